/*
 * Abstract binding for a list item with an image, a title and three text fields plus a background
 * view. The six views arrive from the subclass constructor and stay fixed for the binding's life
 * as public final fields.
 */
package net.talvomex.baidu.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemVideoNewImgBinding extends ViewDataBinding {

    @NonNull
    public final TextView clickCountText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final ImageView imgFace;

    @NonNull
    public final View payBg;

    @NonNull
    public final TextView payText;

    @NonNull
    public final TextView titleText;

    /**
     * Parameter order must match the casts in the subclass's super call, which picks each view by
     * array index.
     */
    public ItemVideoNewImgBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView clickCountText, TextView countText, ImageView imgFace, View payBg, TextView payText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clickCountText = clickCountText;
        this.countText = countText;
        this.imgFace = imgFace;
        this.payBg = payBg;
        this.payText = payText;
        this.titleText = titleText;
    }
}
