/*
 * Holds typed references to a post row's views: three ImageViews, a LinearLayout, two
 * RecyclerViews and six TextViews. All of them are final and set once by the constructor, which
 * first passes the binding component, root and local field count up to ViewDataBinding.
 */
package net.talvomex.baidu.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPostBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgFace;

    @NonNull
    public final ImageView imgFav;

    @NonNull
    public final ImageView imgFeedShare;

    @NonNull
    public final LinearLayout layoutShare;

    @NonNull
    public final RecyclerView rvImg;

    @NonNull
    public final RecyclerView rvTag;

    @NonNull
    public final TextView txtContent;

    @NonNull
    public final TextView txtDes;

    @NonNull
    public final TextView txtDiscuss;

    @NonNull
    public final TextView txtFav;

    @NonNull
    public final TextView txtFeedShare;

    @NonNull
    public final TextView txtTitle;

    /**
     * Arguments are assigned in their declared order, so a subclass passing views must keep that
     * order exactly. For example, the seventh view argument becomes txtContent and the twelfth
     * becomes txtTitle.
     */
    public ItemPostBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgFace, ImageView imgFav, ImageView imgFeedShare, LinearLayout layoutShare, RecyclerView rvImg, RecyclerView rvTag, TextView txtContent, TextView txtDes, TextView txtDiscuss, TextView txtFav, TextView txtFeedShare, TextView txtTitle) {
        // The superclass constructor runs before any field is assigned, as Java requires, so the
        // base class never sees these fields set.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgFace = imgFace;
        this.imgFav = imgFav;
        this.imgFeedShare = imgFeedShare;
        this.layoutShare = layoutShare;
        this.rvImg = rvImg;
        this.rvTag = rvTag;
        this.txtContent = txtContent;
        this.txtDes = txtDes;
        this.txtDiscuss = txtDiscuss;
        this.txtFav = txtFav;
        this.txtFeedShare = txtFeedShare;
        this.txtTitle = txtTitle;
    }
}
