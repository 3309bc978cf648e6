/*
 * Exposes two ImageViews and a TextView of a row as final fields. The constructor assigns them
 * once, after passing the component, root and local field count to ViewDataBinding.
 */
package net.talvomex.baidu.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPayTypeBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgCheck;

    @NonNull
    public final ImageView imgPay;

    @NonNull
    public final TextView txtTitle;

    /**
     * Arguments map by position: imgCheck first, then imgPay, then txtTitle. Callers must pass the
     * views in that order.
     */
    public ItemPayTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgCheck, ImageView imgPay, TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgCheck = imgCheck;
        this.imgPay = imgPay;
        this.txtTitle = txtTitle;
    }
}
