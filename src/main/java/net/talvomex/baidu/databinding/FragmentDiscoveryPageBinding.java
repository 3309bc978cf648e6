/*
 * Exposes a page's post RecyclerView and its SmartRefreshLayout as final fields;
 * FragmentDiscoveryPageBindingImpl locates both views and passes them in.
 */
package net.talvomex.baidu.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentDiscoveryPageBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView postRecyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * The list comes first and the refresh layout second, the reverse of their slot numbers in the
     * subclass map.
     */
    public FragmentDiscoveryPageBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView postRecyclerView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.postRecyclerView = postRecyclerView;
        this.refreshLayout = refreshLayout;
    }
}
