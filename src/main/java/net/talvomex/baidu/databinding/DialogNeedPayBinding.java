/*
 * Exposes the cancel and recharge buttons of a payment-required dialog as TextViews set once by a
 * concrete subclass.
 */
package net.talvomex.baidu.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogNeedPayBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnRecharge;

    /**
     * Stores cancel first, then recharge; both are TextViews, so the order alone tells them apart.
     */
    public DialogNeedPayBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnCancel, TextView btnRecharge) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnRecharge = btnRecharge;
    }
}
