/*
 * Holds final references to a video screen's StyledPlayerView, TabLayout and ViewPager2, so
 * callers reach them without id lookups. The constructor stores the three views and forwards the
 * binding component, root and observable-field count to ViewDataBinding.
 */
package net.talvomex.baidu.databinding;

import android.view.View;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.tabs.TabLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityVideoBinding extends ViewDataBinding {

    @NonNull
    public final StyledPlayerView playerView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    public ActivityVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, StyledPlayerView playerView, TabLayout tabLayout, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playerView = playerView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
