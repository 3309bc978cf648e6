package net.talvomex.baidu.ui.main.fragment.adapter.feedproviders;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.mvvmlibrary.bean.Category;
import com.example.mvvmlibrary.bean.ExtBean;
import com.stejx.ynw.ypgqrr.goxg.R;

import app.callback.item.ItemSelectListener;
import app.util.Logger;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.ArrayList;
import java.util.List;

import net.talvomex.baidu.ui.main.fragment.VideoPageFragment;
import net.talvomex.baidu.ui.main.fragment.adapter.HotVideoLabelAdapter;
import net.talvomex.baidu.ui.main.fragment.adapter.Section2PagerAdapter;
import net.talvomex.baidu.ui.main.fragment.view.CusLayoutManager;

/**
 * Pairs a horizontal row of category labels with a ViewPager2 that has one page per category. Both
 * are built from the same list in the same order, so a label index is also a page index.
 */
public class HotVideoListProvider extends BaseItemProvider<JSONObject> {

  public Activity activity;

  // Set by a label click, so that the page change it causes skips the label update
  public boolean scrolledByClick = false;

  public HotVideoListProvider(Activity activity) {
    this.activity = activity;
  }

  @Override public int getItemViewType() {
    return 2;
  }

  @Override public int getLayoutId() {
    return R.layout.item_video_hot_list;
  }

  @Override public void convert(BaseViewHolder helper, JSONObject item) {
    Logger.logError(this, "item---" + item);
    TextView txt_title = helper.getView(R.id.txt_title);
    txt_title.setText("热门分类");
    txt_title.setVisibility(View.VISIBLE);

    RecyclerView rv_list = helper.getView(R.id.rv_list);
    // Unchecked cast: "list" must hold Category elements, or the loop below throws
    // ClassCastException.
    List<Category> list = (List<Category>) item.get("list");

    ArrayList<Fragment> fragments = new ArrayList<>();
    Section2PagerAdapter pagerAdapter =
        new Section2PagerAdapter((FragmentActivity) activity, fragments);

    for (Category categoryBean : list) {
      ArrayList<ExtBean> listItems = (ArrayList<ExtBean>) categoryBean.getExt();
      Bundle bundle = new Bundle();
      // Each page receives its category's ext items under the key "list".
      bundle.putParcelableArrayList("list", listItems);
      fragments.add(VideoPageFragment.Companion.newInstance(bundle));
    }

    ViewPager2 viewPager2 = helper.getView(R.id.vp2);
    viewPager2.setAdapter(pagerAdapter);

    CusLayoutManager layoutManager =
        new CusLayoutManager(activity, RecyclerView.HORIZONTAL, false);
    rv_list.setLayoutManager(layoutManager);
    HotVideoLabelAdapter hotVideoLabelAdapter = new HotVideoLabelAdapter(list, new ItemSelectListener<Category>() {
      @Override
      public void onItemSelected(int position, Category item) {
        // Marks the page change as click-driven so onPageSelected skips its label update. The
        // false in setCurrentItem switches pages without animation. The shown page's label
        // selects no page, so nothing would reset the mark.
        scrolledByClick = position != viewPager2.getCurrentItem();
        layoutManager.smoothScrollToPosition(rv_list,new RecyclerView.State(),position);
        viewPager2.setCurrentItem(position, false);
      }
    });
    rv_list.setAdapter(hotVideoLabelAdapter);

    // A rebound row drops the callback of its last bind, which holds that bind's list.
    if (viewPager2.getTag() != null) {
      viewPager2.unregisterOnPageChangeCallback((ViewPager2.OnPageChangeCallback) viewPager2.getTag());
    }
    ViewPager2.OnPageChangeCallback pageCallback = new ViewPager2.OnPageChangeCallback() {
      @Override
      public void onPageScrollStateChanged(int state) {
        super.onPageScrollStateChanged(state);
      }

      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        Logger.logError(this, "onPageScrolled");
      }

      @Override
      public void onPageSelected(int position) {
        super.onPageSelected(position);
        // Runs unless a label click caused this change: unchecks every label, checks the selected
        // one and scrolls the label row to it. position indexes list directly, so list and
        // fragments must stay the same length.
        if (!scrolledByClick){
          for (Category category : list) {
            category.setCheck(false);
          }
          list.get(position).setCheck(true);
          layoutManager.smoothScrollToPosition(rv_list, new RecyclerView.State(), position);
          hotVideoLabelAdapter.notifyDataSetChanged();
        }
        // Reset after every selection, so that the next swipe moves the labels again.
        scrolledByClick = false;
      }
    };
    viewPager2.registerOnPageChangeCallback(pageCallback);
    viewPager2.setTag(pageCallback);
  }
}
