/*
 * Shows a paged, vertical list of search results for one search type and keyword, both read from
 * the fragment arguments and updated later by search events. Lazy init and pull-to-refresh ask the
 * view model for the first page, and pull-up asks it for the next page. Replies come back on two
 * LiveData streams: a first-page reply replaces the contents of searchBean, and a next-page reply
 * appends to it. The adapter holds that same list object, so notifyDataSetChanged is all it takes
 * to redraw. initSubviews must run before any reply arrives, because the observers use root and
 * videoListAdapter, which it sets.
 */
package net.talvomex.baidu.ui.search.fragment

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.EventMessage
import app.util.Logger
import com.alibaba.fastjson.JSONObject
import com.example.mvvmlibrary.base.BaseConstruct
import com.example.mvvmlibrary.base.BaseMVVMFragment
import com.example.mvvmlibrary.base.BaseResult
import com.example.mvvmlibrary.base.StateEnum
import com.example.mvvmlibrary.bean.RecordsBean
import com.example.mvvmlibrary.bean.SearchBean
import com.stejx.ynw.ypgqrr.goxg.R
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import net.talvomex.baidu.databinding.FragmentMyFavBinding
import net.talvomex.baidu.ui.search.fragment.adapter.VideoListAdapter
import net.talvomex.baidu.ui.search.fragment.model.SearchListModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * desc 短视频、长视频、漫画
 */
class VideoTypeFragment : BaseMVVMFragment<SearchListModel>(
    R.layout.fragment_my_fav,
    SearchListModel::class.java

), BaseConstruct, OnRefreshLoadMoreListener {
    lateinit var root: FragmentMyFavBinding

    lateinit var videoListAdapter: VideoListAdapter
    /**
     * This is the same list object the adapter receives, so changing it here changes what the list
     * shows.
     */
    val searchBean = SearchBean()
    /**
     * Page numbers start at 1. Refresh resets the page to 1, load-more raises it before sending,
     * and an empty or failed next page lowers it again. For example, if page 2 comes back empty,
     * page drops back to 1, so the next pull asks for page 2 again.
     */
    var page = 1

    // 搜索类型
    var type = -1

    // 搜索关键字
    var keyword: String = ""

    companion object {
        // 创建带参数的实例
        fun newInstance(bundle: Bundle?): VideoTypeFragment {
            val fragment = VideoTypeFragment()
            // With a null bundle the arguments stay unset, so initSubviews keeps type -1 and an
            // empty keyword.
            if (bundle != null) {
                fragment.arguments = bundle
            }
            return fragment
        }
    }

    private fun onSearchResult(it: BaseResult<*>) {
        Logger.logError(this,"dsdada="+it.result)
        if (it.code == StateEnum.SUCCESS.code) {
            // A failed reply leaves the old results in place, but the empty-state check below
            // still runs.
            searchBean.clear()
            searchBean.addAll((it.result as RecordsBean).records)
            videoListAdapter.notifyDataSetChanged()
        }

        if (searchBean.isEmpty()) {
            root.noDataLayout.visibility = View.VISIBLE
        } else {
            root.noDataLayout.visibility = View.GONE
        }
    }



    private fun onLoadMoreResult(it: BaseResult<*>) {
        if (it.code == StateEnum.SUCCESS.code) {
            searchBean.addAll((it.result as RecordsBean).records)
            videoListAdapter.notifyDataSetChanged()
            // The list is updated first, and only then is an empty page undone by stepping the
            // counter back.
            if ((it.result as RecordsBean).records.isEmpty()) {
                page--
            }
        } else {
            // A failed page is asked for again next time.
            page--
        }
        if (searchBean.isEmpty()) {
            root.noDataLayout.visibility = View.VISIBLE
        } else {
            root.noDataLayout.visibility = View.GONE
        }
    }

    /**
     * 搜索 VM 回调
     */
    fun observeSearchData() {
        mRealVM.dataResult.observe(this) {
            onSearchResult(it)

        }
    }

    /**
     * load VM 回调
     */
    fun observeLoadMoreData() {
        mRealVM.moreResult.observe(this) {
            onLoadMoreResult(it)
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The footer closes after 1000 ms no matter when the reply arrives.
        refreshLayout.finishLoadMore(1000)
        // The page is raised before the call, so loadNextPage sends the new number.
        page++
        loadNextPage()
    }

    override fun doSubEvent() {
        // Views and the adapter must exist before the observers that use them are registered.
        initSubviews()
        observerData()

    }

    /**
     * 搜索消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleMessage(eventLines: EventMessage<String>) {
        // Only a visible fragment reacts to events whose eventType is 10. autoRefresh calls
        // onRefresh, which resets page to 1 and reloads with the new keyword; the type is left
        // unchanged.
        if (eventLines.eventType == 10&&isVisible) {
            keyword = eventLines.value as String
            root.refreshLayout.autoRefresh()

        }
    }

    override fun initSubviews() {
        root = getTypedBinding()
        val bundle = arguments?.let{it}
        bundle?.let {

            type = bundle.getInt("type", -1)
            keyword = bundle.getString("keyword", "")
        }

        root.rvList.layoutManager =
            LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)

        root.rvList.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Adds a 40 px gap below every row.
                outRect.bottom = 40
            }
        })
        videoListAdapter = VideoListAdapter(activity = requireActivity(), searchBean)
        root.rvList.adapter = videoListAdapter
        // This fragment handles both pull-to-refresh and load-more.
        root.refreshLayout.setOnRefreshLoadMoreListener(this)

    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        refreshLayout.finishRefresh(1000)
        page = 1
        loadFirstPage()

    }

    override fun observerData() {
        observeSearchData()
        observeLoadMoreData()
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        // The first load uses page 1 and the keyword from the arguments.
        loadFirstPage()
    }


    /**
     * 首页加载数据
     */
    fun loadFirstPage() {
        // loadFirstPage and loadNextPage send the same body (page, key, limit 10, type). The only
        // difference is that one calls getData and the other calls loadMore.
        mRealVM.getData(JSONObject().also {
            it.put("page", page)
            it["key"] = keyword
            it["limit"] = 10
            it["type"] = type
        })
    }

    /**
     * 加载更多数据
     */
    fun loadNextPage() {
        mRealVM.loadMore(JSONObject().also {
            it.put("page", page)
            it["key"] = keyword
            it["limit"] = 10
            it["type"] = type
        })
    }
}
