/*
 * Base binding for a recharge log row; it holds six TextViews, tvItemName through tvPayType, each
 * set once in the constructor.
 */
package net.talvomex.baidu.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRechargeLogBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvItemName;

    @NonNull
    public final TextView tvOrderNum;

    @NonNull
    public final TextView tvOrderState;

    @NonNull
    public final TextView tvPayMoney;

    @NonNull
    public final TextView tvPayTime;

    @NonNull
    public final TextView tvPayType;

    /**
     * All six parameters are TextView, so the compiler cannot catch a swapped argument. The order
     * must match bindings[1] to bindings[6] in ItemRechargeLogBindingImpl.
     */
    public ItemRechargeLogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvItemName, TextView tvOrderNum, TextView tvOrderState, TextView tvPayMoney, TextView tvPayTime, TextView tvPayType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvItemName = tvItemName;
        this.tvOrderNum = tvOrderNum;
        this.tvOrderState = tvOrderState;
        this.tvPayMoney = tvPayMoney;
        this.tvPayTime = tvPayTime;
        this.tvPayType = tvPayType;
    }
}
