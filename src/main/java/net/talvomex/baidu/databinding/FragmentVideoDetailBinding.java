/*
 * Holds the fourteen views of the video detail layout: a title and count TextViews, like and
 * subscribe buttons with their icons, share and feedback buttons, and RecyclerViews for episodes
 * and guesses. A subclass passes all of them in once through the constructor.
 */
package net.talvomex.baidu.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentVideoDetailBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnFeedback;

    /**
     * The like and subscribe buttons are LinearLayouts, while the share and feedback buttons are
     * TextViews.
     */
    @NonNull
    public final LinearLayout btnLike;

    @NonNull
    public final TextView btnShare;

    @NonNull
    public final LinearLayout btnSubscribe;

    @NonNull
    public final ImageView ivLike;

    @NonNull
    public final ImageView ivSubscribe;

    @NonNull
    public final RecyclerView rvEpisodes;

    @NonNull
    public final RecyclerView rvGuess;

    /**
     * The counts sit in four TextViews: like, play, praise and subscribe.
     */
    @NonNull
    public final TextView tvLikeCount;

    @NonNull
    public final TextView tvPlayCount;

    @NonNull
    public final TextView tvPraiseCount;

    @NonNull
    public final TextView tvSubscribe;

    @NonNull
    public final TextView tvSubscribeCount;

    @NonNull
    public final TextView tvTitle;

    /**
     * Parameters follow field name order, so callers pass the fourteen views in that sequence.
     */
    public FragmentVideoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnFeedback, LinearLayout btnLike, TextView btnShare, LinearLayout btnSubscribe, ImageView ivLike, ImageView ivSubscribe, RecyclerView rvEpisodes, RecyclerView rvGuess, TextView tvLikeCount, TextView tvPlayCount, TextView tvPraiseCount, TextView tvSubscribe, TextView tvSubscribeCount, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFeedback = btnFeedback;
        this.btnLike = btnLike;
        this.btnShare = btnShare;
        this.btnSubscribe = btnSubscribe;
        this.ivLike = ivLike;
        this.ivSubscribe = ivSubscribe;
        this.rvEpisodes = rvEpisodes;
        this.rvGuess = rvGuess;
        this.tvLikeCount = tvLikeCount;
        this.tvPlayCount = tvPlayCount;
        this.tvPraiseCount = tvPraiseCount;
        this.tvSubscribe = tvSubscribe;
        this.tvSubscribeCount = tvSubscribeCount;
        this.tvTitle = tvTitle;
    }
}
