/*
 * Holds a SmartRefreshLayout and a ViewPager2 for the short video layout. A subclass passes them
 * in once and they stay fixed.
 */
package net.talvomex.baidu.databinding;

import android.view.View;
import androidx.viewpager2.widget.ViewPager2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentShortVideoBinding extends ViewDataBinding {

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * The views arrive after the base class arguments, refresh layout first and pager second.
     */
    public FragmentShortVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout refreshLayout, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.viewPager = viewPager;
    }
}
