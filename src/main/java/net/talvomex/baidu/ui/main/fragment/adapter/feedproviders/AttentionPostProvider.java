/*
 * Binds feed rows of view type 7: each bind reads the row's "list" array and shows it as a
 * vertical list inside the row's own RecyclerView through PostDataAdapter.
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

public class AttentionPostProvider extends BaseItemProvider<JSONObject> {

  public Activity activity;

  public AttentionPostProvider(Activity activity) {
    this.activity = activity;
  }

  @Override public int getItemViewType() {
    return 7;
  }

  @Override public int getLayoutId() {
    return R.layout.item_attention_post_provider;
  }

  @Override public void convert(BaseViewHolder helper, JSONObject item) {
    RecyclerView rv_list = helper.getView(R.id.rv_list);
    // The row must carry a "list" array; fastjson turns it back into text so that Gson can read
    // that text into RecordBeanList.
    String json = item.getJSONArray("list").toJSONString();
    RecordBeanList beans = new Gson().fromJson(json, RecordBeanList.class);
    // A new layout manager and a new adapter are set on every bind, so a reused row shows only the
    // data of its latest item.
    rv_list.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
    rv_list.setAdapter(new PostDataAdapter(activity, beans));

  }
}
