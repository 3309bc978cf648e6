/*
 * Carries final references to the toolbar and ten text views of a settings layout: account, phone
 * and version labels, plus rows for edit info, password, bind phone, update, service and login.
 * The constructor stores each argument unchanged and forwards the binding component, root and
 * observable-field count to ViewDataBinding. Its parameter order differs from the order in which
 * the views are numbered, so a subclass must match it argument by argument.
 */
package net.talvomex.baidu.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySettingBinding extends ViewDataBinding {

    @NonNull
    public final TextView txtLogin;

    @NonNull
    public final TextView txtService;

    @NonNull
    public final TextView txtPassword;

    @NonNull
    public final TextView txtEditInfo;

    @NonNull
    public final TextView txtBindPhone;

    @NonNull
    public final TextView txtUpdate;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView txtAccount;

    @NonNull
    public final TextView txtPhone;

    @NonNull
    public final TextView txtVersion;

    public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView txtLogin, TextView txtService, TextView txtPassword, TextView txtEditInfo, TextView txtBindPhone, TextView txtUpdate, Toolbar toolbar, TextView txtAccount, TextView txtPhone, TextView txtVersion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtLogin = txtLogin;
        this.txtService = txtService;
        this.txtPassword = txtPassword;
        this.txtEditInfo = txtEditInfo;
        this.txtBindPhone = txtBindPhone;
        this.txtUpdate = txtUpdate;
        this.toolbar = toolbar;
        this.txtAccount = txtAccount;
        this.txtPhone = txtPhone;
        this.txtVersion = txtVersion;
    }
}
