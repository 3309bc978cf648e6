/*
 * Exposes the publish screen's content field, image list, add-image button, topic flexbox and
 * publish button as final fields. The subclass fills them once from the inflated layout.
 */
package net.talvomex.baidu.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.flexbox.FlexboxLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPublishBinding extends ViewDataBinding {

    @NonNull
    public final EditText etContent;

    @NonNull
    public final RecyclerView rvImg;

    @NonNull
    public final ImageView imgAdd;

    @NonNull
    public final FlexboxLayout flTopic;

    @NonNull
    public final TextView btnPublish;

    /**
     * The parameters follow slot order 1 to 5 in the subclass, from etContent through btnPublish.
     */
    public ActivityPublishBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etContent, RecyclerView rvImg, ImageView imgAdd, FlexboxLayout flTopic, TextView btnPublish) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.rvImg = rvImg;
        this.imgAdd = imgAdd;
        this.flTopic = flTopic;
        this.btnPublish = btnPublish;
    }
}
