/*
 * Keeps final references to nineteen views of one layout: a progress bar, two constraint layouts,
 * eight images, a LoveView, a player view, a loading spinner, a plain view and four text views.
 * The constructor sets each field once and nothing reassigns them. Root handling and the rebind
 * cycle come from ViewDataBinding.
 */
package net.talvomex.baidu.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.exoplayer2.ui.PlayerView;

import net.talvomex.baidu.ui.main.fragment.view.LoveView;

/**
 * Views of a short video page. No code reads these fields (ShortVideoAdapter looks the views up by
 * id), so they are named after the Impl's ids, in the order of its super(...) call.
 */
public abstract class ItemVideoBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar bottomProgress;

    @NonNull
    public final ConstraintLayout clControl;

    @NonNull
    public final ConstraintLayout clDm;

    @NonNull
    public final ImageView imgAdd;

    @NonNull
    public final ImageView imgAite;

    @NonNull
    public final ImageView imgCover;

    @NonNull
    public final ImageView imgFavourite;

    @NonNull
    public final ImageView imgMessage;

    @NonNull
    public final ImageView imgShare;

    @NonNull
    public final ImageView imgTm;

    @NonNull
    public final ImageView imgTmSwitch;

    @NonNull
    public final LoveView lvZan;

    /**
     * PlayerView is ExoPlayer's UI view, and it shows video only after a player is attached to it.
     */
    @NonNull
    public final PlayerView plv;

    /**
     * SpinKitView draws an animated loading indicator.
     */
    @NonNull
    public final SpinKitView skLoading;

    /**
     * Typed as plain View, so the layout element behind sp may be any view class.
     */
    @NonNull
    public final View sp;

    @NonNull
    public final TextView txtFavouriteCount;

    @NonNull
    public final TextView txtMessageCount;

    @NonNull
    public final TextView txtName;

    @NonNull
    public final TextView txtShareCount;

    public ItemVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar bottomProgress, ConstraintLayout clControl, ConstraintLayout clDm, ImageView imgAdd, ImageView imgAite, ImageView imgCover, ImageView imgFavourite, ImageView imgMessage, ImageView imgShare, ImageView imgTm, ImageView imgTmSwitch, LoveView lvZan, PlayerView plv, SpinKitView skLoading, View sp, TextView txtFavouriteCount, TextView txtMessageCount, TextView txtName, TextView txtShareCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomProgress = bottomProgress;
        this.clControl = clControl;
        this.clDm = clDm;
        this.imgAdd = imgAdd;
        this.imgAite = imgAite;
        this.imgCover = imgCover;
        this.imgFavourite = imgFavourite;
        this.imgMessage = imgMessage;
        this.imgShare = imgShare;
        this.imgTm = imgTm;
        this.imgTmSwitch = imgTmSwitch;
        this.lvZan = lvZan;
        this.plv = plv;
        this.skLoading = skLoading;
        this.sp = sp;
        this.txtFavouriteCount = txtFavouriteCount;
        this.txtMessageCount = txtMessageCount;
        this.txtName = txtName;
        this.txtShareCount = txtShareCount;
    }
}
