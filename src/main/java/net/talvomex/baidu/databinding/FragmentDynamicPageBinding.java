/*
 * Exposes a page's apply TextView, TabLayout and ViewPager2 as final fields, which
 * FragmentDynamicPageBindingImpl resolves and passes in once.
 */
package net.talvomex.baidu.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentDynamicPageBinding extends ViewDataBinding {

    @NonNull
    public final TextView applyButton;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Argument order is apply button, tab layout, view pager, which differs from the slot order
     * the subclass map uses.
     */
    public FragmentDynamicPageBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView applyButton, TabLayout tabLayout, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.applyButton = applyButton;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
