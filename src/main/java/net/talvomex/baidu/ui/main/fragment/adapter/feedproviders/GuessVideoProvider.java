/*
 * Binds feed rows of view type 5: a ColsItem stored under "list" supplies the title text and the
 * ExtBean entries that GuessVideoFaceAdapter lists vertically.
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

import net.talvomex.baidu.ui.main.fragment.adapter.GuessVideoFaceAdapter;

public class GuessVideoProvider extends BaseItemProvider<JSONObject> {

  public Activity activity;

  public GuessVideoProvider(Activity activity) {
    this.activity = activity;
  }

  @Override public int getItemViewType() {
    return 5;
  }

  @Override public int getLayoutId() {
    return R.layout.item_video_guess;
  }

  @Override public void convert(BaseViewHolder helper, JSONObject item) {
    Logger.logError(this, "item---" + item);

    TextView txt_title = helper.getView(R.id.txt_title);
    // The title is made visible on every bind, whatever state a reused row left it in.
    txt_title.setVisibility(View.VISIBLE);

    RecyclerView rv_list = helper.getView(R.id.rv_list);

    // Unlike the providers that read a JSON array, "list" here must already hold a ColsItem
    // object; any other type makes this cast throw ClassCastException.
    ColsItem colsItem = (ColsItem) item.get("list");

    txt_title.setText(colsItem.getTitle());

    ArrayList<ExtBean> list = colsItem.getExt();

    rv_list.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
    // A new adapter is created on each bind, so the row always reflects the current ColsItem's ext
    // list.
    rv_list.setAdapter(new GuessVideoFaceAdapter(list, activity));
  }
}
