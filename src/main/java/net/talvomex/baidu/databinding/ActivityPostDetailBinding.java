/*
 * Holds typed references to the post-detail screen's views. These include the refresh container,
 * author face image, title, description, follow text, post content, image list, favourite image
 * and count, discussion count, discussion list, comment field and send button. A subclass supplies
 * all thirteen once from the inflated layout. The fields are final, so callers fill them with data
 * and attach listeners through these references. Two RecyclerViews hold separate lists: rvImg for
 * images and rvDiscuss for discussion entries.
 */
package net.talvomex.baidu.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPostDetailBinding extends ViewDataBinding {

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final ImageView imgFace;

    @NonNull
    public final TextView txtTitle;

    @NonNull
    public final TextView txtDes;

    @NonNull
    public final TextView txtFollow;

    @NonNull
    public final TextView txtContent;

    @NonNull
    public final RecyclerView rvImg;

    @NonNull
    public final ImageView imgFav;

    @NonNull
    public final TextView txtFav;

    @NonNull
    public final TextView txtDiscuss;

    @NonNull
    public final RecyclerView rvDiscuss;

    @NonNull
    public final EditText editContent;

    @NonNull
    public final TextView sendButton;

    /**
     * The thirteen parameters follow the same order as the slot numbers 1 to 13 in the subclass,
     * so the subclass can cast slots in sequence.
     */
    public ActivityPostDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout refreshLayout, ImageView imgFace, TextView txtTitle, TextView txtDes, TextView txtFollow, TextView txtContent, RecyclerView rvImg, ImageView imgFav, TextView txtFav, TextView txtDiscuss, RecyclerView rvDiscuss, EditText editContent, TextView sendButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.imgFace = imgFace;
        this.txtTitle = txtTitle;
        this.txtDes = txtDes;
        this.txtFollow = txtFollow;
        this.txtContent = txtContent;
        this.rvImg = rvImg;
        this.imgFav = imgFav;
        this.txtFav = txtFav;
        this.txtDiscuss = txtDiscuss;
        this.rvDiscuss = rvDiscuss;
        this.editContent = editContent;
        this.sendButton = sendButton;
    }
}
