/*
 * Abstract binding for a comic reader screen. Its public final fields expose the page
 * RecyclerView, the toolbar with its title, the top and bottom bars, and the controls inside them
 * for play, collect, share, chapters, discussion, feedback, play speed and subscription.
 * ActivityComicBindingImpl resolves every view and passes all fourteen to the constructor. The
 * constructor's parameter order, not the layout order, decides which view fills which field.
 */
package net.talvomex.baidu.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityComicBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgPlay;

    @NonNull
    public final ImageView imgCollect;

    @NonNull
    public final TextView txtShare;

    @NonNull
    public final ImageView imgSubscribe;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final TextView txtChapters;

    @NonNull
    public final TextView txtDiscuss;

    @NonNull
    public final TextView txtFeedback;

    @NonNull
    public final LinearLayout llPlaySpeed;

    @NonNull
    public final LinearLayout llSubscribe;

    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final RecyclerView rvPages;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView txtTitle;

    /**
     * Parameters are assigned one-to-one to the same-named fields, so ActivityComicBindingImpl
     * must pass views in exactly this order; reordering here needs the matching change there.
     */
    public ActivityComicBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgPlay, ImageView imgCollect, TextView txtShare, ImageView imgSubscribe, LinearLayout llBottom, TextView txtChapters, TextView txtDiscuss, TextView txtFeedback, LinearLayout llPlaySpeed, LinearLayout llSubscribe, LinearLayout llTop, RecyclerView rvPages, Toolbar toolbar, TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgPlay = imgPlay;
        this.imgCollect = imgCollect;
        this.txtShare = txtShare;
        this.imgSubscribe = imgSubscribe;
        this.llBottom = llBottom;
        this.txtChapters = txtChapters;
        this.txtDiscuss = txtDiscuss;
        this.txtFeedback = txtFeedback;
        this.llPlaySpeed = llPlaySpeed;
        this.llSubscribe = llSubscribe;
        this.llTop = llTop;
        this.rvPages = rvPages;
        this.toolbar = toolbar;
        this.txtTitle = txtTitle;
    }
}
