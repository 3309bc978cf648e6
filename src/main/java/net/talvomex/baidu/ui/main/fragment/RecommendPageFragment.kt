/*
 * Shows a banner and one video section built from index data that RecommendPageModel fetches.
 * doSubEvent registers the LiveData observers, then binds the views and adapters, then requests
 * index data; the observer callbacks use root and recommendVideoAdapter, so both must be assigned
 * before the first emission. Index data rebuilds the banner from items and replaces cols with the
 * first section. An EventBus message of type 3 raises page and requests another batch for that
 * section, which replaces its ext records. page is shared by refresh, load-more and batch
 * switching.
 */
package net.talvomex.baidu.ui.main.fragment

import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.example.mvvmlibrary.base.BaseConstruct
import com.example.mvvmlibrary.base.BaseMVVMFragment
import com.example.mvvmlibrary.bean.ColsItem
import app.util.EventMessage
import app.util.Logger
import app.util.ToastHelper
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.stejx.ynw.ypgqrr.goxg.R
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.RectangleIndicator
import net.talvomex.baidu.databinding.FragmentRecommendPageBinding
import net.talvomex.baidu.ui.main.fragment.adapter.recommend.MyBannerAdapter
import net.talvomex.baidu.ui.main.fragment.adapter.recommend.ProviderMultiAdapter
import net.talvomex.baidu.ui.main.fragment.adapter.recommend.RecommendVideoAdapter
import net.talvomex.baidu.ui.main.fragment.model.RecommendPageModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RecommendPageFragment : BaseMVVMFragment<RecommendPageModel>(
    R.layout.fragment_recommend_page,
    RecommendPageModel::class.java
), BaseConstruct, OnRefreshLoadMoreListener {
  /**
   * Assigned in initSubviews; being lateinit, reading it before then throws
   * UninitializedPropertyAccessException.
   */
  lateinit var root: FragmentRecommendPageBinding

  lateinit var providerMultiAdapter: ProviderMultiAdapter

  lateinit var recommendVideoAdapter: RecommendVideoAdapter

  /**
   * After index data arrives this holds a single JSONObject whose "list" is the banner converted
   * by JSON.toJSON; MyBannerAdapter and ProviderMultiAdapter both read this same list.
   */
  val items = mutableListOf<JSONObject>()

  /**
   * Backs RecommendVideoAdapter and holds at most one ColsItem, the first section of the index
   * response; the batch switch reads cols[0].
   */
  val cols = mutableListOf<ColsItem>()

  /**
   * Reset to 1 on refresh, raised by each type 3 event, and set to 0 after a short batch so the
   * next increment lands on 1 again.
   */
  var page = 1

  companion object {}

  override fun doSubEvent() {
    observerData()
    initSubviews()
    loadIndexData()

  }

  override fun initSubviews() {
    root = (binding as FragmentRecommendPageBinding)
    root.rvList.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
    providerMultiAdapter = ProviderMultiAdapter(requireActivity(), items)
    root.refreshLayout.setOnRefreshLoadMoreListener(this)
    recommendVideoAdapter= RecommendVideoAdapter(cols,requireActivity())
    root.rvList.adapter = recommendVideoAdapter
  }

  override fun observerData() {
    observeIndexData()
    observeExtData()
    observeLoadMore()
  }

  fun observeLoadMore() {
    // Example: a batch of 4 records sets page to 0, so the next type 3 event raises it to 1 and
    // the first batch is fetched again. The records replace the section's ext list instead of
    // being appended to it.
    mRealVM.changeDataLiveData.observe(this) {
      val item =
        cols[0]
      val data = it.result.records
      if (data.isNotEmpty()) {
        if (data.size < 6) {
          page = 0
        }
        item.ext.clear()
        item.ext.addAll(it.result.records)
        recommendVideoAdapter.notifyDataSetChanged()
      } else {
        ToastHelper.showMessage(requireActivity(),"暂无更多数据")
      }
    }
  }


  @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
  fun observeIndexData() {
    mRealVM.indexDataLiveData.observe(this) { it ->
      items.clear()
      // This local shadows the cols field, so the field is written through this.cols below.
      val cols = it.result.cols

      items.add(JSONObject().apply {
        put("list", JSON.toJSON(it.result.banner))
      })

      root.banner.setAdapter(
        MyBannerAdapter(
          items,
          requireActivity()
        )
      )
        .setIndicator(RectangleIndicator(activity))
        .setIndicatorSelectedColor(
          ResourcesCompat.getColor(
            requireActivity().resources,
            R.color.color_ff4b5c,
            null
          )
        )
        .setIndicatorWidth(20, 20)
        .setIndicatorGravity(IndicatorConfig.Direction.RIGHT)
        .setBannerRound2(12f)

      // If the response has no sections, the section already on screen stays unchanged.
      if (cols.isNotEmpty()){
        this.cols.clear()
        this.cols.add(cols[0])
        recommendVideoAdapter.notifyDataSetChanged()
      }
    }
  }

  fun observeExtData() {
    mRealVM.loadMoreLiveData.observe(this) {
      val colsItem =
        items.last()["list"] as ColsItem

      colsItem.ext.addAll(it.result.records)
      providerMultiAdapter.notifyDataSetChanged()
    }


  }

  /**
   * finishRefresh(2000) closes the header after 2000 ms, whether or not the index response has
   * arrived by then.
   */
  override fun onRefresh(refreshLayout: RefreshLayout) {
    page = 1
    loadIndexData()
    refreshLayout.finishRefresh(2000)

  }

  /**
   * Only raises page when banner data exists; no request is sent here, and the footer closes after
   * 2000 ms.
   */
  override fun onLoadMore(refreshLayout: RefreshLayout) {
    if (items.isNotEmpty()) {
      page += 1
    }
    refreshLayout.finishLoadMore(2000)
  }

  /**
   * Runs on the main thread. cols[0] must exist, so index data with at least one section has to
   * have arrived first.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onHandleMessage(eventLines: EventMessage<Int>) {
    // event type 3 asks for the next page of the shown section
    if (eventLines.eventType== 3){
      Logger.logError(this,"切换数据")
      page++
      val colsItem = cols[0]
      requestVideos(colsItem.id)
    }
  }

  /**
   * Sends {id, page} to changeDataList; the result arrives through changeDataLiveData.
   */
  fun requestVideos(id: String) {
    mRealVM.changeDataList(JSONObject().apply {
      put("id", id)
      put("page", page)
    })
  }

  fun loadIndexData() {
    mRealVM.getIndexData(JSONObject())
  }


}
