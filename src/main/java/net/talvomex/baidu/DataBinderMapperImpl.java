/*
 * Maps each layout resource in this module to the binding class that wraps its inflated views, and
 * maps the string tags found on those views back to layout resource ids. A request for a binding
 * comes in with an R.layout id. That id is turned into a dense local number from 1 to 129 through
 * INTERNAL_LAYOUT_ID_LOOKUP. The local number picks one of three switch helpers, and the helper
 * checks the root view's tag before it constructs the binding. InnerLayoutIdLookup runs the other
 * direction, from tag string to R.layout id, and InnerBrLookup turns variable ids into names. All
 * the tables are static, are filled once when their class loads, and are read-only afterwards in
 * this code.
 */
package net.talvomex.baidu;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stejx.ynw.ypgqrr.goxg.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.talvomex.baidu.databinding.ActivityAgreementBindingImpl;
import net.talvomex.baidu.databinding.ActivityComicBindingImpl;
import net.talvomex.baidu.databinding.ActivityEditInfoBindingImpl;
import net.talvomex.baidu.databinding.ActivityEditLabelBindingImpl;
import net.talvomex.baidu.databinding.ActivityEditNameBindingImpl;
import net.talvomex.baidu.databinding.ActivityEditPasswordBindingImpl;
import net.talvomex.baidu.databinding.ActivityLoadingBindingImpl;
import net.talvomex.baidu.databinding.ActivityLoginBindingImpl;
import net.talvomex.baidu.databinding.ActivityLoginByCodeBindingImpl;
import net.talvomex.baidu.databinding.ActivityMainBindingImpl;
import net.talvomex.baidu.databinding.ActivityMyFavBindingImpl;
import net.talvomex.baidu.databinding.ActivityMyHistoryBindingImpl;
import net.talvomex.baidu.databinding.ActivityPayLogBindingImpl;
import net.talvomex.baidu.databinding.ActivityPostDetailBindingImpl;
import net.talvomex.baidu.databinding.ActivityPublishBindingImpl;
import net.talvomex.baidu.databinding.ActivityRechargeBindingImpl;
import net.talvomex.baidu.databinding.ActivityRechargeLogBindingImpl;
import net.talvomex.baidu.databinding.ActivityRecivedCodeBindingImpl;
import net.talvomex.baidu.databinding.ActivitySearchBindingImpl;
import net.talvomex.baidu.databinding.ActivitySettingBindingImpl;
import net.talvomex.baidu.databinding.ActivityTaskBindingImpl;
import net.talvomex.baidu.databinding.ActivityTopicBindingImpl;
import net.talvomex.baidu.databinding.ActivityTopicDetailBindingImpl;
import net.talvomex.baidu.databinding.ActivityUserCenterBindingImpl;
import net.talvomex.baidu.databinding.ActivityVideoBindingImpl;
import net.talvomex.baidu.databinding.ActivityWalletBindingImpl;
import net.talvomex.baidu.databinding.DialogCardBindingImpl;
import net.talvomex.baidu.databinding.DialogChooseDepartBindingImpl;
import net.talvomex.baidu.databinding.DialogDiscussBindingImpl;
import net.talvomex.baidu.databinding.DialogFeedBackBindingImpl;
import net.talvomex.baidu.databinding.DialogHomeNoticeBindingImpl;
import net.talvomex.baidu.databinding.DialogImgPreBindingImpl;
import net.talvomex.baidu.databinding.DialogLoginBindingImpl;
import net.talvomex.baidu.databinding.DialogNeedPayBindingImpl;
import net.talvomex.baidu.databinding.DialogOpinionBindingImpl;
import net.talvomex.baidu.databinding.DialogPayBindingImpl;
import net.talvomex.baidu.databinding.DialogPayCoinBindingImpl;
import net.talvomex.baidu.databinding.DialogPhotoBindingImpl;
import net.talvomex.baidu.databinding.DialogPlaySpeedBindingImpl;
import net.talvomex.baidu.databinding.DialogSexBindingImpl;
import net.talvomex.baidu.databinding.FragmentAttentionPageBindingImpl;
import net.talvomex.baidu.databinding.FragmentAttentionPostPageBindingImpl;
import net.talvomex.baidu.databinding.FragmentComicsPageBindingImpl;
import net.talvomex.baidu.databinding.FragmentDiscoveryPageBindingImpl;
import net.talvomex.baidu.databinding.FragmentDynamicPageBindingImpl;
import net.talvomex.baidu.databinding.FragmentGoldPageBindingImpl;
import net.talvomex.baidu.databinding.FragmentHomePageBindingImpl;
import net.talvomex.baidu.databinding.FragmentHotVideoPageBindingImpl;
import net.talvomex.baidu.databinding.FragmentKindPageBindingImpl;
import net.talvomex.baidu.databinding.FragmentLeaderboardPageBindingImpl;
import net.talvomex.baidu.databinding.FragmentMinePageBindingImpl;
import net.talvomex.baidu.databinding.FragmentMyFavBindingImpl;
import net.talvomex.baidu.databinding.FragmentPostPageBindingImpl;
import net.talvomex.baidu.databinding.FragmentRecommendPage2BindingImpl;
import net.talvomex.baidu.databinding.FragmentRecommendPageBindingImpl;
import net.talvomex.baidu.databinding.FragmentSearchHistoryBindingImpl;
import net.talvomex.baidu.databinding.FragmentSearchListBindingImpl;
import net.talvomex.baidu.databinding.FragmentSharePageBindingImpl;
import net.talvomex.baidu.databinding.FragmentShortVideoBindingImpl;
import net.talvomex.baidu.databinding.FragmentSubscriptionPageBindingImpl;
import net.talvomex.baidu.databinding.FragmentTheaterPageBindingImpl;
import net.talvomex.baidu.databinding.FragmentVideoDetailBindingImpl;
import net.talvomex.baidu.databinding.FragmentVideoDiscussBindingImpl;
import net.talvomex.baidu.databinding.FragmentVipPageBindingImpl;
import net.talvomex.baidu.databinding.FragmentWallpaperPageBindingImpl;
import net.talvomex.baidu.databinding.HotBindingImpl;
import net.talvomex.baidu.databinding.ItemArticleBindingImpl;
import net.talvomex.baidu.databinding.ItemArticleItemBindingImpl;
import net.talvomex.baidu.databinding.ItemAttentionPostProviderBindingImpl;
import net.talvomex.baidu.databinding.ItemAttentionTopicBindingImpl;
import net.talvomex.baidu.databinding.ItemAttentionTopicProviderBindingImpl;
import net.talvomex.baidu.databinding.ItemComicBindingImpl;
import net.talvomex.baidu.databinding.ItemDialogComicBindingImpl;
import net.talvomex.baidu.databinding.ItemDiscoveryPostBindingImpl;
import net.talvomex.baidu.databinding.ItemDiscoveryTopBindingImpl;
import net.talvomex.baidu.databinding.ItemGoldBindingImpl;
import net.talvomex.baidu.databinding.ItemGuessBindingImpl;
import net.talvomex.baidu.databinding.ItemPayLogBindingImpl;
import net.talvomex.baidu.databinding.ItemPayTypeBindingImpl;
import net.talvomex.baidu.databinding.ItemPictureBindingImpl;
import net.talvomex.baidu.databinding.ItemPost1BindingImpl;
import net.talvomex.baidu.databinding.ItemPost2BindingImpl;
import net.talvomex.baidu.databinding.ItemPost3BindingImpl;
import net.talvomex.baidu.databinding.ItemPost4BindingImpl;
import net.talvomex.baidu.databinding.ItemPost5BindingImpl;
import net.talvomex.baidu.databinding.ItemPost6BindingImpl;
import net.talvomex.baidu.databinding.ItemPost7BindingImpl;
import net.talvomex.baidu.databinding.ItemPost8BindingImpl;
import net.talvomex.baidu.databinding.ItemPost9BindingImpl;
import net.talvomex.baidu.databinding.ItemPostBindingImpl;
import net.talvomex.baidu.databinding.ItemPostDiscussBindingImpl;
import net.talvomex.baidu.databinding.ItemPostDiscussChildrenBindingImpl;
import net.talvomex.baidu.databinding.ItemPostImgBindingImpl;
import net.talvomex.baidu.databinding.ItemPostTagBindingImpl;
import net.talvomex.baidu.databinding.ItemPostTextBindingImpl;
import net.talvomex.baidu.databinding.ItemRankLeftBindingImpl;
import net.talvomex.baidu.databinding.ItemRankRightBindingImpl;
import net.talvomex.baidu.databinding.ItemRechargeLogBindingImpl;
import net.talvomex.baidu.databinding.ItemSecondLabelBindingImpl;
import net.talvomex.baidu.databinding.ItemTabBindingImpl;
import net.talvomex.baidu.databinding.ItemTabItemBindingImpl;
import net.talvomex.baidu.databinding.ItemTaskBindingImpl;
import net.talvomex.baidu.databinding.ItemTaskDaysBindingImpl;
import net.talvomex.baidu.databinding.ItemTopic2BindingImpl;
import net.talvomex.baidu.databinding.ItemTopicBindingImpl;
import net.talvomex.baidu.databinding.ItemTopicLeftBindingImpl;
import net.talvomex.baidu.databinding.ItemTopicRightBindingImpl;
import net.talvomex.baidu.databinding.ItemTypeLabelBindingImpl;
import net.talvomex.baidu.databinding.ItemVideoBindingImpl;
import net.talvomex.baidu.databinding.ItemVideoComicsBindingImpl;
import net.talvomex.baidu.databinding.ItemVideoDepartBindingImpl;
import net.talvomex.baidu.databinding.ItemVideoFavBindingImpl;
import net.talvomex.baidu.databinding.ItemVideoGuessBindingImpl;
import net.talvomex.baidu.databinding.ItemVideoGuessImgBindingImpl;
import net.talvomex.baidu.databinding.ItemVideoHistoryBindingImpl;
import net.talvomex.baidu.databinding.ItemVideoHotListBindingImpl;
import net.talvomex.baidu.databinding.ItemVideoImgBindingImpl;
import net.talvomex.baidu.databinding.ItemVideoKindsBindingImpl;
import net.talvomex.baidu.databinding.ItemVideoLabelBindingImpl;
import net.talvomex.baidu.databinding.ItemVideoLeaderboardListBindingImpl;
import net.talvomex.baidu.databinding.ItemVideoLikeBindingImpl;
import net.talvomex.baidu.databinding.ItemVideoNewBindingImpl;
import net.talvomex.baidu.databinding.ItemVideoNewImgBindingImpl;
import net.talvomex.baidu.databinding.ItemVideoRecentlyListBindingImpl;
import net.talvomex.baidu.databinding.ItemVideoWelfareBindingImpl;
import net.talvomex.baidu.databinding.ItemVipBindingImpl;
import net.talvomex.baidu.databinding.ItemVipItemBindingImpl;
import net.talvomex.baidu.databinding.Label2BindingImpl;
import net.talvomex.baidu.databinding.LabelBindingImpl;

