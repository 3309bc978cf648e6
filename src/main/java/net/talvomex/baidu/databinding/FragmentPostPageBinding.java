/*
 * Holds typed references to a post list page: a RecyclerView, the SmartRefreshLayout that wraps
 * it, and a placeholder shown when there is nothing to list. The constructor stores each view
 * once.
 */
package net.talvomex.baidu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentPostPageBinding extends ViewDataBinding {

    @NonNull
    public final View noDataLayout;
    @NonNull
    public final RecyclerView rvPost;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    public FragmentPostPageBinding(Object component, View view, int index, View noDataLayout, RecyclerView rvPost, SmartRefreshLayout refreshLayout) {
        super(component, view, index);
        this.noDataLayout = noDataLayout;
        this.rvPost = rvPost;
        this.refreshLayout = refreshLayout;
    }
}
