/*
 * Holds final references to six views of one item layout, and the constructor sets each one once.
 * ItemVideoKindsBindingImpl supplies them from the ids click_count_text through title_text, in the
 * same order.
 */
package net.talvomex.baidu.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemVideoKindsBinding extends ViewDataBinding {

    @NonNull
    public final TextView clickCountText;

    @NonNull
    public final ImageView imgFace;

    @NonNull
    public final TextView noteText;

    /**
     * Typed as plain View, so pay_bg may be any view class in the layout.
     */
    @NonNull
    public final View payBg;

    @NonNull
    public final TextView payText;

    @NonNull
    public final TextView titleText;

    /**
     * Four parameters share the TextView type, so their order must match the Impl's super call or
     * the fields point at the wrong views.
     */
    public ItemVideoKindsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView clickCountText, ImageView imgFace, TextView noteText, View payBg, TextView payText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clickCountText = clickCountText;
        this.imgFace = imgFace;
        this.noteText = noteText;
        this.payBg = payBg;
        this.payText = payText;
        this.titleText = titleText;
    }
}
