/*
 * Exposes the three choice buttons of a feedback dialog as fields set once in the constructor by a
 * concrete subclass.
 */
package net.talvomex.baidu.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogFeedBackBinding extends ViewDataBinding {

    @NonNull
    public final Button btnError;

    @NonNull
    public final Button btnOther;

    @NonNull
    public final Button btnTooSlow;

    /**
     * Stores the error, other and too-slow buttons in that order after base setup.
     */
    public DialogFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnError, Button btnOther, Button btnTooSlow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnError = btnError;
        this.btnOther = btnOther;
        this.btnTooSlow = btnTooSlow;
    }
}
