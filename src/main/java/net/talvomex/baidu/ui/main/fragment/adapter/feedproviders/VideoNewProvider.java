/*
 * Binds feed rows of view type 4. The ColsItem held under "list" supplies the row title, and its
 * ext items fill one horizontal row through HotVideoFaceAdapter. The title view is made visible
 * before the item is read.
 */
package net.talvomex.baidu.ui.main.fragment.adapter.feedproviders;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.mvvmlibrary.bean.ColsItem;
import com.example.mvvmlibrary.bean.ExtBean;
import com.stejx.ynw.ypgqrr.goxg.R;

import app.util.Logger;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.ArrayList;

import net.talvomex.baidu.ui.main.fragment.adapter.HotVideoFaceAdapter;

public class VideoNewProvider extends BaseItemProvider<JSONObject> {

  public Activity activity;

  public VideoNewProvider(Activity activity) {
    this.activity = activity;
  }

  /**
   * Each shown feed provider returns its own number from 0 to 9, and this one is 4.
   */
  @Override public int getItemViewType() {
    return 4;
  }

  @Override public int getLayoutId() {
    return R.layout.item_video_new;
  }

  /**
   * "list" must hold a ColsItem object. Any other type fails the cast with ClassCastException, and
   * null makes getTitle throw.
   */
  @Override public void convert(BaseViewHolder helper, JSONObject item) {
    // Logs the whole item on every bind.
    Logger.logError(this, "item---" + item);

    TextView txt_title = helper.getView(R.id.txt_title);
    txt_title.setVisibility(View.VISIBLE);
    RecyclerView rv_list = helper.getView(R.id.rv_list);
    ColsItem colsItem = (ColsItem) item.get("list");
    txt_title.setText(colsItem.getTitle());
    ArrayList<ExtBean> extBeanList = colsItem.getExt();
    // Horizontal single row, unlike the vertical list in GuessVideoProvider.
    rv_list.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
    // A new adapter is set on every bind, so a recycled row shows only this item's ext items.
    rv_list.setAdapter(new HotVideoFaceAdapter(extBeanList, activity));
  }
}
