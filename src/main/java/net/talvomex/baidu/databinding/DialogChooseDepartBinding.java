/*
 * Exposes the title text and the list of a department-choice dialog as ready view references. A
 * concrete subclass locates both views and passes them in.
 */
package net.talvomex.baidu.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogChooseDepartBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleText;

    /**
     * Stores the list and the title after the base setup; the order is list first, then title.
     */
    public DialogChooseDepartBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }
}
