/*
 * Binds feed rows of view type 9 to the item_discovery_post layout. The JSON array under "list" is
 * re-serialized, parsed by Gson into a RecordBeanList, and shown in a vertical list by
 * PostDataAdapter.
 */
package net.talvomex.baidu.ui.main.fragment.adapter.feedproviders;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.mvvmlibrary.bean.RecordBeanList;
import com.stejx.ynw.ypgqrr.goxg.R;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.google.gson.Gson;

import net.talvomex.baidu.ui.main.fragment.adapter.PostDataAdapter;

public class DiscoveryPostProvider extends BaseItemProvider<JSONObject> {

  public Activity activity;

  public DiscoveryPostProvider(Activity activity) {
    this.activity = activity;
  }

  @Override public int getItemViewType() {
    return 9;
  }

  @Override public int getLayoutId() {
    return R.layout.item_discovery_post;
  }

  @Override public void convert(BaseViewHolder helper, JSONObject item) {
    RecyclerView rv_list = helper.getView(R.id.rv_list);
    // A missing "list" key makes getJSONArray return null, and then toJSONString throws.
    String json = item.getJSONArray("list").toJSONString();
    RecordBeanList beans = new Gson().fromJson(json, RecordBeanList.class);
    // A new layout manager and adapter are set on every bind, so a recycled row never shows the
    // previous item's posts.
    rv_list.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
    rv_list.setAdapter(new PostDataAdapter(activity, beans));
  }
}
