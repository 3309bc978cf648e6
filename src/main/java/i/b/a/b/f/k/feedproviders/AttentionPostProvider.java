package i.b.a.b.f.k.feedproviders;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.mvvmlibrary.bean.RecordBeanList;
import com.stejx.ynw.ypgqrr.goxg.R;

import d.c.a.a.a.u.a;
import d.g.c.d_2;

import net.talvomex.baidu.ui.main.fragment.adapter.PostDataAdapter;

public class AttentionPostProvider extends a<JSONObject> {

  public Activity activity;

  public AttentionPostProvider(Activity activity) {
    this.activity = activity;
  }

  @Override public int f() {
    return 7;
  }

  @Override public int g() {
    return R.layout.item_attention_post_provider;
  }

  /**
   * The item must hold a JSON array under "list". getJSONArray returns null when the key is
   * absent, and toJSONString then throws.
   */
  @Override public void a(BaseViewHolder helper, JSONObject item) {
    RecyclerView rv_list = helper.getView(R.id.rv_list);
    String json = item.getJSONArray("list").toJSONString();
    RecordBeanList beans = new d_2().i(json, RecordBeanList.class);
    // A new layout manager and adapter are set on every bind, so a recycled row never shows the
    // previous item's posts.
    rv_list.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
    rv_list.setAdapter(new PostDataAdapter(activity, beans));

  }
}
