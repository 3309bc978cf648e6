/*
 * Holds final references to the recharge screen's pay button, payment-type list, gold and VIP
 * tabs, toolbar and order-state text. The subclass sets them once from the inflated layout.
 */
package net.talvomex.baidu.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityRechargeBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnPay;

    @NonNull
    public final RecyclerView rvPayType;

    @NonNull
    public final TextView tabGold;

    @NonNull
    public final TextView tabVip;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvOrderState;

    /**
     * The order runs btnPay through tvOrderState, matching slots 1 to 6 in the subclass. The two
     * tabs are plain TextViews.
     */
    public ActivityRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnPay, RecyclerView rvPayType, TextView tabGold, TextView tabVip, Toolbar toolbar, TextView tvOrderState) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPay = btnPay;
        this.rvPayType = rvPayType;
        this.tabGold = tabGold;
        this.tabVip = tabVip;
        this.toolbar = toolbar;
        this.tvOrderState = tvOrderState;
    }
}
