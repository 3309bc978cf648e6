/*
 * Binds the feed's banner row, view type 0: the row's "list" array becomes a list of JSON objects
 * that MyBannerAdapter shows in a carousel with a rectangle indicator. Taps on the row itself do
 * nothing, and long presses are consumed.
 */
package net.talvomex.baidu.ui.main.fragment.adapter.feedproviders;

import android.app.Activity;
import android.os.Build;
import android.view.View;

import androidx.annotation.RequiresApi;
import androidx.core.content.res.ResourcesCompat;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stejx.ynw.ypgqrr.goxg.R;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.RectangleIndicator;

import app.util.Logger;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.List;

import net.talvomex.baidu.ui.main.fragment.adapter.recommend.MyBannerAdapter;

public class BannerProvider extends BaseItemProvider<JSONObject> {

  public Activity activity;

  public BannerProvider(Activity activity) {
    this.activity = activity;
  }

  @Override public int getItemViewType() {
    return 0;
  }

  @Override public int getLayoutId() {
    return R.layout.item_banner;
  }

  /**
   * Marks convert as needing API 21 or higher.
   */
  @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
  @Override public void convert(BaseViewHolder helper, JSONObject item) {

    Banner banner = helper.getView(R.id.banner);

    // The row must carry a "list" array; each element stays a JSONObject for the banner adapter.
    List<JSONObject> list = item.getJSONArray("list").toJavaList(JSONObject.class);
    Logger.logError(this, "list11111=" + list);
    //轮播图
    banner.setAdapter(new MyBannerAdapter(list, activity)).setIndicator(new RectangleIndicator(activity))
        .setIndicatorSelectedColor(
            ResourcesCompat.getColor(activity.getResources(), R.color.color_ff4b5c, null))
        .setIndicatorWidth(20, 20)
        .setIndicatorGravity(IndicatorConfig.Direction.RIGHT)
        .setBannerRound2(12);
  }

  /**
   * Left empty, so a tap on the row triggers no action here.
   */
  @Override public void onClick(BaseViewHolder helper, View view, JSONObject data, int position) {
  }

  @Override
  public boolean onLongClick(BaseViewHolder helper, View view, JSONObject data, int position) {
    // Returning true reports the long press as handled.
    return true;
  }
}
