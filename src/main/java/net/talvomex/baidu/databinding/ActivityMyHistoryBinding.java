/*
 * Gives typed access to the history screen's list, empty-state text, refresh container and
 * toolbar. A subclass fills these once from the inflated layout. The fields are final and non-null
 * for the life of the binding.
 */
package net.talvomex.baidu.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMyHistoryBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final TextView noDataLayout;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final Toolbar toolbar;

    /**
     * The arguments must arrive in this order, because the subclass casts each bindings slot
     * positionally against this signature.
     */
    public ActivityMyHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView listView, TextView noDataLayout, SmartRefreshLayout refreshLayout, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
        this.noDataLayout = noDataLayout;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }
}
