/*
 * Holds typed references to the home page views: a header container with two image views, a tab
 * strip and a ViewPager2 pager. The constructor only stores what it is given, so a subclass must
 * find each view and pass it in once, and the fields never change after that.
 */
package net.talvomex.baidu.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentHomePageBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clHeader;
    @NonNull
    public final ImageView imgApply;
    @NonNull
    public final ImageView imgSearch;
    @NonNull
    public final TabLayout tlTab;
    @NonNull
    public final ViewPager2 viewPager;

    public FragmentHomePageBinding(Object component, View view, int index, ConstraintLayout clHeader, ImageView imgApply, ImageView imgSearch, TabLayout tlTab, ViewPager2 viewPager) {
        super(component, view, index);
        this.clHeader = clHeader;
        this.imgApply = imgApply;
        this.imgSearch = imgSearch;
        this.tlTab = tlTab;
        this.viewPager = viewPager;
    }
}
