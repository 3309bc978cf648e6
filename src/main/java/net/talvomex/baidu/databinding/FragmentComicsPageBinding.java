/*
 * Exposes five views of a page layout as final fields: two RecyclerViews, a no-data TextView, a
 * SmartRefreshLayout and a TypeSelectView. FragmentComicsPageBindingImpl resolves them and passes
 * them in this field order.
 */
package net.talvomex.baidu.databinding;

import android.view.View;
import android.widget.TextView;
import net.talvomex.baidu.ui.main.view.TypeSelectView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentComicsPageBinding extends ViewDataBinding {

    /**
     * Shares its type with topRecyclerView, so swapped arguments compile but bind the wrong list.
     */
    @NonNull
    public final RecyclerView maybeRecyclerView;

    @NonNull
    public final TextView noDataView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView topRecyclerView;

    /**
     * TypeSelectView comes from the app's own main view package.
     */
    @NonNull
    public final TypeSelectView typeSelectView;

    /**
     * Parameters keep the field order, which every caller must match.
     */
    public FragmentComicsPageBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView maybeRecyclerView, TextView noDataView, SmartRefreshLayout refreshLayout, RecyclerView topRecyclerView, TypeSelectView typeSelectView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.maybeRecyclerView = maybeRecyclerView;
        this.noDataView = noDataView;
        this.refreshLayout = refreshLayout;
        this.topRecyclerView = topRecyclerView;
        this.typeSelectView = typeSelectView;
    }
}
