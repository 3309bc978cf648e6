/*
 * Exposes the single image view of an image-preview dialog, set once by a concrete subclass.
 */
package net.talvomex.baidu.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogImgPreBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgPre;

    /**
     * Stores the preview image after base setup.
     */
    public DialogImgPreBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgPre) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgPre = imgPre;
    }
}
