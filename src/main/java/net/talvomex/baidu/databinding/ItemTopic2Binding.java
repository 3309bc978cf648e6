/*
 * Holds a typed reference to the item's one RecyclerView, set once by the constructor; the other
 * arguments go to the parent unchanged.
 */
package net.talvomex.baidu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemTopic2Binding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerList;

    public ItemTopic2Binding(Object _bindingComponent, View _root, int _localFieldCount,RecyclerView recyclerList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerList = recyclerList;
    }
}
