/*
 * Exposes the image and title views of the attention topic item layout so an adapter can fill them
 * directly.
 */
package net.talvomex.baidu.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAttentionTopicBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgFace;

    @NonNull
    public final TextView txtTitle;

    /**
     * Receives imgFace and txtTitle from slots 1 and 2 of the Impl's mapped array.
     */
    public ItemAttentionTopicBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgFace, TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgFace = imgFace;
        this.txtTitle = txtTitle;
    }
}
