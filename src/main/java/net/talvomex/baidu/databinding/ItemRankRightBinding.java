/*
 * Base binding for the right-column rank item. It holds two image views and four text views found
 * by id, each assigned once in the constructor.
 */
package net.talvomex.baidu.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRankRightBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgFace;

    @NonNull
    public final TextView noteText;

    @NonNull
    public final ImageView rankIcon;

    @NonNull
    public final TextView rankNumText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView updateText;

    /**
     * The argument order must match the casts in ItemRankRightBindingImpl, which pass bindings[1]
     * to bindings[6] in this order. Changing it would silently swap neighbours of the same type.
     */
    public ItemRankRightBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgFace, TextView noteText, ImageView rankIcon, TextView rankNumText, TextView titleText, TextView updateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgFace = imgFace;
        this.noteText = noteText;
        this.rankIcon = rankIcon;
        this.rankNumText = rankNumText;
        this.titleText = titleText;
        this.updateText = updateText;
    }
}
