/*
 * Abstract binding for a priced item: a LinearLayout container with title, price, old price and
 * tag texts, all passed in by the subclass and fixed as public final fields.
 */
package net.talvomex.baidu.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemVipItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llParent;

    @NonNull
    public final TextView txtOldPrice;

    @NonNull
    public final TextView txtPrice;

    @NonNull
    public final TextView txtTag;

    @NonNull
    public final TextView txtTitle;

    /**
     * llParent is a LinearLayout inside the item, separate from the FrameLayout root the subclass
     * keeps.
     */
    public ItemVipItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llParent, TextView txtOldPrice, TextView txtPrice, TextView txtTag, TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llParent = llParent;
        this.txtOldPrice = txtOldPrice;
        this.txtPrice = txtPrice;
        this.txtTag = txtTag;
        this.txtTitle = txtTitle;
    }
}
