/*
 * Holds final references to five views of one item layout, and the constructor sets each one once.
 * ItemVideoGuessImgBindingImpl supplies them from the ids img_face, pay_mode_mark,
 * txt_click_count, txt_pay_mode and txt_title, in that order.
 */
package net.talvomex.baidu.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemVideoGuessImgBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgFace;

    /**
     * Typed as plain View, so pay_mode_mark may be any view class in the layout.
     */
    @NonNull
    public final View payModeMark;

    @NonNull
    public final TextView txtClickCount;

    @NonNull
    public final TextView txtPayMode;

    @NonNull
    public final TextView txtTitle;

    /**
     * The three TextView parameters share a type, so their order has to match the Impl's super
     * call or the fields point at the wrong views.
     */
    public ItemVideoGuessImgBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgFace, View payModeMark, TextView txtClickCount, TextView txtPayMode, TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgFace = imgFace;
        this.payModeMark = payModeMark;
        this.txtClickCount = txtClickCount;
        this.txtPayMode = txtPayMode;
        this.txtTitle = txtTitle;
    }
}
