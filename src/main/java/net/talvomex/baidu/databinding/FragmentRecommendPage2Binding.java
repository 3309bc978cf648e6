/*
 * Exposes a page's SmartRefreshLayout and its RecyclerView as final fields, set once from
 * arguments by the constructor.
 */
package net.talvomex.baidu.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentRecommendPage2Binding extends ViewDataBinding {

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvMaybe;

    /**
     * The refresh layout is the first view argument and the list the second; both are stored as
     * given.
     */
    public FragmentRecommendPage2Binding(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView rvMaybe) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.rvMaybe = rvMaybe;
    }
}
