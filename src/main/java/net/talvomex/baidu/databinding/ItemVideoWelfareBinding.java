/*
 * Abstract binding for a list item showing an image, a title, a note, a count and a pay label over
 * a tag view. The six views come from the subclass constructor and stay fixed as public final
 * fields.
 */
package net.talvomex.baidu.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemVideoWelfareBinding extends ViewDataBinding {

    @NonNull
    public final TextView countText;

    @NonNull
    public final ImageView imgFace;

    @NonNull
    public final TextView noteText;

    @NonNull
    public final View payTag;

    @NonNull
    public final TextView payText;

    @NonNull
    public final TextView titleText;

    /**
     * Order here must follow the casts in the subclass constructor, which pulls each view from a
     * fixed array slot.
     */
    public ItemVideoWelfareBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView countText, ImageView imgFace, TextView noteText, View payTag, TextView payText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countText = countText;
        this.imgFace = imgFace;
        this.noteText = noteText;
        this.payTag = payTag;
        this.payText = payText;
        this.titleText = titleText;
    }
}
