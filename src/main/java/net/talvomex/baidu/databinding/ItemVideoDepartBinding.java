/*
 * Holds typed references to a depart item's rounded photo image and title text; the constructor
 * assigns both once and forwards the remaining arguments to the parent.
 */
package net.talvomex.baidu.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.mvvmlibrary.base.CustomRoundAngleImageView;

public abstract class ItemVideoDepartBinding extends ViewDataBinding {

    @NonNull
    public final CustomRoundAngleImageView photoImage;

    @NonNull
    public final TextView titleText;

    /**
     * The photo comes first, then the title, and the subclass must pass its slots in this order.
     */
    public ItemVideoDepartBinding(Object _bindingComponent, View _root, int _localFieldCount,CustomRoundAngleImageView photoImage, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.photoImage = photoImage;
        this.titleText = titleText;
    }
}
