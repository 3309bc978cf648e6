/*
 * Base binding for a task item; it holds three TextViews, txtRecived, txtSubTitle and txtTitle,
 * each assigned once in the constructor.
 */
package net.talvomex.baidu.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTaskBinding extends ViewDataBinding {

    @NonNull
    public final TextView txtRecived;

    @NonNull
    public final TextView txtSubTitle;

    @NonNull
    public final TextView txtTitle;

    /**
     * The three views share a type, so the subclass must pass the arguments in exactly this order.
     */
    public ItemTaskBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView txtRecived, TextView txtSubTitle, TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtRecived = txtRecived;
        this.txtSubTitle = txtSubTitle;
        this.txtTitle = txtTitle;
    }
}
