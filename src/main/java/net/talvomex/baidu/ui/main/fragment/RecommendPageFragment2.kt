/*
 * Builds a multi-type list from the index data of RecommendPageModel and renders it through
 * ProviderMultiAdapter. Each index response rebuilds items as typed JSONObject entries: 0 banner,
 * 1 cols[0], 2 categories, 3 rank, 4 cols[1], 5 cols[2]. Two separate cursors drive paging: page
 * feeds loadMore, whose records are appended to the last entry's section, and changePage feeds
 * changeDataList on a type 3 event, whose records replace those of the entry at index 1. Observers
 * are registered before the views and adapters are bound, and the first request is sent last.
 * Refresh resets both cursors and reloads.
 */
package net.talvomex.baidu.ui.main.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.example.mvvmlibrary.base.BaseConstruct
import com.example.mvvmlibrary.base.BaseMVVMFragment
import com.example.mvvmlibrary.base.StateEnum
import com.example.mvvmlibrary.bean.ColsItem
import app.util.EventMessage
import app.util.Logger
import app.util.ToastHelper
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.stejx.ynw.ypgqrr.goxg.R
import net.talvomex.baidu.databinding.FragmentRecommendPage2Binding
import net.talvomex.baidu.ui.main.fragment.adapter.recommend.ProviderMultiAdapter
import net.talvomex.baidu.ui.main.fragment.model.RecommendPageModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RecommendPageFragment2 : BaseMVVMFragment<RecommendPageModel>(
    R.layout.fragment_recommend_page2,
    RecommendPageModel::class.java
), BaseConstruct, OnRefreshLoadMoreListener {

  lateinit var root: FragmentRecommendPage2Binding

  lateinit var providerMultiAdapter: ProviderMultiAdapter


  /**
   * Later code reads entries by position (items[1] and items.last()) and casts "list" to ColsItem,
   * so observeIndexData must keep this insertion order.
   */
  val items = mutableListOf<JSONObject>()


  /**
   * The page for loadMore requests that append records to the section held in the last entry.
   */
  var page = 1

  /** The page of the second section's batches ("换一批"), apart from the last section's. */
  var changePage = 1

  companion object{
    /**
     * Arguments are set only for a non-null bundle; otherwise they are left unset.
     */
    fun newInstance(bundle:Bundle?):RecommendPageFragment2{
      val fragment=RecommendPageFragment2()
      if (bundle!=null){
        fragment.arguments=bundle
      }
      return fragment
    }
  }

  override fun doSubEvent() {
    observerData()
    initSubviews()
    loadIndexData()

  }

  override fun initSubviews() {
    root = (binding as FragmentRecommendPage2Binding)
    root.rvMaybe.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
    providerMultiAdapter = ProviderMultiAdapter(requireActivity(), items)
    root.rvMaybe.adapter =providerMultiAdapter
    root.refreshLayout.setOnRefreshLoadMoreListener(this)

  }

  override fun observerData() {
    observeIndexData()
    observeExtData()
    observeLoadMore()
  }

  fun observeLoadMore() {
    mRealVM.changeDataLiveData.observe(this) {
      // Index 1 is the type 1 entry holding cols[0], as built by observeIndexData.
      val item =
        (items[1]["list"] as ColsItem)
      val data = it.result.records
      if (data.isNotEmpty()) {
        // Same wrap as the short-page rule: fewer than 6 records sends changePage back to 0, so
        // the next switch restarts at page 1.
        if (data.size < 6) {
          changePage = 0
        }
        item.ext.clear()
        item.ext.addAll(it.result.records)
        providerMultiAdapter.notifyDataSetChanged()
      } else {
        ToastHelper.showMessage(requireActivity(),"暂无更多数据")
      }
    }
  }


  fun observeIndexData() {
    mRealVM.indexDataLiveData.observe(this) { it ->
      if (it.code!=StateEnum.SUCCESS.code){
        return@observe
      }
      items.clear()
      val cols = it.result.cols
      Logger.logError(this," it.result.config==${it.result.config}")

      //Banner
      items.add(JSONObject().apply {
        put("type",0)
        put("list", JSON.toJSON(it.result.banner))
      })

      //列表
      cols.forEachIndexed { index, colsItem ->
        if (index==0){
          items.add(JSONObject().apply {
            put("type",1)
            put("list", colsItem)
          })
        }
      }
      //幻灯片
      val slideShow = it.result.categoryList
      // The first category and the first rank entry start out checked, which requires both lists
      // to be non-empty.
      slideShow[0].isCheck=true
      items.add(JSONObject().apply {
        put("type",2)
        put("list", slideShow)
      })
      //排行榜
      val rank = it.result.rank
      rank[0].isCheck=true
      items.add(JSONObject().apply {
        put("type",3)
        put("list", rank)
      })
      items.add(JSONObject().apply {
        put("type",4)
        put("list", cols[1])
      })
      // Being added last, this entry is the one that loadMore results extend.
      items.add(JSONObject().apply {
        put("type",5)
        put("list", cols[2])
      })
      providerMultiAdapter.notifyDataSetChanged()

    }
  }

  fun observeExtData() {
    mRealVM.loadMoreLiveData.observe(this) {
      // Records are appended here, unlike the batch switch, which replaces them. An empty batch
      // still triggers a redraw and then shows the no-more-data toast.
      val colsItem =
        items.last()["list"] as ColsItem
      colsItem.ext.addAll(it.result.records)
      providerMultiAdapter.notifyDataSetChanged()
      if (it.result.records.isEmpty()){
        ToastHelper.showMessage(requireActivity(),"暂无更多数据")
      }
    }


  }

  /**
   * Both cursors go back to 1 before the index data is fetched again.
   */
  override fun onRefresh(refreshLayout: RefreshLayout) {
    page = 1
    changePage = 1
    loadIndexData()
    refreshLayout.finishRefresh(2000)

  }

  /**
   * Example: with page at 1 this sets page to 2 and asks loadMore for page 2 of cols[2]. Nothing
   * is requested before the first index response fills items.
   */
  override fun onLoadMore(refreshLayout: RefreshLayout) {
    if (items.isNotEmpty()) {
      page += 1
      val colsItem = items.last()["list"] as ColsItem
      requestVideos(colsItem.id)
    }
    refreshLayout.finishLoadMore(2000)
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onHandleMessage(eventLines: EventMessage<Int>) {
    // event type 3 asks for the next page of the second section
    if (eventLines.eventType== 3){
      Logger.logError(this,"切换数据")
      // Example: changePage goes from 1 to 2 and page 2 is requested; if it returns 4 records,
      // observeLoadMore sets changePage to 0, so the next event asks for page 1.
      changePage++
      val colsItem = items[1]["list"] as ColsItem
      requestVideosById(colsItem.id)
    }
  }

  /**
   * Uses changeDataList with changePage, whereas requestVideos uses loadMore with page.
   */
  fun requestVideosById(id: String) {
    mRealVM.changeDataList(JSONObject().apply {
      put("id", id)
      put("page", changePage)
    })
  }

  fun requestVideos(id: String) {
    mRealVM.loadMore(JSONObject().apply {
      put("id", id)
      put("page", page)
    })
  }

  fun loadIndexData() {
    mRealVM.getIndexData(JSONObject())
  }


}
