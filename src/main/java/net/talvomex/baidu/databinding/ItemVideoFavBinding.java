/*
 * Holds final references to eight views of one item layout, two ImageViews and six TextViews, and
 * the constructor fills each one once. ItemVideoFavBindingImpl supplies them in the same order as
 * its id map, from img_face through txt_video_type.
 */
package net.talvomex.baidu.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemVideoFavBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgFace;

    @NonNull
    public final ImageView imgPay;

    @NonNull
    public final TextView txtClickCount;

    @NonNull
    public final TextView txtFollow;

    @NonNull
    public final TextView txtNote;

    @NonNull
    public final TextView txtPayMode;

    @NonNull
    public final TextView txtTitle;

    @NonNull
    public final TextView txtVideoType;

    /**
     * _localFieldCount is passed on to ViewDataBinding, and the Impl passes 0. Nothing checks the
     * order of the six TextView parameters except their matching order in the Impl's super call.
     */
    public ItemVideoFavBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgFace, ImageView imgPay, TextView txtClickCount, TextView txtFollow, TextView txtNote, TextView txtPayMode, TextView txtTitle, TextView txtVideoType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgFace = imgFace;
        this.imgPay = imgPay;
        this.txtClickCount = txtClickCount;
        this.txtFollow = txtFollow;
        this.txtNote = txtNote;
        this.txtPayMode = txtPayMode;
        this.txtTitle = txtTitle;
        this.txtVideoType = txtVideoType;
    }
}
