/*
 * Provides a topic detail screen's cover image, title and description as final fields set by the
 * constructor, which stores them unchanged and passes the binding component, root view and
 * observable-field count to ViewDataBinding.
 */
package net.talvomex.baidu.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTopicDetailBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgFace;

    @NonNull
    public final TextView txtTitle;

    @NonNull
    public final TextView txtDes;

    public ActivityTopicDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgFace, TextView txtTitle, TextView txtDes) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgFace = imgFace;
        this.txtTitle = txtTitle;
        this.txtDes = txtDes;
    }
}
