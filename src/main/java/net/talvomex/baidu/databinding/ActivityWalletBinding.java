/*
 * Exposes a wallet screen's toolbar, balance text and three text buttons (recharge, recharge log
 * and pay log) as final non-null fields. The constructor stores them as passed and forwards the
 * binding component, root and observable-field count to ViewDataBinding. A subclass must pass the
 * buttons first, then the toolbar and the balance.
 */
package net.talvomex.baidu.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWalletBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnPayLog;

    @NonNull
    public final TextView btnRecharge;

    @NonNull
    public final TextView btnRechargeLog;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvBalance;

    public ActivityWalletBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnPayLog, TextView btnRecharge, TextView btnRechargeLog, Toolbar toolbar, TextView tvBalance) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPayLog = btnPayLog;
        this.btnRecharge = btnRecharge;
        this.btnRechargeLog = btnRechargeLog;
        this.toolbar = toolbar;
        this.tvBalance = tvBalance;
    }
}
