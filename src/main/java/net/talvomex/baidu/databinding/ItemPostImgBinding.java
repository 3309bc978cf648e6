/*
 * Base binding for the post image item. It holds the image view with id img_face, which the
 * subclass casts and passes in from its mapped view array.
 */
package net.talvomex.baidu.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPostImgBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgFace;

    public ItemPostImgBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgFace) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgFace = imgFace;
    }
}
