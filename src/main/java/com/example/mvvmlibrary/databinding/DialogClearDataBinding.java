/*
 * Holds final references to the clear-data dialog's title, message, confirm and cancel views, set
 * once by the constructor from the inflated layout.
 */
package com.example.mvvmlibrary.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogClearDataBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final Button cancelButton;

    /**
     * DialogClearDataBindingImpl passes 0 for _localFieldCount, since it observes no fields, along
     * with the views at mapBindings indexes 1 to 4.
     */
    public DialogClearDataBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView messageText, Button confirmButton, Button cancelButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.messageText = messageText;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
    }
}
