/*
 * Exposes the container and three text views of the gold item layout, covering the coins, price
 * and tag values, so an adapter can fill each row directly.
 */
package net.talvomex.baidu.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemGoldBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llParent;

    @NonNull
    public final TextView txtCoins;

    @NonNull
    public final TextView txtPrice;

    @NonNull
    public final TextView txtTag;

    /**
     * Assigns the views from slots 1 to 4 of the Impl's array in the order llParent, txtCoins,
     * txtPrice, txtTag; the casts there must follow the same order.
     */
    public ItemGoldBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llParent, TextView txtCoins, TextView txtPrice, TextView txtTag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llParent = llParent;
        this.txtCoins = txtCoins;
        this.txtPrice = txtPrice;
        this.txtTag = txtTag;
    }
}
