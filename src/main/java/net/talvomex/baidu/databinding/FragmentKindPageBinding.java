/*
 * Holds typed references to a category page: a NestedFrameLayout wrapper, a top RecyclerView, a
 * TypeSelectView selector, a SmartRefreshLayout around a second RecyclerView, and empty and error
 * placeholder views. The constructor only stores each view once. A subclass must find the views
 * and supply them in this parameter order.
 */
package net.talvomex.baidu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.talvomex.baidu.ui.main.fragment.view.NestedFrameLayout;
import net.talvomex.baidu.ui.main.view.TypeSelectView;

public abstract class FragmentKindPageBinding extends ViewDataBinding {

    @NonNull
    public final View errorData;
    @NonNull
    public final NestedFrameLayout llLayout;
    @NonNull
    public final View noData;
    @NonNull
    public final RecyclerView rvMaybe;
    @NonNull
    public final RecyclerView rvTop;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TypeSelectView typeSelect;

    /**
     * The first three arguments go straight to ViewDataBinding, and the rest map one to one onto
     * the final fields.
     */
    public FragmentKindPageBinding(Object component, View view, int index, View errorData, NestedFrameLayout llLayout, View noData, RecyclerView rvMaybe, RecyclerView rvTop, SmartRefreshLayout refreshLayout, TypeSelectView typeSelect) {
        super(component, view, index);
        this.errorData = errorData;
        this.llLayout = llLayout;
        this.noData = noData;
        this.rvMaybe = rvMaybe;
        this.rvTop = rvTop;
        this.refreshLayout = refreshLayout;
        this.typeSelect = typeSelect;
    }
}
