/*
 * Binds feed rows of view type 8: the row's "list" array becomes TopicBeans, shown in a two-column
 * grid through TopicAdapter, with gaps around each cell from one item decoration.
 */
package net.talvomex.baidu.ui.main.fragment.adapter.feedproviders;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.mvvmlibrary.bean.TopicBeans;
import com.stejx.ynw.ypgqrr.goxg.R;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.google.gson.Gson;

import net.talvomex.baidu.ui.main.fragment.adapter.TopicAdapter;

public class DiscoveryTopicProvider extends BaseItemProvider<JSONObject> {

  public Activity activity;

  public DiscoveryTopicProvider(Activity activity) {
    this.activity = activity;
  }

  @Override public int getItemViewType() {
    return 8;
  }

  @Override public int getLayoutId() {
    return R.layout.item_discovery_top;
  }

  @Override public void convert(BaseViewHolder helper, JSONObject item) {
    RecyclerView rv_list = helper.getView(R.id.rv_list);
    String json = item.getJSONArray("list").toJSONString();
    TopicBeans beans = new Gson().fromJson(json, TopicBeans.class);
    rv_list.setLayoutManager(new GridLayoutManager(activity, 2, RecyclerView.VERTICAL, false));
    // Rows are reused, so the decoration is added only while none is present; adding it on every
    // bind would stack the offsets and widen the gaps each time.
    if (rv_list.getItemDecorationCount() < 1){
      rv_list.addItemDecoration(new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
          super.getItemOffsets(outRect, view, parent, state);
          // Each cell gets a dp_10 gap below it and to its left, and none on the right, so in the
          // two-column grid the left column is also inset from the edge.
          outRect.bottom = activity.getResources().getDimensionPixelSize(R.dimen.dp_10);
          outRect.left = activity.getResources().getDimensionPixelSize(R.dimen.dp_10);
        }
      });
    }
    rv_list.setAdapter(new TopicAdapter(activity, beans));
  }
}
