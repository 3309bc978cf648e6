/*
 * Holds thirty-three final view references for the mine page layout: sixteen TextViews, six
 * LinearLayouts, four plain Views, three ImageViews, plus a ConstraintLayout root, a
 * RoundedImageView, a TabLayout and a ViewPager2. The constructor passes the three binding
 * arguments to ViewDataBinding and copies the rest into the fields once, matching them purely by
 * position. Several field names differ from both their ids and their types, so the declared type,
 * not the prefix, says what a view accepts.
 */
package net.talvomex.baidu.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

// Field names follow MinePageFragment, the reader; the parameters follow the order and types of
// FragmentMinePageBindingImpl's super(...) call, whose ids are noted after each field.
public abstract class FragmentMinePageBinding extends ViewDataBinding {

    /**
     * The root is also a public field here, so callers can reach it as a ConstraintLayout without
     * casting getRoot.
     */
    @NonNull
    public final ConstraintLayout rootLayout; // root

    @NonNull
    public final ImageView imgComicArrow; // img_comic_arrow

    @NonNull
    public final RoundedImageView imgHeadr; // img_headr

    /**
     * A TextView despite the img prefix, so it takes text rather than an image.
     */
    @NonNull
    public final TextView imgMoney; // img_money

    @NonNull
    public final ImageView ivSetting; // img_setting

    @NonNull
    public final ImageView imgVideoArrow; // img_video_arrow

    /**
     * A TextView, as is tvComicVipUnlockImageTxt; both show text, not drawables.
     */
    @NonNull
    public final TextView tvVideoVipVideoTxt; // img_vip

    @NonNull
    public final TextView tvComicVipUnlockImageTxt; // img_vip2

    /**
     * line1 and line2 are typed as plain View, so only View methods apply to them without a cast.
     */
    @NonNull
    public final View line1; // line1

    @NonNull
    public final View line2; // line2

    @NonNull
    public final LinearLayout llHistory; // ll_history

    @NonNull
    public final LinearLayout llRecharge; // ll_recharge

    @NonNull
    public final LinearLayout llSubscribe; // ll_subs

    @NonNull
    public final LinearLayout llTask; // ll_task

    @NonNull
    public final LinearLayout llWallet; // ll_wallet

    /**
     * TabLayout and ViewPager2 are exposed separately; nothing here links them, so the reader must
     * connect them.
     */
    @NonNull
    public final TabLayout tabLayout; // tab

    @NonNull
    public final TextView tvFollowNum; // txt_attention_count

    @NonNull
    public final TextView txtAttentionLabel; // txt_attention_label

    @NonNull
    public final TextView tvProfileDesc; // txt_des

    @NonNull
    public final TextView txtEditInfo; // txt_edit_info

    @NonNull
    public final TextView tvFansNum; // txt_fans_count

    @NonNull
    public final TextView txtFansLabel; // txt_fans_label

    @NonNull
    public final TextView tvBalance; // txt_money

    @NonNull
    public final TextView tvName; // txt_name

    @NonNull
    public final TextView tvComicVipUnlockStatus; // txt_open_comic_vip

    @NonNull
    public final TextView tvVideoVipUnlockStatus; // txt_open_video_vip

    @NonNull
    public final TextView txtPassword; // txt_password

    @NonNull
    public final TextView tvLikeNum; // txt_zan_count

    @NonNull
    public final TextView txtZanLabel; // txt_zan_label

    /**
     * Typed as plain View despite the ll prefix, as is llImageVip, so LinearLayout methods need a
     * cast.
     */
    @NonNull
    public final View llVideoVip; // v_cicle

    @NonNull
    public final View llImageVip; // v_cicle2

    @NonNull
    public final LinearLayout vFuntion; // v_funtion

    @NonNull
    public final ViewPager2 vpContainer; // vp2

    /**
     * Arguments bind by position only and sixteen share the TextView type, so swapping two
     * compiles yet puts the wrong view in a field; a change here needs matching edits to the
     * assignments and to every caller's argument list.
     */
    public FragmentMinePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout, ImageView imgComicArrow, RoundedImageView imgHeadr,
            TextView imgMoney, ImageView ivSetting, ImageView imgVideoArrow, TextView tvVideoVipVideoTxt,
            TextView tvComicVipUnlockImageTxt, View line1, View line2, LinearLayout llHistory,
            LinearLayout llRecharge, LinearLayout llSubscribe, LinearLayout llTask, LinearLayout llWallet,
            TabLayout tabLayout, TextView tvFollowNum, TextView txtAttentionLabel, TextView tvProfileDesc,
            TextView txtEditInfo, TextView tvFansNum, TextView txtFansLabel, TextView tvBalance,
            TextView tvName, TextView tvComicVipUnlockStatus, TextView tvVideoVipUnlockStatus, TextView txtPassword,
            TextView tvLikeNum, TextView txtZanLabel, View llVideoVip, View llImageVip,
            LinearLayout vFuntion, ViewPager2 vpContainer) {
        // Receives the binding component, root and observed-field count before any view field is
        // set.
        super(_bindingComponent, _root, _localFieldCount);
        // Each final field is assigned exactly once here, so the references stay fixed for the
        // binding's life.
        this.rootLayout = rootLayout;
        this.imgComicArrow = imgComicArrow;
        this.imgHeadr = imgHeadr;
        this.imgMoney = imgMoney;
        this.ivSetting = ivSetting;
        this.imgVideoArrow = imgVideoArrow;
        this.tvVideoVipVideoTxt = tvVideoVipVideoTxt;
        this.tvComicVipUnlockImageTxt = tvComicVipUnlockImageTxt;
        this.line1 = line1;
        this.line2 = line2;
        this.llHistory = llHistory;
        this.llRecharge = llRecharge;
        this.llSubscribe = llSubscribe;
        this.llTask = llTask;
        this.llWallet = llWallet;
        this.tabLayout = tabLayout;
        this.tvFollowNum = tvFollowNum;
        this.txtAttentionLabel = txtAttentionLabel;
        this.tvProfileDesc = tvProfileDesc;
        this.txtEditInfo = txtEditInfo;
        this.tvFansNum = tvFansNum;
        this.txtFansLabel = txtFansLabel;
        this.tvBalance = tvBalance;
        this.tvName = tvName;
        this.tvComicVipUnlockStatus = tvComicVipUnlockStatus;
        this.tvVideoVipUnlockStatus = tvVideoVipUnlockStatus;
        this.txtPassword = txtPassword;
        this.tvLikeNum = tvLikeNum;
        this.txtZanLabel = txtZanLabel;
        this.llVideoVip = llVideoVip;
        this.llImageVip = llImageVip;
        this.vFuntion = vFuntion;
        this.vpContainer = vpContainer;
    }
}
