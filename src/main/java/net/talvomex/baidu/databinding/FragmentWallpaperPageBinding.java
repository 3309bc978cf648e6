/*
 * Holds typed references to the five views of the wallpaper page layout, so callers reach the
 * lists, refresh container, type selector and empty-state text without lookups;
 * FragmentWallpaperPageBindingImpl fills them from its mapped view array.
 */
package net.talvomex.baidu.databinding;

import android.view.View;
import android.widget.TextView;
import net.talvomex.baidu.ui.main.view.TypeSelectView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentWallpaperPageBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView maybeList;

    @NonNull
    public final TextView noDataView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView topList;

    @NonNull
    public final TypeSelectView typeSelector;

    /**
     * Stores the views as passed. The Impl constructor takes each one from its mapped array by
     * index, so the argument order here must match the order of those casts.
     */
    public FragmentWallpaperPageBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView maybeList, TextView noDataView, SmartRefreshLayout refreshLayout, RecyclerView topList, TypeSelectView typeSelector) {
        super(_bindingComponent, _root, _localFieldCount);
        this.maybeList = maybeList;
        this.noDataView = noDataView;
        this.refreshLayout = refreshLayout;
        this.topList = topList;
        this.typeSelector = typeSelector;
    }
}
