/*
 * Abstract binding for a section item with a title and a nested RecyclerView, both handed in by
 * the subclass and kept as public final fields.
 */
package net.talvomex.baidu.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemVipBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TextView txtTitle;

    /**
     * rvList comes before txtTitle, matching the subclass's slots 1 and 2.
     */
    public ItemVipBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvList, TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvList = rvList;
        this.txtTitle = txtTitle;
    }
}
