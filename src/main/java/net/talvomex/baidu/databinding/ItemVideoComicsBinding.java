/*
 * Holds final references to eight views of one item layout. The constructor assigns them once and
 * nothing reassigns them, so an adapter sets images and text on them directly, without looking
 * views up by id.
 */
package net.talvomex.baidu.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.mvvmlibrary.base.CustomRoundAngleImageView;

/**
 * Views of a comic cover. Field names follow ComicsAdapter; the ids are the Impl's: img_eye,
 * img_face, img_sjx (payModeMark), txt_count (txtClickCount), txt_des (txtNote), txt_pay_model
 * (txtPayMode), txt_title, v_bg.
 */
public abstract class ItemVideoComicsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgEye;

    @NonNull
    public final CustomRoundAngleImageView imgFace;

    @NonNull
    public final ImageView payModeMark;

    @NonNull
    public final TextView txtClickCount;

    @NonNull
    public final TextView txtNote;

    @NonNull
    public final TextView txtPayMode;

    @NonNull
    public final TextView txtTitle;

    /**
     * Typed as plain View, so the layout element behind vBg may be of any view class.
     */
    @NonNull
    public final View vBg;

    /**
     * imgEye and payModeMark share the ImageView type, and the four text parameters share
     * TextView. Swapping two arguments of the same type compiles but leaves fields pointing at the
     * wrong views.
     */
    public ItemVideoComicsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgEye, CustomRoundAngleImageView imgFace, ImageView payModeMark, TextView txtClickCount, TextView txtNote, TextView txtPayMode, TextView txtTitle, View vBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgEye = imgEye;
        this.imgFace = imgFace;
        this.payModeMark = payModeMark;
        this.txtClickCount = txtClickCount;
        this.txtNote = txtNote;
        this.txtPayMode = txtPayMode;
        this.txtTitle = txtTitle;
        this.vBg = vBg;
    }
}
