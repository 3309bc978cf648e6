/*
 * Holds the three views of the recommend page layout: a Banner, a SmartRefreshLayout and a
 * RecyclerView. A concrete subclass finds them and passes them in once.
 */
package net.talvomex.baidu.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentRecommendPageBinding extends ViewDataBinding {

    @NonNull
    public final Banner banner;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvList;

    /**
     * The argument order is fixed, so a subclass must pass the views in this order whatever slots
     * they came from.
     */
    public FragmentRecommendPageBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner banner, SmartRefreshLayout refreshLayout, RecyclerView rvList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.refreshLayout = refreshLayout;
        this.rvList = rvList;
    }
}
