/*
 * Holds typed references to a favourites list page: the root ConstraintLayout, a placeholder shown
 * for no data, and a RecyclerView inside a SmartRefreshLayout. The root container is one of the
 * stored fields, so a subclass passes it in with the others.
 */
package net.talvomex.baidu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMyFavBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final View noDataLayout;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    public FragmentMyFavBinding(Object component, View view, int index, ConstraintLayout rootLayout, View noDataLayout, RecyclerView rvList, SmartRefreshLayout refreshLayout) {
        super(component, view, index);
        this.rootLayout = rootLayout;
        this.noDataLayout = noDataLayout;
        this.rvList = rvList;
        this.refreshLayout = refreshLayout;
    }
}
