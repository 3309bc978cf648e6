/*
 * Holds final references to five views of one item layout: a rounded image and four text views.
 * The constructor assigns them once and nothing reassigns them, so callers write their content
 * straight into these fields.
 */
package net.talvomex.baidu.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.mvvmlibrary.base.CustomRoundAngleImageView;

/**
 * Views of a topic row with a follow button. Field names follow TopicRightAdapter; the ids are the
 * Impl's: img_face, txt_des (noteText), txt_last, txt_subscription (focusButton), txt_title.
 */
public abstract class ItemTopicRightBinding extends ViewDataBinding {

    @NonNull
    public final CustomRoundAngleImageView imgFace;

    @NonNull
    public final TextView noteText;

    @NonNull
    public final TextView lastText;

    @NonNull
    public final TextView focusButton;

    @NonNull
    public final TextView titleText;

    /**
     * _localFieldCount is handed to ViewDataBinding, which uses it to size its observable-field
     * tracking. The four TextView parameters share one type, so passing them in a different order
     * still compiles but points the fields at the wrong views.
     */
    public ItemTopicRightBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomRoundAngleImageView imgFace, TextView noteText, TextView lastText, TextView focusButton, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgFace = imgFace;
        this.noteText = noteText;
        this.lastText = lastText;
        this.focusButton = focusButton;
        this.titleText = titleText;
    }
}
