/*
 * Holds typed references to the login screen's back image, phone and password fields, login button
 * and code-login text. A subclass finds these views in the inflated layout and passes them up
 * once. The final fields never change afterwards, so callers read them directly instead of looking
 * views up by id.
 */
package net.talvomex.baidu.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLoginBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnLogin;

    @NonNull
    public final EditText editPassword;

    @NonNull
    public final EditText editPhone;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvCodeLogin;

    /**
     * The subclass casts each argument before the call, so a layout whose view types differ fails
     * there with a ClassCastException rather than here.
     */
    public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnLogin, EditText editPassword, EditText editPhone, ImageView ivBack, TextView tvCodeLogin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.editPassword = editPassword;
        this.editPhone = editPhone;
        this.ivBack = ivBack;
        this.tvCodeLogin = tvCodeLogin;
    }
}
