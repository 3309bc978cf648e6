/*
 * Abstract binding for an uninstall dialog layout that exposes only its confirm button;
 * DialogUninstallBindingImpl finds the button and passes it to the constructor.
 */
package com.example.mvvmlibrary.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogUninstallBinding extends ViewDataBinding {

    @NonNull
    public final Button confirmButton;

    public DialogUninstallBinding(Object _bindingComponent, View _root, int _localFieldCount, Button confirmButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
    }
}
