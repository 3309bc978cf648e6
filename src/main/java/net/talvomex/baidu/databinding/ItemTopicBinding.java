/*
 * Holds typed references to a topic item's rounded face image and its description, last and title
 * texts. The constructor assigns each once, and since the fields are final and non-null, callers
 * read them directly without lookups.
 */
package net.talvomex.baidu.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.mvvmlibrary.base.CustomRoundAngleImageView;

public abstract class ItemTopicBinding extends ViewDataBinding {

    @NonNull
    public final CustomRoundAngleImageView faceImage;

    @NonNull
    public final TextView desText;

    @NonNull
    public final TextView lastText;

    @NonNull
    public final TextView titleText;

    /**
     * The parameter order matters: the subclass passes its array slots in exactly this order.
     */
    public ItemTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,CustomRoundAngleImageView faceImage, TextView desText, TextView lastText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.faceImage = faceImage;
        this.desText = desText;
        this.lastText = lastText;
        this.titleText = titleText;
    }
}
