/*
 * Two-pane ranking screen: a left list of categories and a right list of records for the chosen
 * category. On lazy init it requests the categories. When they arrive, the first one is checked,
 * and its id and categoryType feed loadRanking, whose search results replace the right list.
 * Tapping a category resets page and repeats that search. Pull-up load-more increments page and
 * calls loadLeaderboardList, whose results are appended through getMoreRecords. The adapters are
 * built with the fragment over the categories and searchBean lists, which the observers refill in
 * place.
 */
package net.talvomex.baidu.ui.main.fragment

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.example.mvvmlibrary.base.BaseConstruct
import com.example.mvvmlibrary.base.BaseMVVMFragment
import com.example.mvvmlibrary.bean.CategoryBean
import com.example.mvvmlibrary.bean.CategoryBeanItem
import com.example.mvvmlibrary.bean.SearchBean
import com.stejx.ynw.ypgqrr.goxg.R
import app.callback.item.ItemSelectListener
import app.util.Logger
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import net.talvomex.baidu.databinding.FragmentLeaderboardPageBinding
import net.talvomex.baidu.ui.main.fragment.adapter.LeaderLeftAdapter
import net.talvomex.baidu.ui.main.fragment.adapter.LeaderRightAdapter
import net.talvomex.baidu.ui.main.fragment.model.LeaderboardPageModel

class LeaderboardPageFragment :
    BaseMVVMFragment<LeaderboardPageModel>(
        R.layout.fragment_leaderboard_page,
        LeaderboardPageModel::class.java
    ),
    BaseConstruct, ItemSelectListener<CategoryBeanItem>, OnLoadMoreListener {
    companion object {
        fun newInstance(bundle: Bundle?): LeaderboardPageFragment {
            return LeaderboardPageFragment().apply {
                if (bundle != null) {
                    arguments = bundle
                }
            }
        }
    }

    lateinit var root: FragmentLeaderboardPageBinding
    /**
     * The adapters below keep these exact list instances, so the lists are only cleared and
     * refilled, never reassigned.
     */
    val categories = CategoryBean()
    val searchBean = SearchBean()
    val leftAdapter = LeaderLeftAdapter(categories, this)
    val rightAdapter = LeaderRightAdapter(searchBean, this)
    var page = 1
    var categoryId = ""
    /**
     * categoryType stays -1 until categories arrive. Both request builders read it from this field
     * and send it as "type".
     */
    var categoryType = -1

    override fun doSubEvent() {
        initSubviews()
        observerData()
    }

    override fun initSubviews() {
        root = binding as FragmentLeaderboardPageBinding
        root.rvLeft.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        root.rvRight.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        root.refreshLayout.setOnLoadMoreListener(this)
        // Both lists get a 40 px gap under each item; outRect values are raw pixels, not dp.
        root.rvRight.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                outRect.bottom = 40
            }
        })
        root.rvLeft.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                outRect.bottom = 40
            }
        })
        root.rvRight.adapter = rightAdapter
        root.rvLeft.adapter = leftAdapter
    }

    override fun observerData() {
        observeCategories()
        observeRecords()
        observeAppendedRecords()
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        loadCategories()
    }

    fun loadCategories() {
        // The response drives the rest of the screen: observeCategories selects the first category
        // and sends the first ranking request.
        mRealVM.loadCategory(JSONObject(), false)
    }

    fun observeCategories() {
        mRealVM.getCategories().observe(this) {
            categories.clear()
            categories.addAll(it.result)
            // On an empty result the left list is still refreshed so stale rows disappear. No
            // ranking request goes out, and categoryId and the right list stay as they were.
            if (categories.isEmpty()) {
                leftAdapter.notifyDataSetChanged()
                return@observe
            }
            // Example: for categories [A, B], A is checked, and categoryId and categoryType come
            // from A. Then loadRanking(A.id) runs with the current page.
            categories.first().isCheck = true
            categoryId = categories.first().id
            leftAdapter.notifyDataSetChanged()
            categoryType = categories.first().categoryType
            loadRanking(categoryId)
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The footer closes after a fixed 2000 ms, whenever the response arrives. page is
        // incremented before the request, so the next page is asked for.
        refreshLayout.finishLoadMore(2000)
        page++
        loadLeaderboardList(categoryId)
    }

    /**
     * Sends categoryType, as loadRanking does. Results arrive through moreRecords and are
     * appended.
     */
    fun loadLeaderboardList(id: String) {
        // id goes out as parentId, and order is fixed at 2 here.
        mRealVM.loadMore(JSONObject().apply {
            put("type", categoryType)
            put("page", page)
            put("limit", 10)
            put("order", 2)
            put("parentId", id)
        }, false)
    }

    fun observeRecords() {
        mRealVM.getSearchResults().observe(this) {
            // Clearing first makes the first load and each category switch replace the right list;
            // noData is then set from the new contents.
            searchBean.clear()
            Logger.logError(this, "data=${it.result}")
            searchBean.addAll(it.result.records)
            rightAdapter.notifyDataSetChanged()
            if (searchBean.isEmpty()) {
                root.noData.visibility = View.VISIBLE
            } else {
                root.noData.visibility = View.GONE
            }
        }
    }

    fun loadRanking(id: String) {
        // search returns through getSearchResults, so these results replace the right list rather
        // than being appended.
        mRealVM.search(JSONObject().apply {
            put("type", categoryType)
            put("page", page)
            put("limit", 10)
            put("order", 2)
            put("parentId", id)
        }, false)
    }

    fun observeAppendedRecords() {
        mRealVM.getMoreRecords().observe(this){
            // Appended pages do not touch noData.
            searchBean.addAll(it.result.records)
            rightAdapter.notifyDataSetChanged()
        }
    }

    override fun onItemSelected(position: Int, data: CategoryBeanItem) {
        categoryId = data.id
        // categoryType must be updated before loadRanking, because loadRanking reads the field
        // rather than the tapped item. page returns to 1 so the new category starts at its first
        // page.
        categoryType = data.categoryType
        page = 1
        loadRanking(data.id)
    }

}
