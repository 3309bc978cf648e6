/*
 * Holds final references to two views of one item layout, a plain View and a TextView, set once by
 * the constructor.
 */
package net.talvomex.baidu.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemVideoLabelBinding extends ViewDataBinding {

    /**
     * Typed as plain View, so line_view may be any view class in the layout.
     */
    @NonNull
    public final View lineView;

    @NonNull
    public final TextView titleText;

    public ItemVideoLabelBinding(Object _bindingComponent, View _root, int _localFieldCount, View lineView, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lineView = lineView;
        this.titleText = titleText;
    }
}
