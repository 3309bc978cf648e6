/*
 * Abstract binding for a password change screen, exposing the new password and confirmation
 * EditTexts, a save text view and the toolbar. ActivityEditPasswordBindingImpl passes them in
 * constructor order: save first, then the confirmation before the password.
 */
package net.talvomex.baidu.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityEditPasswordBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnSave;

    @NonNull
    public final EditText etConfirmPassword;

    @NonNull
    public final EditText etPassword;

    @NonNull
    public final Toolbar toolbar;

    public ActivityEditPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnSave, EditText etConfirmPassword, EditText etPassword, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.etConfirmPassword = etConfirmPassword;
        this.etPassword = etPassword;
        this.toolbar = toolbar;
    }
}