/**
 * Acts as this module's DataBinderMapper. It keeps three tables that must agree: the local
 * constants, the R.layout-to-local map and the tag-to-R.layout map. Any layout added to one table
 * needs a matching entry in the other two and a matching case in the helper that covers its local
 * number. Otherwise a tag lookup could succeed while the binder lookup returns null or throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local ids run densely from 1 to 129 with no gaps. Zero is left unused because
   * SparseIntArray.get returns 0 for a key it does not hold, and getDataBinder treats any value
   * that is not positive as "not ours". The position of a constant in this sequence also decides
   * which helper serves it. Inserting a layout in the middle therefore renumbers everything after
   * it and can move layouts across the 50-id block boundaries.
   */
  private static final int LAYOUT_ACTIVITYAGREEMENT = 1;

  private static final int LAYOUT_ACTIVITYCOMIC = 2;

  private static final int LAYOUT_ACTIVITYEDITINFO = 3;

  private static final int LAYOUT_ACTIVITYEDITLABEL = 4;

  private static final int LAYOUT_ACTIVITYEDITNAME = 5;

  private static final int LAYOUT_ACTIVITYEDITPASSWORD = 6;

  private static final int LAYOUT_ACTIVITYLOADING = 7;

  private static final int LAYOUT_ACTIVITYLOGIN = 8;

  private static final int LAYOUT_ACTIVITYLOGINBYCODE = 9;

  private static final int LAYOUT_ACTIVITYMAIN = 10;

  private static final int LAYOUT_ACTIVITYMYFAV = 11;

  private static final int LAYOUT_ACTIVITYMYHISTORY = 12;

  private static final int LAYOUT_ACTIVITYPAYLOG = 13;

  private static final int LAYOUT_ACTIVITYPOSTDETAIL = 14;

  private static final int LAYOUT_ACTIVITYPUBLISH = 15;

  private static final int LAYOUT_ACTIVITYRECHARGE = 16;

  private static final int LAYOUT_ACTIVITYRECHARGELOG = 17;

  private static final int LAYOUT_ACTIVITYRECIVEDCODE = 18;

  private static final int LAYOUT_ACTIVITYSEARCH = 19;

  private static final int LAYOUT_ACTIVITYSETTING = 20;

  private static final int LAYOUT_ACTIVITYTASK = 21;

  private static final int LAYOUT_ACTIVITYTOPIC = 22;

  private static final int LAYOUT_ACTIVITYTOPICDETAIL = 23;

  private static final int LAYOUT_ACTIVITYUSERCENTER = 24;

  private static final int LAYOUT_ACTIVITYVIDEO = 25;

  private static final int LAYOUT_ACTIVITYWALLET = 26;

  /**
   * The dialog layouts take local ids 27 through 40. All of them fall in the first block, because
   * (27 - 1) / 50 and (40 - 1) / 50 both give 0. So getFirstBlockBinder serves every one of them.
   */
  private static final int LAYOUT_DIALOGCARD = 27;

  private static final int LAYOUT_DIALOGCHOOSEDEPART = 28;

  private static final int LAYOUT_DIALOGDISCUSS = 29;

  private static final int LAYOUT_DIALOGFEEDBACK = 30;

  private static final int LAYOUT_DIALOGHOMENOTICE = 31;

  private static final int LAYOUT_DIALOGIMGPRE = 32;

  private static final int LAYOUT_DIALOGLOGIN = 33;

  private static final int LAYOUT_DIALOGNEEDPAY = 34;

  private static final int LAYOUT_DIALOGOPINION = 35;

  private static final int LAYOUT_DIALOGPAY = 36;

  private static final int LAYOUT_DIALOGPAYCOIN = 37;

  private static final int LAYOUT_DIALOGPHOTO = 38;

  private static final int LAYOUT_DIALOGPLAYSPEED = 39;

  private static final int LAYOUT_DIALOGSEX = 40;

  /**
   * The fragment layouts take ids 41 through 65 and straddle the first block boundary. Ids 41 to
   * 50 are handled by getFirstBlockBinder and ids 51 to 65 by getSecondBlockBinder. For example,
   * (50 - 1) / 50 = 0 but (51 - 1) / 50 = 1.
   */
  private static final int LAYOUT_FRAGMENTATTENTIONPAGE = 41;

  private static final int LAYOUT_FRAGMENTATTENTIONPOSTPAGE = 42;

  private static final int LAYOUT_FRAGMENTCOMICSPAGE = 43;

  private static final int LAYOUT_FRAGMENTDISCOVERYPAGE = 44;

  private static final int LAYOUT_FRAGMENTDYNAMICPAGE = 45;

  private static final int LAYOUT_FRAGMENTGOLDPAGE = 46;

  private static final int LAYOUT_FRAGMENTHOMEPAGE = 47;

  private static final int LAYOUT_FRAGMENTHOTVIDEOPAGE = 48;

  private static final int LAYOUT_FRAGMENTKINDPAGE = 49;

  private static final int LAYOUT_FRAGMENTLEADERBOARDPAGE = 50;

  /**
   * Id 51 is the first id of the second block: (51 - 1) / 50 = 1. That is why the case for this
   * constant opens getSecondBlockBinder rather than closing getFirstBlockBinder.
   */
  private static final int LAYOUT_FRAGMENTMINEPAGE = 51;

  private static final int LAYOUT_FRAGMENTMYFAV = 52;

  private static final int LAYOUT_FRAGMENTPOSTPAGE = 53;

  private static final int LAYOUT_FRAGMENTRECOMMENDPAGE = 54;

  private static final int LAYOUT_FRAGMENTRECOMMENDPAGE2 = 55;

  private static final int LAYOUT_FRAGMENTSEARCHHISTORY = 56;

  private static final int LAYOUT_FRAGMENTSEARCHLIST = 57;

  private static final int LAYOUT_FRAGMENTSHAREPAGE = 58;

  private static final int LAYOUT_FRAGMENTSHORTVIDEO = 59;

  private static final int LAYOUT_FRAGMENTSUBSCRIPTIONPAGE = 60;

  private static final int LAYOUT_FRAGMENTTHEATERPAGE = 61;

  private static final int LAYOUT_FRAGMENTVIDEODETAIL = 62;

  private static final int LAYOUT_FRAGMENTVIDEODISCUSS = 63;

  private static final int LAYOUT_FRAGMENTVIPPAGE = 64;

  private static final int LAYOUT_FRAGMENTWALLPAPERPAGE = 65;

  /**
   * LAYOUT_HOT sits between the fragment ids and the item ids at 66. It is in the second block,
   * because (66 - 1) / 50 = 1.
   */
  private static final int LAYOUT_HOT = 66;

  /**
   * The item layouts run from 67 to 127. They span the second block (67 to 100) and the third
   * block (101 to 127), so their cases are split across two helper methods.
   */
  private static final int LAYOUT_ITEMARTICLE = 67;

  private static final int LAYOUT_ITEMARTICLEITEM = 68;

  private static final int LAYOUT_ITEMATTENTIONPOSTPROVIDER = 69;

  private static final int LAYOUT_ITEMATTENTIONTOPIC = 70;

  private static final int LAYOUT_ITEMATTENTIONTOPICPROVIDER = 71;

  private static final int LAYOUT_ITEMCOMIC = 72;

  private static final int LAYOUT_ITEMDIALOGCOMIC = 73;

  private static final int LAYOUT_ITEMDISCOVERYPOST = 74;

  private static final int LAYOUT_ITEMDISCOVERYTOP = 75;

  private static final int LAYOUT_ITEMGOLD = 76;

  private static final int LAYOUT_ITEMGUESS = 77;

  private static final int LAYOUT_ITEMPAYLOG = 78;

  private static final int LAYOUT_ITEMPAYTYPE = 79;

  private static final int LAYOUT_ITEMPICTURE = 80;

  private static final int LAYOUT_ITEMPOST = 81;

  private static final int LAYOUT_ITEMPOST1 = 82;

  private static final int LAYOUT_ITEMPOST2 = 83;

  private static final int LAYOUT_ITEMPOST3 = 84;

  private static final int LAYOUT_ITEMPOST4 = 85;

  private static final int LAYOUT_ITEMPOST5 = 86;

  private static final int LAYOUT_ITEMPOST6 = 87;

  private static final int LAYOUT_ITEMPOST7 = 88;

  private static final int LAYOUT_ITEMPOST8 = 89;

  private static final int LAYOUT_ITEMPOST9 = 90;

  private static final int LAYOUT_ITEMPOSTDISCUSS = 91;

  private static final int LAYOUT_ITEMPOSTDISCUSSCHILDREN = 92;

  private static final int LAYOUT_ITEMPOSTIMG = 93;

  private static final int LAYOUT_ITEMPOSTTAG = 94;

  private static final int LAYOUT_ITEMPOSTTEXT = 95;

  private static final int LAYOUT_ITEMRANKLEFT = 96;

  private static final int LAYOUT_ITEMRANKRIGHT = 97;

  private static final int LAYOUT_ITEMRECHARGELOG = 98;

  private static final int LAYOUT_ITEMSECONDLABEL = 99;

  /**
   * Id 100 is the last id of the second block: (100 - 1) / 50 = 99 / 50 = 1. Its case is the final
   * one in getSecondBlockBinder.
   */
  private static final int LAYOUT_ITEMTAB = 100;

  /**
   * Id 101 starts the third block: (101 - 1) / 50 = 2. This is why item_tab_item is handled in
   * getThirdBlockBinder while item_tab, one id earlier, is handled in the second helper.
   */
  private static final int LAYOUT_ITEMTABITEM = 101;

  private static final int LAYOUT_ITEMTASK = 102;

  private static final int LAYOUT_ITEMTASKDAYS = 103;

  private static final int LAYOUT_ITEMTOPIC = 104;

  private static final int LAYOUT_ITEMTOPIC2 = 105;

  private static final int LAYOUT_ITEMTOPICLEFT = 106;

  private static final int LAYOUT_ITEMTOPICRIGHT = 107;

  private static final int LAYOUT_ITEMTYPELABEL = 108;

  private static final int LAYOUT_ITEMVIDEO = 109;

  private static final int LAYOUT_ITEMVIDEOCOMICS = 110;

  private static final int LAYOUT_ITEMVIDEODEPART = 111;

  private static final int LAYOUT_ITEMVIDEOFAV = 112;

  private static final int LAYOUT_ITEMVIDEOGUESS = 113;

  private static final int LAYOUT_ITEMVIDEOGUESSIMG = 114;

  private static final int LAYOUT_ITEMVIDEOHISTORY = 115;

  private static final int LAYOUT_ITEMVIDEOHOTLIST = 116;

  private static final int LAYOUT_ITEMVIDEOIMG = 117;

  private static final int LAYOUT_ITEMVIDEOKINDS = 118;

  private static final int LAYOUT_ITEMVIDEOLABEL = 119;

  private static final int LAYOUT_ITEMVIDEOLEADERBOARDLIST = 120;

  private static final int LAYOUT_ITEMVIDEOLIKE = 121;

  private static final int LAYOUT_ITEMVIDEONEW = 122;

  private static final int LAYOUT_ITEMVIDEONEWIMG = 123;

  private static final int LAYOUT_ITEMVIDEORECENTLYLIST = 124;

  private static final int LAYOUT_ITEMVIDEOWELFARE = 125;

  private static final int LAYOUT_ITEMVIP = 126;

  private static final int LAYOUT_ITEMVIPITEM = 127;

  private static final int LAYOUT_LABEL = 128;

  /**
   * Id 129 is the largest local id. It matches the initial capacities of 129 given to both lookup
   * tables. (129 - 1) / 50 = 2, so no local id ever reaches a fourth block.
   */
  private static final int LAYOUT_LABEL2 = 129;

  /**
   * Maps an R.layout resource id to the local id used by the switch helpers. It is public, static
   * and mutable, yet in this code it is only written inside the static initializer below. The
   * capacity of 129 matches the number of put calls. An R.layout id missing from the table reads
   * back as 0, which getDataBinder and the View[] overload both treat as "not handled".
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(129);

  static {
    // Runs once, when the class is initialized, so the table is complete before any instance
    // method can read it. Each line pairs a resource id with the constant of the same layout name.
    // A layout listed here needs its constant to appear as a case in the helper for its block;
    // otherwise getDataBinder returns null for that layout even though the lookup succeeded.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_agreement, LAYOUT_ACTIVITYAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comic, LAYOUT_ACTIVITYCOMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_info, LAYOUT_ACTIVITYEDITINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_label, LAYOUT_ACTIVITYEDITLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_name, LAYOUT_ACTIVITYEDITNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_password, LAYOUT_ACTIVITYEDITPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_loading, LAYOUT_ACTIVITYLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_by_code, LAYOUT_ACTIVITYLOGINBYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_fav, LAYOUT_ACTIVITYMYFAV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_history, LAYOUT_ACTIVITYMYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_log, LAYOUT_ACTIVITYPAYLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_post_detail, LAYOUT_ACTIVITYPOSTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish, LAYOUT_ACTIVITYPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge, LAYOUT_ACTIVITYRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge_log, LAYOUT_ACTIVITYRECHARGELOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recived_code, LAYOUT_ACTIVITYRECIVEDCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task, LAYOUT_ACTIVITYTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_topic, LAYOUT_ACTIVITYTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_topic_detail, LAYOUT_ACTIVITYTOPICDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_center, LAYOUT_ACTIVITYUSERCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video, LAYOUT_ACTIVITYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet, LAYOUT_ACTIVITYWALLET);
    // The fourteen dialog resources are registered here, paired with local ids 27 to 40.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_card, LAYOUT_DIALOGCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_depart, LAYOUT_DIALOGCHOOSEDEPART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_discuss, LAYOUT_DIALOGDISCUSS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_feed_back, LAYOUT_DIALOGFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_home_notice, LAYOUT_DIALOGHOMENOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_img_pre, LAYOUT_DIALOGIMGPRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_login, LAYOUT_DIALOGLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_need_pay, LAYOUT_DIALOGNEEDPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_opinion, LAYOUT_DIALOGOPINION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pay, LAYOUT_DIALOGPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pay_coin, LAYOUT_DIALOGPAYCOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_photo, LAYOUT_DIALOGPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_play_speed, LAYOUT_DIALOGPLAYSPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sex, LAYOUT_DIALOGSEX);
    // Fragment resources start here. The entries from fragment_mine_page onward hold local ids of
    // 51 and above, so they resolve into the second helper method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_attention_page, LAYOUT_FRAGMENTATTENTIONPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_attention_post_page, LAYOUT_FRAGMENTATTENTIONPOSTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_comics_page, LAYOUT_FRAGMENTCOMICSPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discovery_page, LAYOUT_FRAGMENTDISCOVERYPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dynamic_page, LAYOUT_FRAGMENTDYNAMICPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gold_page, LAYOUT_FRAGMENTGOLDPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_page, LAYOUT_FRAGMENTHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hot_video_page, LAYOUT_FRAGMENTHOTVIDEOPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kind_page, LAYOUT_FRAGMENTKINDPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_leaderboard_page, LAYOUT_FRAGMENTLEADERBOARDPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_page, LAYOUT_FRAGMENTMINEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_fav, LAYOUT_FRAGMENTMYFAV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_post_page, LAYOUT_FRAGMENTPOSTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recommend_page, LAYOUT_FRAGMENTRECOMMENDPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recommend_page2, LAYOUT_FRAGMENTRECOMMENDPAGE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_history, LAYOUT_FRAGMENTSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_list, LAYOUT_FRAGMENTSEARCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_page, LAYOUT_FRAGMENTSHAREPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_short_video, LAYOUT_FRAGMENTSHORTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subscription_page, LAYOUT_FRAGMENTSUBSCRIPTIONPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_theater_page, LAYOUT_FRAGMENTTHEATERPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_detail, LAYOUT_FRAGMENTVIDEODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_discuss, LAYOUT_FRAGMENTVIDEODISCUSS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vip_page, LAYOUT_FRAGMENTVIPPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallpaper_page, LAYOUT_FRAGMENTWALLPAPERPAGE);
    // The layout named hot gets local id 66. That puts it after the fragments and before the
    // items, in the second block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hot, LAYOUT_HOT);
    // Item resources start here, beginning with id 67. Entries up to item_tab (id 100) resolve to
    // the second helper, and entries from item_tab_item (id 101) onward resolve to the third.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article, LAYOUT_ITEMARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_item, LAYOUT_ITEMARTICLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attention_post_provider, LAYOUT_ITEMATTENTIONPOSTPROVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attention_topic, LAYOUT_ITEMATTENTIONTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attention_topic_provider, LAYOUT_ITEMATTENTIONTOPICPROVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comic, LAYOUT_ITEMCOMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_comic, LAYOUT_ITEMDIALOGCOMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_discovery_post, LAYOUT_ITEMDISCOVERYPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_discovery_top, LAYOUT_ITEMDISCOVERYTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gold, LAYOUT_ITEMGOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_guess, LAYOUT_ITEMGUESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pay_log, LAYOUT_ITEMPAYLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pay_type, LAYOUT_ITEMPAYTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_picture, LAYOUT_ITEMPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_post, LAYOUT_ITEMPOST);
    // item_post and item_post1 to item_post9 are separate resources with separate local ids, 81
    // and 82 to 90. They are not variants of a single layout, so each needs its own case and tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_post1, LAYOUT_ITEMPOST1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_post2, LAYOUT_ITEMPOST2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_post3, LAYOUT_ITEMPOST3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_post4, LAYOUT_ITEMPOST4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_post5, LAYOUT_ITEMPOST5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_post6, LAYOUT_ITEMPOST6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_post7, LAYOUT_ITEMPOST7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_post8, LAYOUT_ITEMPOST8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_post9, LAYOUT_ITEMPOST9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_post_discuss, LAYOUT_ITEMPOSTDISCUSS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_post_discuss_children, LAYOUT_ITEMPOSTDISCUSSCHILDREN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_post_img, LAYOUT_ITEMPOSTIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_post_tag, LAYOUT_ITEMPOSTTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_post_text, LAYOUT_ITEMPOSTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rank_left, LAYOUT_ITEMRANKLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rank_right, LAYOUT_ITEMRANKRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recharge_log, LAYOUT_ITEMRECHARGELOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_second_label, LAYOUT_ITEMSECONDLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tab, LAYOUT_ITEMTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tab_item, LAYOUT_ITEMTABITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task, LAYOUT_ITEMTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_days, LAYOUT_ITEMTASKDAYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topic, LAYOUT_ITEMTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topic_2, LAYOUT_ITEMTOPIC2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topic_left, LAYOUT_ITEMTOPICLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topic_right, LAYOUT_ITEMTOPICRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_type_label, LAYOUT_ITEMTYPELABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video, LAYOUT_ITEMVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_comics, LAYOUT_ITEMVIDEOCOMICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_depart, LAYOUT_ITEMVIDEODEPART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_fav, LAYOUT_ITEMVIDEOFAV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_guess, LAYOUT_ITEMVIDEOGUESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_guess_img, LAYOUT_ITEMVIDEOGUESSIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_history, LAYOUT_ITEMVIDEOHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_hot_list, LAYOUT_ITEMVIDEOHOTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_img, LAYOUT_ITEMVIDEOIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_kinds, LAYOUT_ITEMVIDEOKINDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_label, LAYOUT_ITEMVIDEOLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_leaderboard_list, LAYOUT_ITEMVIDEOLEADERBOARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_like, LAYOUT_ITEMVIDEOLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_new, LAYOUT_ITEMVIDEONEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_new_img, LAYOUT_ITEMVIDEONEWIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_recently_list, LAYOUT_ITEMVIDEORECENTLYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_welfare, LAYOUT_ITEMVIDEOWELFARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip, LAYOUT_ITEMVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_item, LAYOUT_ITEMVIPITEM);
    // The label layouts close the table with ids 128 and 129, the last two cases of
    // getThirdBlockBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.label, LAYOUT_LABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.label2, LAYOUT_LABEL2);
  }

  /**
   * Returns the other mappers whose layouts this module relies on, so the framework can also
   * consult them for layouts that are not in this module's tables. Each call creates a fresh list
   * and new mapper instances; nothing is cached in this class. The list has three elements, and
   * the capacity of 3 matches them exactly.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Adds the base-adapters mapper from androidx.databinding. Its layouts and variable ids are
    // resolved by that mapper, not by the tables in this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Adds the mappers of two further libraries by their fully qualified class names. Fully
    // qualifying them avoids a clash with this class's own simple name, DataBinderMapperImpl.
    result.add(new com.example.mvvmlibrary.DataBinderMapperImpl());
    result.add(new com.wynsbin.vciv.DataBinderMapperImpl());
    // The list is returned in insertion order. This code builds it but does not itself search it.
    return result;
  }

  /**
   * Builds a binding for a single inflated root view. It turns the R.layout id into a local id,
   * checks that the view carries a tag, and hands off to the helper for the local id's block of
   * 50. It returns null for any layout id this module does not list, and it throws when a listed
   * layout's view has no tag or the wrong one.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an id that was never put. For example, a layout belonging
    // to a dependency library yields 0 here and goes straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag is checked only after a positive lookup. An unknown layout with an untagged view
    // therefore gives null rather than an exception.
    if(localizedLayoutId > 0) {
      // The tag is read once and the same object is passed to the helper. All later comparisons
      // use this value rather than reading the view again.
      final Object tag = view.getTag();
      // Every layout this mapper handles requires a tag on its root view. A missing tag fails here
      // with a RuntimeException before any block is chosen.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // the layouts are split over helper methods in blocks of 50
      int blockIndex = (localizedLayoutId - 1) / 50;
      // Worked example: local id 10 (activity_main) gives (10 - 1) / 50 = 0, so the first helper
      // is used. Local id 66 (hot) gives 65 / 50 = 1, so the second. Local id 129 (label2) gives
      // 128 / 50 = 2, so the third.
      if(blockIndex == 0) {
        return getFirstBlockBinder(component, view, localizedLayoutId, tag);
      }
      // Local ids 51 to 100 reach this branch; for instance, 100 gives 99 / 50 = 1.
      if(blockIndex == 1) {
        return getSecondBlockBinder(component, view, localizedLayoutId, tag);
      }
      // Local ids 101 to 129 reach this branch. Because 129 is the largest constant, no other
      // block index can come from a positive lookup.
      if(blockIndex == 2) {
        return getThirdBlockBinder(component, view, localizedLayoutId, tag);
      }
    }
    // This line is reached only when the lookup gave 0 or less. Any positive local id from the
    // table returns, or throws, inside one of the three branches above.
    return null;
  }

  /**
   * Handles local ids 1 to 50: the activities, the dialogs and the first ten fragments. Each case
   * has the same shape. The tag must equal one exact string, and on a match the binding is
   * constructed over the given component and view. On a mismatch an IllegalArgumentException is
   * thrown that names the layout and includes the tag actually received. Calling the literal's
   * equals method means a null tag compares as false instead of failing on a null reference.
   */
  public final ViewDataBinding getFirstBlockBinder(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
      switch(localizedLayoutId) {
        // Each expected tag follows the pattern "layout/", then the resource name, then "_0". The
        // prefix is the resource folder and the suffix is the index that identifies the root view.
        // The same strings appear as keys in InnerLayoutIdLookup, so the two places must be edited
        // together.
        case  LAYOUT_ACTIVITYAGREEMENT: {
          if ("layout/activity_agreement_0".equals(tag)) {
            return new ActivityAgreementBindingImpl(component, view);
          }
          // Throwing here, rather than returning null, separates a known layout whose root view
          // has an unexpected tag from an unknown layout, which returns null in getDataBinder.
          throw new IllegalArgumentException("The tag for activity_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMIC: {
          if ("layout/activity_comic_0".equals(tag)) {
            return new ActivityComicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_comic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITINFO: {
          if ("layout/activity_edit_info_0".equals(tag)) {
            return new ActivityEditInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITLABEL: {
          if ("layout/activity_edit_label_0".equals(tag)) {
            return new ActivityEditLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_label is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITNAME: {
          if ("layout/activity_edit_name_0".equals(tag)) {
            return new ActivityEditNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITPASSWORD: {
          if ("layout/activity_edit_password_0".equals(tag)) {
            return new ActivityEditPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOADING: {
          if ("layout/activity_loading_0".equals(tag)) {
            return new ActivityLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINBYCODE: {
          if ("layout/activity_login_by_code_0".equals(tag)) {
            return new ActivityLoginByCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_by_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYFAV: {
          if ("layout/activity_my_fav_0".equals(tag)) {
            return new ActivityMyFavBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_fav is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYHISTORY: {
          if ("layout/activity_my_history_0".equals(tag)) {
            return new ActivityMyHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYLOG: {
          if ("layout/activity_pay_log_0".equals(tag)) {
            return new ActivityPayLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_log is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOSTDETAIL: {
          if ("layout/activity_post_detail_0".equals(tag)) {
            return new ActivityPostDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_post_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUBLISH: {
          if ("layout/activity_publish_0".equals(tag)) {
            return new ActivityPublishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_publish is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECHARGE: {
          if ("layout/activity_recharge_0".equals(tag)) {
            return new ActivityRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECHARGELOG: {
          if ("layout/activity_recharge_log_0".equals(tag)) {
            return new ActivityRechargeLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recharge_log is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECIVEDCODE: {
          if ("layout/activity_recived_code_0".equals(tag)) {
            return new ActivityRecivedCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recived_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTASK: {
          if ("layout/activity_task_0".equals(tag)) {
            return new ActivityTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_task is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOPIC: {
          if ("layout/activity_topic_0".equals(tag)) {
            return new ActivityTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOPICDETAIL: {
          if ("layout/activity_topic_detail_0".equals(tag)) {
            return new ActivityTopicDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_topic_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERCENTER: {
          if ("layout/activity_user_center_0".equals(tag)) {
            return new ActivityUserCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEO: {
          if ("layout/activity_video_0".equals(tag)) {
            return new ActivityVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLET: {
          if ("layout/activity_wallet_0".equals(tag)) {
            return new ActivityWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
        }
        // The dialog cases, ids 27 to 40, follow. They follow the same tag rule as the activities,
        // with one exception at dialog_opinion.
        case  LAYOUT_DIALOGCARD: {
          if ("layout/dialog_card_0".equals(tag)) {
            return new DialogCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_card is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHOOSEDEPART: {
          if ("layout/dialog_choose_depart_0".equals(tag)) {
            return new DialogChooseDepartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_choose_depart is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDISCUSS: {
          if ("layout/dialog_discuss_0".equals(tag)) {
            return new DialogDiscussBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_discuss is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFEEDBACK: {
          if ("layout/dialog_feed_back_0".equals(tag)) {
            return new DialogFeedBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_feed_back is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHOMENOTICE: {
          if ("layout/dialog_home_notice_0".equals(tag)) {
            return new DialogHomeNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_home_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGIMGPRE: {
          if ("layout/dialog_img_pre_0".equals(tag)) {
            return new DialogImgPreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_img_pre is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOGIN: {
          if ("layout/dialog_login_0".equals(tag)) {
            return new DialogLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_login is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNEEDPAY: {
          if ("layout/dialog_need_pay_0".equals(tag)) {
            return new DialogNeedPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_need_pay is invalid. Received: " + tag);
        }
        // Only the tag that carries the landscape folder prefix "layout-land/" is accepted for
        // dialog_opinion. A view tagged "layout/dialog_opinion_0" reaches the throw below. The key
        // in InnerLayoutIdLookup uses the same landscape prefix.
        case  LAYOUT_DIALOGOPINION: {
          if ("layout-land/dialog_opinion_0".equals(tag)) {
            return new DialogOpinionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_opinion is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPAY: {
          if ("layout/dialog_pay_0".equals(tag)) {
            return new DialogPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPAYCOIN: {
          if ("layout/dialog_pay_coin_0".equals(tag)) {
            return new DialogPayCoinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pay_coin is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPHOTO: {
          if ("layout/dialog_photo_0".equals(tag)) {
            return new DialogPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPLAYSPEED: {
          if ("layout/dialog_play_speed_0".equals(tag)) {
            return new DialogPlaySpeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_play_speed is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSEX: {
          if ("layout/dialog_sex_0".equals(tag)) {
            return new DialogSexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sex is invalid. Received: " + tag);
        }
        // The fragment cases that fall in the first block, ids 41 to 50, start here. The remaining
        // fragments start the second helper.
        case  LAYOUT_FRAGMENTATTENTIONPAGE: {
          if ("layout/fragment_attention_page_0".equals(tag)) {
            return new FragmentAttentionPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_attention_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTATTENTIONPOSTPAGE: {
          if ("layout/fragment_attention_post_page_0".equals(tag)) {
            return new FragmentAttentionPostPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_attention_post_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMICSPAGE: {
          if ("layout/fragment_comics_page_0".equals(tag)) {
            return new FragmentComicsPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_comics_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISCOVERYPAGE: {
          if ("layout/fragment_discovery_page_0".equals(tag)) {
            return new FragmentDiscoveryPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_discovery_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDYNAMICPAGE: {
          if ("layout/fragment_dynamic_page_0".equals(tag)) {
            return new FragmentDynamicPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dynamic_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGOLDPAGE: {
          if ("layout/fragment_gold_page_0".equals(tag)) {
            return new FragmentGoldPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gold_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEPAGE: {
          if ("layout/fragment_home_page_0".equals(tag)) {
            return new FragmentHomePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOTVIDEOPAGE: {
          if ("layout/fragment_hot_video_page_0".equals(tag)) {
            return new FragmentHotVideoPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hot_video_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKINDPAGE: {
          if ("layout/fragment_kind_page_0".equals(tag)) {
            return new FragmentKindPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kind_page is invalid. Received: " + tag);
        }
        // Id 50, fragment_leaderboard_page, is the highest id this helper handles: (50 - 1) / 50 =
        // 0.
        case  LAYOUT_FRAGMENTLEADERBOARDPAGE: {
          if ("layout/fragment_leaderboard_page_0".equals(tag)) {
            return new FragmentLeaderboardPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_leaderboard_page is invalid. Received: " + tag);
        }
      }
    // This line is reached only for a local id with no case here, which getDataBinder never
    // passes. A direct caller passing an id outside 1 to 50 gets null.
    return null;
  }

  /**
   * Handles local ids 51 to 100: the remaining fragments, hot, and the items through item_tab. The
   * tag rule is the same as in getFirstBlockBinder: an exact string match builds the binding, any
   * other tag (null included) throws IllegalArgumentException naming the layout.
   */
  public final ViewDataBinding getSecondBlockBinder(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
      switch(localizedLayoutId) {
        // Id 51, the first case of this block. getDataBinder routes here because (51 - 1) / 50 =
        // 1.
        case  LAYOUT_FRAGMENTMINEPAGE: {
          if ("layout/fragment_mine_page_0".equals(tag)) {
            return new FragmentMinePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYFAV: {
          if ("layout/fragment_my_fav_0".equals(tag)) {
            return new FragmentMyFavBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_fav is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOSTPAGE: {
          if ("layout/fragment_post_page_0".equals(tag)) {
            return new FragmentPostPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_post_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECOMMENDPAGE: {
          if ("layout/fragment_recommend_page_0".equals(tag)) {
            return new FragmentRecommendPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recommend_page is invalid. Received: " + tag);
        }
        // The tag for fragment_recommend_page2 is "fragment_recommend_page2_0", with the digit
        // attached directly to the name. It must not be confused with the separate
        // fragment_recommend_page case just above, which has id 54.
        case  LAYOUT_FRAGMENTRECOMMENDPAGE2: {
          if ("layout/fragment_recommend_page2_0".equals(tag)) {
            return new FragmentRecommendPage2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recommend_page2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHHISTORY: {
          if ("layout/fragment_search_history_0".equals(tag)) {
            return new FragmentSearchHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHLIST: {
          if ("layout/fragment_search_list_0".equals(tag)) {
            return new FragmentSearchListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHAREPAGE: {
          if ("layout/fragment_share_page_0".equals(tag)) {
            return new FragmentSharePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHORTVIDEO: {
          if ("layout/fragment_short_video_0".equals(tag)) {
            return new FragmentShortVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_short_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBSCRIPTIONPAGE: {
          if ("layout/fragment_subscription_page_0".equals(tag)) {
            return new FragmentSubscriptionPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subscription_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTHEATERPAGE: {
          if ("layout/fragment_theater_page_0".equals(tag)) {
            return new FragmentTheaterPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_theater_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEODETAIL: {
          if ("layout/fragment_video_detail_0".equals(tag)) {
            return new FragmentVideoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEODISCUSS: {
          if ("layout/fragment_video_discuss_0".equals(tag)) {
            return new FragmentVideoDiscussBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_discuss is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIPPAGE: {
          if ("layout/fragment_vip_page_0".equals(tag)) {
            return new FragmentVipPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vip_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALLPAPERPAGE: {
          if ("layout/fragment_wallpaper_page_0".equals(tag)) {
            return new FragmentWallpaperPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallpaper_page is invalid. Received: " + tag);
        }
        // The layout named hot has no activity, dialog, fragment or item prefix, but its tag still
        // follows the usual "layout/" + name + "_0" pattern.
        case  LAYOUT_HOT: {
          if ("layout/hot_0".equals(tag)) {
            return new HotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hot is invalid. Received: " + tag);
        }
        // The item cases in this block begin at id 67 and run to id 100.
        case  LAYOUT_ITEMARTICLE: {
          if ("layout/item_article_0".equals(tag)) {
            return new ItemArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_article is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARTICLEITEM: {
          if ("layout/item_article_item_0".equals(tag)) {
            return new ItemArticleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_article_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMATTENTIONPOSTPROVIDER: {
          if ("layout/item_attention_post_provider_0".equals(tag)) {
            return new ItemAttentionPostProviderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_attention_post_provider is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMATTENTIONTOPIC: {
          if ("layout/item_attention_topic_0".equals(tag)) {
            return new ItemAttentionTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_attention_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMATTENTIONTOPICPROVIDER: {
          if ("layout/item_attention_topic_provider_0".equals(tag)) {
            return new ItemAttentionTopicProviderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_attention_topic_provider is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMIC: {
          if ("layout/item_comic_0".equals(tag)) {
            return new ItemComicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIALOGCOMIC: {
          if ("layout/item_dialog_comic_0".equals(tag)) {
            return new ItemDialogComicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog_comic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDISCOVERYPOST: {
          if ("layout/item_discovery_post_0".equals(tag)) {
            return new ItemDiscoveryPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_discovery_post is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDISCOVERYTOP: {
          if ("layout/item_discovery_top_0".equals(tag)) {
            return new ItemDiscoveryTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_discovery_top is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOLD: {
          if ("layout/item_gold_0".equals(tag)) {
            return new ItemGoldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gold is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGUESS: {
          if ("layout/item_guess_0".equals(tag)) {
            return new ItemGuessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_guess is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYLOG: {
          if ("layout/item_pay_log_0".equals(tag)) {
            return new ItemPayLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pay_log is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYTYPE: {
          if ("layout/item_pay_type_0".equals(tag)) {
            return new ItemPayTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pay_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPICTURE: {
          if ("layout/item_picture_0".equals(tag)) {
            return new ItemPictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_picture is invalid. Received: " + tag);
        }
        // item_post is id 81. The numbered item_post1 to item_post9 that follow are ids 82 to 90,
        // and each has its own tag string and binding class.
        case  LAYOUT_ITEMPOST: {
          if ("layout/item_post_0".equals(tag)) {
            return new ItemPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_post is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOST1: {
          if ("layout/item_post1_0".equals(tag)) {
            return new ItemPost1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_post1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOST2: {
          if ("layout/item_post2_0".equals(tag)) {
            return new ItemPost2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_post2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOST3: {
          if ("layout/item_post3_0".equals(tag)) {
            return new ItemPost3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_post3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOST4: {
          if ("layout/item_post4_0".equals(tag)) {
            return new ItemPost4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_post4 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOST5: {
          if ("layout/item_post5_0".equals(tag)) {
            return new ItemPost5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_post5 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOST6: {
          if ("layout/item_post6_0".equals(tag)) {
            return new ItemPost6BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_post6 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOST7: {
          if ("layout/item_post7_0".equals(tag)) {
            return new ItemPost7BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_post7 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOST8: {
          if ("layout/item_post8_0".equals(tag)) {
            return new ItemPost8BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_post8 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOST9: {
          if ("layout/item_post9_0".equals(tag)) {
            return new ItemPost9BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_post9 is invalid. Received: " + tag);
        }
        // item_post_discuss and item_post_discuss_children are separate layouts with ids 91 and
        // 92. Each tag must match its own full name.
        case  LAYOUT_ITEMPOSTDISCUSS: {
          if ("layout/item_post_discuss_0".equals(tag)) {
            return new ItemPostDiscussBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_post_discuss is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOSTDISCUSSCHILDREN: {
          if ("layout/item_post_discuss_children_0".equals(tag)) {
            return new ItemPostDiscussChildrenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_post_discuss_children is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOSTIMG: {
          if ("layout/item_post_img_0".equals(tag)) {
            return new ItemPostImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_post_img is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOSTTAG: {
          if ("layout/item_post_tag_0".equals(tag)) {
            return new ItemPostTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_post_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOSTTEXT: {
          if ("layout/item_post_text_0".equals(tag)) {
            return new ItemPostTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_post_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRANKLEFT: {
          if ("layout/item_rank_left_0".equals(tag)) {
            return new ItemRankLeftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rank_left is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRANKRIGHT: {
          if ("layout/item_rank_right_0".equals(tag)) {
            return new ItemRankRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rank_right is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECHARGELOG: {
          if ("layout/item_recharge_log_0".equals(tag)) {
            return new ItemRechargeLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recharge_log is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSECONDLABEL: {
          if ("layout/item_second_label_0".equals(tag)) {
            return new ItemSecondLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_second_label is invalid. Received: " + tag);
        }
        // Id 100, the last case of this block. The similarly named item_tab_item is id 101 and is
        // handled by getThirdBlockBinder.
        case  LAYOUT_ITEMTAB: {
          if ("layout/item_tab_0".equals(tag)) {
            return new ItemTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tab is invalid. Received: " + tag);
        }
      }
    // As in the first helper, this is reached only for an id outside 51 to 100. That happens only
    // when the method is called directly.
    return null;
  }

  /**
   * Handles local ids 101 to 129: the remaining items and the two label layouts. Each case applies
   * the same exact-tag check and throws IllegalArgumentException, naming the layout, for any other
   * tag, including null.
   */
  public final ViewDataBinding getThirdBlockBinder(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
      switch(localizedLayoutId) {
        // Id 101 opens this block: (101 - 1) / 50 = 2.
        case  LAYOUT_ITEMTABITEM: {
          if ("layout/item_tab_item_0".equals(tag)) {
            return new ItemTabItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tab_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASK: {
          if ("layout/item_task_0".equals(tag)) {
            return new ItemTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_task is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASKDAYS: {
          if ("layout/item_task_days_0".equals(tag)) {
            return new ItemTaskDaysBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_task_days is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOPIC: {
          if ("layout/item_topic_0".equals(tag)) {
            return new ItemTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_topic is invalid. Received: " + tag);
        }
        // The resource name here contains an underscore before the digit, item_topic_2, so the
        // expected tag is "layout/item_topic_2_0". This differs from item_post2 and label2, which
        // have no underscore.
        case  LAYOUT_ITEMTOPIC2: {
          if ("layout/item_topic_2_0".equals(tag)) {
            return new ItemTopic2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_topic_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOPICLEFT: {
          if ("layout/item_topic_left_0".equals(tag)) {
            return new ItemTopicLeftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_topic_left is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOPICRIGHT: {
          if ("layout/item_topic_right_0".equals(tag)) {
            return new ItemTopicRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_topic_right is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTYPELABEL: {
          if ("layout/item_type_label_0".equals(tag)) {
            return new ItemTypeLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_type_label is invalid. Received: " + tag);
        }
        // The item_video family, ids 109 to 125, starts here. Names such as item_video_guess and
        // item_video_guess_img are distinct layouts with distinct tags.
        case  LAYOUT_ITEMVIDEO: {
          if ("layout/item_video_0".equals(tag)) {
            return new ItemVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOCOMICS: {
          if ("layout/item_video_comics_0".equals(tag)) {
            return new ItemVideoComicsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_comics is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEODEPART: {
          if ("layout/item_video_depart_0".equals(tag)) {
            return new ItemVideoDepartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_depart is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOFAV: {
          if ("layout/item_video_fav_0".equals(tag)) {
            return new ItemVideoFavBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_fav is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOGUESS: {
          if ("layout/item_video_guess_0".equals(tag)) {
            return new ItemVideoGuessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_guess is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOGUESSIMG: {
          if ("layout/item_video_guess_img_0".equals(tag)) {
            return new ItemVideoGuessImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_guess_img is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOHISTORY: {
          if ("layout/item_video_history_0".equals(tag)) {
            return new ItemVideoHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOHOTLIST: {
          if ("layout/item_video_hot_list_0".equals(tag)) {
            return new ItemVideoHotListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_hot_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOIMG: {
          if ("layout/item_video_img_0".equals(tag)) {
            return new ItemVideoImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_img is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOKINDS: {
          if ("layout/item_video_kinds_0".equals(tag)) {
            return new ItemVideoKindsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_kinds is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOLABEL: {
          if ("layout/item_video_label_0".equals(tag)) {
            return new ItemVideoLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_label is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOLEADERBOARDLIST: {
          if ("layout/item_video_leaderboard_list_0".equals(tag)) {
            return new ItemVideoLeaderboardListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_leaderboard_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOLIKE: {
          if ("layout/item_video_like_0".equals(tag)) {
            return new ItemVideoLikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_like is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEONEW: {
          if ("layout/item_video_new_0".equals(tag)) {
            return new ItemVideoNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEONEWIMG: {
          if ("layout/item_video_new_img_0".equals(tag)) {
            return new ItemVideoNewImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_new_img is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEORECENTLYLIST: {
          if ("layout/item_video_recently_list_0".equals(tag)) {
            return new ItemVideoRecentlyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_recently_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOWELFARE: {
          if ("layout/item_video_welfare_0".equals(tag)) {
            return new ItemVideoWelfareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_welfare is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIP: {
          if ("layout/item_vip_0".equals(tag)) {
            return new ItemVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIPITEM: {
          if ("layout/item_vip_item_0".equals(tag)) {
            return new ItemVipItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip_item is invalid. Received: " + tag);
        }
        // The two label layouts are ids 128 and 129, the last cases overall.
        case  LAYOUT_LABEL: {
          if ("layout/label_0".equals(tag)) {
            return new LabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for label is invalid. Received: " + tag);
        }
        // Id 129 is the highest local id: (129 - 1) / 50 = 2, which keeps it in this third block.
        case  LAYOUT_LABEL2: {
          if ("layout/label2_0".equals(tag)) {
            return new Label2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for label2 is invalid. Received: " + tag);
        }
      }
    // This is reached only for an id outside 101 to 129, which getDataBinder never passes.
    return null;
  }

  /**
   * Overload for a layout whose bindings span several root views. It returns null for a null or
   * empty array and for a layout id not in INTERNAL_LAYOUT_ID_LOOKUP. It throws a RuntimeException
   * when the first view has no tag. In every other case it returns null, because no layout here is
   * mapped to a multi-view binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The array is checked before it is indexed, so views[0] below cannot fail on a null or empty
    // array.
    if(views == null || views.length == 0) {
      return null;
    }
    // An id missing from the table reads back as 0 from SparseIntArray, so any id this module does
    // not list returns null here.
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
      return null;
    }
    // Only the first view's tag is inspected; the other elements of the array are not read.
    if(views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  /**
   * Resolves a root view's tag string to its R.layout id through InnerLayoutIdLookup. A null tag
   * or an unknown string gives 0. For example, "layout/item_post_0" yields R.layout.item_post.
   * Passing that id to getDataBinder then gives local id 81, which routes to the second helper.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check comes before the map lookup, so a null tag returns 0 without querying the
    // map.
    if (tag == null) {
      return 0;
    }
    // The value is held as an Integer so that a missing key shows up as null before unboxing.
    // Unboxing a null directly into an int would throw.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a variable id back into its name using InnerBrLookup. Only id 0 is registered.
   * SparseArray.get returns null for any other id, so the result is null for every id except 0.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Holds the variable-id-to-name table read by convertBrIdToString. It lives in a nested class,
   * so it is filled when that class is first used rather than when the outer mapper loads.
   */
  public static class InnerBrLookup {
    /**
     * The capacity of 1 matches the single entry put below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is registered under the name "_all". No other variable names are listed for this
      // module.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Maps each root-view tag string to its R.layout id; this is the reverse direction of the check
   * made in the switch helpers. Every key must be exactly the string its switch case compares
   * against. If the two differ, getLayoutId can resolve a tag that getDataBinder then rejects with
   * IllegalArgumentException, or the other way round. Like InnerBrLookup, it is filled when the
   * nested class is first used.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The 129 passed here is an initial sizing for the HashMap, not a limit on entries. There is
     * exactly one entry per layout, which matches INTERNAL_LAYOUT_ID_LOOKUP.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(129);

    static {
      // Round trip for the first entry: "layout/activity_agreement_0" gives
      // R.layout.activity_agreement. INTERNAL_LAYOUT_ID_LOOKUP maps that to local id 1, and (1 -
      // 1) / 50 = 0 sends it to the first helper, whose case expects this same string.
      sKeys.put("layout/activity_agreement_0", R.layout.activity_agreement);
      sKeys.put("layout/activity_comic_0", R.layout.activity_comic);
      sKeys.put("layout/activity_edit_info_0", R.layout.activity_edit_info);
      sKeys.put("layout/activity_edit_label_0", R.layout.activity_edit_label);
      sKeys.put("layout/activity_edit_name_0", R.layout.activity_edit_name);
      sKeys.put("layout/activity_edit_password_0", R.layout.activity_edit_password);
      sKeys.put("layout/activity_loading_0", R.layout.activity_loading);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_login_by_code_0", R.layout.activity_login_by_code);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_my_fav_0", R.layout.activity_my_fav);
      sKeys.put("layout/activity_my_history_0", R.layout.activity_my_history);
      sKeys.put("layout/activity_pay_log_0", R.layout.activity_pay_log);
      sKeys.put("layout/activity_post_detail_0", R.layout.activity_post_detail);
      sKeys.put("layout/activity_publish_0", R.layout.activity_publish);
      sKeys.put("layout/activity_recharge_0", R.layout.activity_recharge);
      sKeys.put("layout/activity_recharge_log_0", R.layout.activity_recharge_log);
      sKeys.put("layout/activity_recived_code_0", R.layout.activity_recived_code);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_task_0", R.layout.activity_task);
      sKeys.put("layout/activity_topic_0", R.layout.activity_topic);
      sKeys.put("layout/activity_topic_detail_0", R.layout.activity_topic_detail);
      sKeys.put("layout/activity_user_center_0", R.layout.activity_user_center);
      sKeys.put("layout/activity_video_0", R.layout.activity_video);
      sKeys.put("layout/activity_wallet_0", R.layout.activity_wallet);
      sKeys.put("layout/dialog_card_0", R.layout.dialog_card);
      sKeys.put("layout/dialog_choose_depart_0", R.layout.dialog_choose_depart);
      sKeys.put("layout/dialog_discuss_0", R.layout.dialog_discuss);
      sKeys.put("layout/dialog_feed_back_0", R.layout.dialog_feed_back);
      sKeys.put("layout/dialog_home_notice_0", R.layout.dialog_home_notice);
      sKeys.put("layout/dialog_img_pre_0", R.layout.dialog_img_pre);
      sKeys.put("layout/dialog_login_0", R.layout.dialog_login);
      sKeys.put("layout/dialog_need_pay_0", R.layout.dialog_need_pay);
      // This key carries the "layout-land/" prefix, matching the dialog_opinion case. A lookup of
      // "layout/dialog_opinion_0" finds nothing and getLayoutId returns 0.
      sKeys.put("layout-land/dialog_opinion_0", R.layout.dialog_opinion);
      sKeys.put("layout/dialog_pay_0", R.layout.dialog_pay);
      sKeys.put("layout/dialog_pay_coin_0", R.layout.dialog_pay_coin);
      sKeys.put("layout/dialog_photo_0", R.layout.dialog_photo);
      sKeys.put("layout/dialog_play_speed_0", R.layout.dialog_play_speed);
      sKeys.put("layout/dialog_sex_0", R.layout.dialog_sex);
      sKeys.put("layout/fragment_attention_page_0", R.layout.fragment_attention_page);
      sKeys.put("layout/fragment_attention_post_page_0", R.layout.fragment_attention_post_page);
      sKeys.put("layout/fragment_comics_page_0", R.layout.fragment_comics_page);
      sKeys.put("layout/fragment_discovery_page_0", R.layout.fragment_discovery_page);
      sKeys.put("layout/fragment_dynamic_page_0", R.layout.fragment_dynamic_page);
      sKeys.put("layout/fragment_gold_page_0", R.layout.fragment_gold_page);
      sKeys.put("layout/fragment_home_page_0", R.layout.fragment_home_page);
      sKeys.put("layout/fragment_hot_video_page_0", R.layout.fragment_hot_video_page);
      sKeys.put("layout/fragment_kind_page_0", R.layout.fragment_kind_page);
      sKeys.put("layout/fragment_leaderboard_page_0", R.layout.fragment_leaderboard_page);
      // Keys from this line onward belong to layouts whose local ids are 51 or higher. The
      // tag-to-resource mapping itself does not depend on blocks, but the matching cases live in
      // the second and third helpers.
      sKeys.put("layout/fragment_mine_page_0", R.layout.fragment_mine_page);
      sKeys.put("layout/fragment_my_fav_0", R.layout.fragment_my_fav);
      sKeys.put("layout/fragment_post_page_0", R.layout.fragment_post_page);
      sKeys.put("layout/fragment_recommend_page_0", R.layout.fragment_recommend_page);
      sKeys.put("layout/fragment_recommend_page2_0", R.layout.fragment_recommend_page2);
      sKeys.put("layout/fragment_search_history_0", R.layout.fragment_search_history);
      sKeys.put("layout/fragment_search_list_0", R.layout.fragment_search_list);
      sKeys.put("layout/fragment_share_page_0", R.layout.fragment_share_page);
      sKeys.put("layout/fragment_short_video_0", R.layout.fragment_short_video);
      sKeys.put("layout/fragment_subscription_page_0", R.layout.fragment_subscription_page);
      sKeys.put("layout/fragment_theater_page_0", R.layout.fragment_theater_page);
      sKeys.put("layout/fragment_video_detail_0", R.layout.fragment_video_detail);
      sKeys.put("layout/fragment_video_discuss_0", R.layout.fragment_video_discuss);
      sKeys.put("layout/fragment_vip_page_0", R.layout.fragment_vip_page);
      sKeys.put("layout/fragment_wallpaper_page_0", R.layout.fragment_wallpaper_page);
      // The layout named hot, local id 66 on the binder side.
      sKeys.put("layout/hot_0", R.layout.hot);
      sKeys.put("layout/item_article_0", R.layout.item_article);
      sKeys.put("layout/item_article_item_0", R.layout.item_article_item);
      sKeys.put("layout/item_attention_post_provider_0", R.layout.item_attention_post_provider);
      sKeys.put("layout/item_attention_topic_0", R.layout.item_attention_topic);
      sKeys.put("layout/item_attention_topic_provider_0", R.layout.item_attention_topic_provider);
      sKeys.put("layout/item_comic_0", R.layout.item_comic);
      sKeys.put("layout/item_dialog_comic_0", R.layout.item_dialog_comic);
      sKeys.put("layout/item_discovery_post_0", R.layout.item_discovery_post);
      sKeys.put("layout/item_discovery_top_0", R.layout.item_discovery_top);
      sKeys.put("layout/item_gold_0", R.layout.item_gold);
      sKeys.put("layout/item_guess_0", R.layout.item_guess);
      sKeys.put("layout/item_pay_log_0", R.layout.item_pay_log);
      sKeys.put("layout/item_pay_type_0", R.layout.item_pay_type);
      sKeys.put("layout/item_picture_0", R.layout.item_picture);
      sKeys.put("layout/item_post_0", R.layout.item_post);
      // The numbered post tags put the digit right after "item_post", as in "item_post1_0". They
      // must keep this exact form to match their switch cases.
      sKeys.put("layout/item_post1_0", R.layout.item_post1);
      sKeys.put("layout/item_post2_0", R.layout.item_post2);
      sKeys.put("layout/item_post3_0", R.layout.item_post3);
      sKeys.put("layout/item_post4_0", R.layout.item_post4);
      sKeys.put("layout/item_post5_0", R.layout.item_post5);
      sKeys.put("layout/item_post6_0", R.layout.item_post6);
      sKeys.put("layout/item_post7_0", R.layout.item_post7);
      sKeys.put("layout/item_post8_0", R.layout.item_post8);
      sKeys.put("layout/item_post9_0", R.layout.item_post9);
      sKeys.put("layout/item_post_discuss_0", R.layout.item_post_discuss);
      sKeys.put("layout/item_post_discuss_children_0", R.layout.item_post_discuss_children);
      sKeys.put("layout/item_post_img_0", R.layout.item_post_img);
      sKeys.put("layout/item_post_tag_0", R.layout.item_post_tag);
      sKeys.put("layout/item_post_text_0", R.layout.item_post_text);
      sKeys.put("layout/item_rank_left_0", R.layout.item_rank_left);
      sKeys.put("layout/item_rank_right_0", R.layout.item_rank_right);
      sKeys.put("layout/item_recharge_log_0", R.layout.item_recharge_log);
      sKeys.put("layout/item_second_label_0", R.layout.item_second_label);
      sKeys.put("layout/item_tab_0", R.layout.item_tab);
      // item_tab_item starts the layouts handled by getThirdBlockBinder; its local id is 101.
      sKeys.put("layout/item_tab_item_0", R.layout.item_tab_item);
      sKeys.put("layout/item_task_0", R.layout.item_task);
      sKeys.put("layout/item_task_days_0", R.layout.item_task_days);
      sKeys.put("layout/item_topic_0", R.layout.item_topic);
      // The underscore before the digit is part of the resource name and must appear in the key as
      // "item_topic_2_0".
      sKeys.put("layout/item_topic_2_0", R.layout.item_topic_2);
      sKeys.put("layout/item_topic_left_0", R.layout.item_topic_left);
      sKeys.put("layout/item_topic_right_0", R.layout.item_topic_right);
      sKeys.put("layout/item_type_label_0", R.layout.item_type_label);
      sKeys.put("layout/item_video_0", R.layout.item_video);
      sKeys.put("layout/item_video_comics_0", R.layout.item_video_comics);
      sKeys.put("layout/item_video_depart_0", R.layout.item_video_depart);
      sKeys.put("layout/item_video_fav_0", R.layout.item_video_fav);
      sKeys.put("layout/item_video_guess_0", R.layout.item_video_guess);
      sKeys.put("layout/item_video_guess_img_0", R.layout.item_video_guess_img);
      sKeys.put("layout/item_video_history_0", R.layout.item_video_history);
      sKeys.put("layout/item_video_hot_list_0", R.layout.item_video_hot_list);
      sKeys.put("layout/item_video_img_0", R.layout.item_video_img);
      sKeys.put("layout/item_video_kinds_0", R.layout.item_video_kinds);
      sKeys.put("layout/item_video_label_0", R.layout.item_video_label);
      sKeys.put("layout/item_video_leaderboard_list_0", R.layout.item_video_leaderboard_list);
      sKeys.put("layout/item_video_like_0", R.layout.item_video_like);
      sKeys.put("layout/item_video_new_0", R.layout.item_video_new);
      sKeys.put("layout/item_video_new_img_0", R.layout.item_video_new_img);
      sKeys.put("layout/item_video_recently_list_0", R.layout.item_video_recently_list);
      sKeys.put("layout/item_video_welfare_0", R.layout.item_video_welfare);
      sKeys.put("layout/item_vip_0", R.layout.item_vip);
      sKeys.put("layout/item_vip_item_0", R.layout.item_vip_item);
      sKeys.put("layout/label_0", R.layout.label);
      // label2 is the last of the 129 keys and corresponds to local id 129, the final case of
      // getThirdBlockBinder.
      sKeys.put("layout/label2_0", R.layout.label2);
    }
  }
}
