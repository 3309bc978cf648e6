/*
 * Binds feed rows of view type 6: the row's "list" array becomes TopicBeans, shown in a
 * five-column grid through AttentionTopicAdapter, and the topic header is shown only when that
 * data has entries.
 */
package net.talvomex.baidu.ui.main.fragment.adapter.feedproviders;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.mvvmlibrary.bean.TopicBeans;
import com.stejx.ynw.ypgqrr.goxg.R;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.google.gson.Gson;

import net.talvomex.baidu.ui.main.fragment.adapter.AttentionTopicAdapter;

public class AttentionTopicProvider extends BaseItemProvider<JSONObject> {

  public Activity activity;

  public AttentionTopicProvider(Activity activity) {
    this.activity = activity;
  }

  @Override public int getItemViewType() {
    return 6;
  }

  @Override public int getLayoutId() {
    return R.layout.item_attention_topic_provider;
  }

  @Override public void convert(BaseViewHolder helper, JSONObject item) {
    View txt_topic = helper.getView(R.id.txt_topic);
    RecyclerView rv_list = helper.getView(R.id.rv_list);
    String json = item.getJSONArray("list").toJSONString();
    TopicBeans beans = new Gson().fromJson(json, TopicBeans.class);

    // Both branches set the visibility because rows are reused; a row first bound with no topics
    // and later bound with some must show the header again.
    if (beans == null || beans.isEmpty()) {
      txt_topic.setVisibility(View.GONE);
    } else {
      txt_topic.setVisibility(View.VISIBLE);
    }

    // 5 is the span count, so ten topics fill two rows of five.
    rv_list.setLayoutManager(new GridLayoutManager(activity, 5, RecyclerView.VERTICAL, false));

    rv_list.setAdapter(new AttentionTopicAdapter(activity, beans));
  }

}
