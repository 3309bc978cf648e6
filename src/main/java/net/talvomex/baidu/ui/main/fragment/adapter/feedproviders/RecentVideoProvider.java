/*
 * Binds feed rows of view type 1: a ColsItem stored under "list" gives the row's title and the
 * ExtBean entries shown in a three-column grid, and the row's refresh view posts an event on the
 * EventBus when tapped.
 */
package net.talvomex.baidu.ui.main.fragment.adapter.feedproviders;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.mvvmlibrary.bean.ColsItem;
import com.example.mvvmlibrary.bean.ExtBean;
import com.stejx.ynw.ypgqrr.goxg.R;

import app.util.EventMessage;
import app.util.Logger;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import net.talvomex.baidu.ui.main.fragment.adapter.recommend.RecommendVideoItemFaceAdapter;

public class RecentVideoProvider extends BaseItemProvider<JSONObject> {

  public Activity activity;

  public RecentVideoProvider(Activity activity) {
    this.activity = activity;
  }

  @Override public int getItemViewType() {
    return 1;
  }

  @Override public int getLayoutId() {
    return R.layout.item_video_recently_list;
  }

  @Override public void convert(BaseViewHolder helper, JSONObject item) {
    Logger.logError(this, "item---" + item);
    // "list" must already hold a ColsItem object; the cast throws ClassCastException for any other
    // type.
    ColsItem colsItem = (ColsItem) item.get("list");
    String title = colsItem.getTitle();
    TextView txt_title = helper.getView(R.id.txt_title);
    txt_title.setText(title);
    // Made visible on every bind, whatever state a reused row left it in.
    txt_title.setVisibility(View.VISIBLE);
    //推荐视频
    RecyclerView rv_list = helper.getView(R.id.rv_list);

    ArrayList<ExtBean> extBeans = colsItem.getExt();

    // A fresh adapter on each bind keeps the grid tied to this item's ext list.
    RecommendVideoItemFaceAdapter imageFaceAdapter =
        new RecommendVideoItemFaceAdapter(extBeans, activity);
    // 3 is the span count, so nine ext entries fill three rows of three.
    rv_list.setLayoutManager(new GridLayoutManager(activity, 3, RecyclerView.VERTICAL, false));
    rv_list.setAdapter(imageFaceAdapter);
    // A listener is set on every bind. The click handler captures none of this item's data and
    // only posts an EventMessage carrying 3 on the EventBus.
    helper.getView(R.id.v_refresh).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        EventBus.getDefault().post(new EventMessage<>(3));
      }
    });
  }
}
