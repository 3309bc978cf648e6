/*
 * Exposes the cancel, confirm and title views of a coin-payment dialog, all TextViews set once in
 * the constructor by a concrete subclass.
 */
package net.talvomex.baidu.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogPayCoinBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnConfirm;

    @NonNull
    public final TextView txtTitle;

    /**
     * Order is cancel, confirm, title; since all three are TextViews, a misplaced argument still
     * compiles.
     */
    public DialogPayCoinBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnCancel, TextView btnConfirm, TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.txtTitle = txtTitle;
    }
}
