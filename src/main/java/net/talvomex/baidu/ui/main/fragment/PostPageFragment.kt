/*
 * Lists one user's posts in pages of 10, with pull-to-refresh and load-more. The first load and
 * each refresh request page 1 through getInformationList; that answer comes back on
 * informationLiveData and replaces everything. Load-more raises pageNo and calls
 * getMoreInformationList; its answer on moreInformationLiveData is appended. records keeps the raw
 * beans, while items holds the JSON rows the adapter draws, rebuilt from records by
 * RecordDataHelper.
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
import com.example.mvvmlibrary.base.BaseResult
import com.example.mvvmlibrary.base.StateEnum
import com.example.mvvmlibrary.bean.PostBeans
import com.example.mvvmlibrary.bean.RecordBeanList
import com.stejx.ynw.ypgqrr.goxg.R
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import net.talvomex.baidu.databinding.FragmentPostPageBinding
import net.talvomex.baidu.ui.main.fragment.adapter.MultiAdapter
import net.talvomex.baidu.ui.main.fragment.helper.RecordDataHelper
import net.talvomex.baidu.ui.main.fragment.model.PostPageModel

class PostPageFragment() : BaseMVVMFragment<PostPageModel>(
    R.layout.fragment_post_page,
    PostPageModel::class.java
), BaseConstruct, OnRefreshLoadMoreListener {

    companion object {
        fun newInstance(bundle: Bundle?): PostPageFragment {
            val fragment = PostPageFragment()
            bundle?.let {
                fragment.arguments = bundle
            }
            return fragment
        }
    }

    lateinit var root: FragmentPostPageBinding
    lateinit var multiAdapter: MultiAdapter
    /**
     * The adapter holds this same list instance, so it must be changed in place and followed by
     * notifyDataSetChanged.
     */
    val items: ArrayList<JSONObject> = ArrayList()
    val records = RecordBeanList()

    /**
     * One-based page index shared by refresh and load-more; it is sent as "page".
     */
    var pageNo: Int = 1

    var userId: String = ""
    override fun doSubEvent() {
        initSubviews()
        observerData()
        // The first page is requested only after the views and observers exist, since both
        // handlers write to root and multiAdapter.
        requestDate()
    }

    override fun initSubviews() {
        root = binding as FragmentPostPageBinding
        root.rvPost.layoutManager = LinearLayoutManager(requireActivity())
        multiAdapter = MultiAdapter(data = items, context = requireActivity());

        root.rvPost.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Leaves 40 px of space below every row.
                outRect.bottom = 40;
            }
        })
        root.rvPost.setAdapter(multiAdapter)
        root.refreshLayout.setOnRefreshLoadMoreListener(this)
        // With no arguments or no "userId" key, toString on the null result gives the text "null",
        // which is then sent as "ids".
        userId = arguments?.getString("userId").toString()
    }

    override fun observerData() {
        observeRefresh()
        observeLoadMore()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Resets to page 1 and empties the rows before requesting; the spinner closes after 1000
        // ms whether or not the answer has arrived.
        pageNo = 1
        items.clear()
        requestDate()
        refreshLayout.finishRefresh(1000)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Undone in handleLoadMoreResult when the page comes back empty: pageNo 3 with no records
        // drops to 2, so the next load-more asks for page 3 again.
        pageNo++
        requestMoreDate()
        refreshLayout.finishLoadMore(1000)
    }

    /**
     * 查询数据
     */
    fun requestDate() {
        mRealVM.getInformationList(JSONObject().apply {
            put("page", pageNo)
            put("ids", userId)
            put("limit", 10)
        })
    }

    /**
     * 观察查询结果
     */
    fun observeLoadMore() {
        mRealVM.moreInformationLiveData.observe(this, ::handleLoadMoreResult)
    }

    private fun handleLoadMoreResult(result: BaseResult<PostBeans>) {

        // Failed responses leave records, items and pageNo untouched.
        if (result.code != StateEnum.SUCCESS.code) {
            return
        }
        if (result.result.records==null||result.result.records.isEmpty()) {
            pageNo--
            return
        }
        // New records are added to the earlier pages before appendData updates the adapter rows
        // from the whole records list.
        records.addAll(result.result.records)
        RecordDataHelper.appendData(records, items)
        multiAdapter.notifyDataSetChanged()
        val noDataLabel = root.noDataLayout
        // The empty placeholder appears only when no records have been loaded at all.
        if (records.isEmpty()) {
            noDataLabel.visibility = View.VISIBLE
        } else {
            noDataLabel.visibility = View.GONE
        }

    }

    /**
     * 观察查询结果
     */
    fun observeRefresh() {
        mRealVM.informationLiveData.observe(this, ::handleRefreshResult)
    }


    private fun handleRefreshResult(result: BaseResult<PostBeans>) {
        if (result.code != StateEnum.SUCCESS.code) {
            return
        }
        // A refresh replaces every record, including those gathered by earlier load-more calls.
        records.clear()
        // A user without posts may come back with no record list, as load-more allows.
        records.addAll(result.result.records ?: emptyList())
        RecordDataHelper.refreshData(records, items)
        multiAdapter.notifyDataSetChanged()
        val noDataLabel = root.noDataLayout
        if (records.isEmpty()) {
            noDataLabel.visibility = View.VISIBLE
        } else {
            noDataLabel.visibility = View.GONE
        }
    }
    /**
     * 查询数据
     */
    fun requestMoreDate() {
        // Sends the pageNo that onLoadMore has already raised.
        mRealVM.getMoreInformationList(JSONObject().apply {
            put("page", pageNo)
            put("ids", userId)
            put("limit", 10)
        })
    }

}
