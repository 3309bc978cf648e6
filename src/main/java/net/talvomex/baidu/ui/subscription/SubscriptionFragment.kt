/*
 * Shows a three-column grid of VideoRecord items loaded page by page through SubsPageModel. Every
 * request sends a limit of 30. Refresh, load-more and onResume change page and request data. Two
 * LiveData observers fill the shared records list and toggle the empty-state layout. doSubEvent
 * only sets up views and observers, so the first load happens in onResume.
 */
package net.talvomex.baidu.ui.subscription

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.example.mvvmlibrary.base.BaseConstruct
import com.example.mvvmlibrary.base.BaseMVVMFragment
import com.example.mvvmlibrary.base.StateEnum
import com.example.mvvmlibrary.bean.VideoRecord
import com.stejx.ynw.ypgqrr.goxg.R
import app.util.Logger
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import net.talvomex.baidu.databinding.FragmentMyFavBinding
import net.talvomex.baidu.ui.subscription.adapter.MyLikeAdapter
import net.talvomex.baidu.ui.subscription.model.SubsPageModel

class SubscriptionFragment : BaseMVVMFragment<SubsPageModel>(
    R.layout.fragment_my_fav,
    SubsPageModel::class.java
), BaseConstruct, OnRefreshLoadMoreListener {

    companion object {
        /**
         * Arguments are assigned only when a bundle is supplied. With null, the fragment is
         * returned with no arguments set.
         */
        fun newInstance(bundle: Bundle?): SubscriptionFragment {
            val fragment = SubscriptionFragment()
            if (bundle != null) {
                fragment.arguments = bundle
            }
            return fragment
        }
    }

    /**
     * No request is made here, because onResume triggers the initial load.
     */
    override fun doSubEvent() {
        initSubviews()
        observerData()
    }

    override fun initSubviews() {
        root = binding as FragmentMyFavBinding
        root.rvList.layoutManager =
            GridLayoutManager(requireActivity(), 3, RecyclerView.VERTICAL, false)
        root.rvList.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Adds 40 pixels beneath every grid cell.
                outRect.bottom = 40
            }
        })
        // The adapter holds this same records list, so the observers' mutations followed by
        // notifyDataSetChanged update the grid.
        myLikeAdapter = MyLikeAdapter(requireActivity(), records)
        root.rvList.adapter = myLikeAdapter
        root.refreshLayout.setOnRefreshLoadMoreListener(this)
    }

    lateinit var root: FragmentMyFavBinding
    lateinit var myLikeAdapter: MyLikeAdapter
    val records: MutableList<VideoRecord> = mutableListOf()
    /**
     * One-based page counter. It is incremented before a load-more request and decremented when
     * that page returns no records.
     */
    var page = 1

    override fun observerData() {
        observeFirstPage()
        observeNextPage()
    }

    // pull to refresh: reload from the first page
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The refresh indicator is dismissed after 1000 ms, independent of the network result.
        refreshLayout.finishRefresh(1000)
        page = 1
        loadFirstPage()
    }

    // load more: fetch the next page
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        refreshLayout.finishLoadMore(1000)
        // For example, page 1 becomes 2. If page 2 returns empty, observeNextPage sets it back to
        // 1, so the next pull retries page 2.
        page++
        loadNextPage()
    }

    fun observeFirstPage() {
        mRealVM.dataResult.observe(this, Observer {
            Logger.debug(this, "dsdada=${it.result}")
            // Only a successful response replaces the list. On failure the old records stay and
            // only the empty-state check runs.
            if (it.code == StateEnum.SUCCESS.code) {
                records.clear()
                records.addAll(it.result.records)
                myLikeAdapter.notifyDataSetChanged()
            }

            if (records.isEmpty()) {
                root.noDataLayout.visibility = View.VISIBLE
            } else {
                root.noDataLayout.visibility = View.GONE
            }
        })
    }

    fun observeNextPage() {
        mRealVM.moreDataResult.observe(this, Observer {
            if (it.code == StateEnum.SUCCESS.code) {
                records.addAll(it.result.records)
                myLikeAdapter.notifyDataSetChanged()
                // An empty page means nothing more was loaded, so the counter is rolled back to
                // the last page that had data.
                if (it.result.records.isEmpty()) {
                    page -= 1
                }
            }

            if (records.isEmpty()) {
                root.noDataLayout.visibility = View.VISIBLE
            } else {
                root.noDataLayout.visibility = View.GONE
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Every resume resets page to 1 and reloads the first page, which discards any further
        // pages loaded before the fragment was left.
        page = 1
        loadFirstPage()
    }

    fun loadFirstPage() {
        val jsonObject = JSONObject()
        jsonObject["page"] = page
        // Each request asks for 30 records. The first-page and next-page calls both pass false as
        // the second argument to the view model.
        jsonObject["limit"] = 30
        mRealVM.getData(jsonObject, false)
    }

    fun loadNextPage() {
        val jsonObject = JSONObject()
        jsonObject["page"] = page
        jsonObject["limit"] = 30
        mRealVM.getMoreData(jsonObject, false)
    }

}
