/*
 * Shows the paged watch history in a RecyclerView whose adapter shares the records list. A refresh
 * resets page to 1 and asks the view model for data, while load more bumps page and asks for more.
 * Both LiveData answers go through show, which replaces or appends rows and toggles the empty
 * layout.
 */
package net.talvomex.baidu.ui.history

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONObject
import com.example.mvvmlibrary.base.BaseConstruct
import com.example.mvvmlibrary.base.BaseMVVMActivity
import com.example.mvvmlibrary.base.BaseResult
import com.example.mvvmlibrary.base.StateEnum
import com.example.mvvmlibrary.bean.MyFavOrHistoryBean
import com.example.mvvmlibrary.bean.VideoRecord
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.stejx.ynw.ypgqrr.goxg.R
import net.talvomex.baidu.databinding.ActivityMyHistoryBinding
import net.talvomex.baidu.ui.history.adapter.HistoryAdapter
import net.talvomex.baidu.ui.subscription.model.HistoryPageModel

/**
 * The user's watch history, opened from the mine page: pull to refresh reloads the first page,
 * load more appends the next one.
 */
class HistoryActivity : BaseMVVMActivity<HistoryPageModel>(
    R.layout.activity_my_history,
    HistoryPageModel::class.java
), BaseConstruct, OnRefreshLoadMoreListener {

    lateinit var root: ActivityMyHistoryBinding
    lateinit var historyAdapter: HistoryAdapter
    /**
     * The same list is given to HistoryAdapter; show mutates it and then notifies the adapter.
     */
    val records: MutableList<VideoRecord> = mutableListOf()
    /**
     * The page last requested; load more raises it before asking.
     */
    var page = 1

    override fun doSubClssEvent() {
        // Must run before observerData and loadPage, since show needs the lateinit root and
        // historyAdapter set here.
        initSubviews()
        observerData()
        loadPage(true)
    }

    override fun initSubviews() {
        ImmersionBar.with(this).statusBarColor(R.color.transparent).statusBarDarkFont(false).init()
        root = binding as ActivityMyHistoryBinding
        setSupportActionBar(root.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""
        root.listView.layoutManager = LinearLayoutManager(this)
        historyAdapter = HistoryAdapter(this, records)
        root.listView.adapter = historyAdapter
        root.refreshLayout.setOnRefreshLoadMoreListener(this)
    }

    override fun observerData() {
        mRealVM.dataResult.observe(this) { show(it, true) }
        mRealVM.moreDataResult.observe(this) { show(it, false) }
    }

    // A first page replaces the rows, a later one is appended; an empty later page steps back.
    private fun show(result: BaseResult<MyFavOrHistoryBean>, first: Boolean) {
        if (result.code == StateEnum.SUCCESS.code) {
            if (first) records.clear()
            records.addAll(result.result.records)
            historyAdapter.notifyDataSetChanged()
            // Example: page 3 comes back empty, page drops to 2, and the next load more asks for 3
            // again.
            if (!first && result.result.records.isEmpty()) page -= 1
        }
        // Runs even on failure, so a failed first load with no rows shows the empty layout.
        root.noDataLayout.visibility = if (records.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The indicator closes after 1000 ms, whenever the response arrives.
        refreshLayout.finishRefresh(1000)
        page = 1
        loadPage(true)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        refreshLayout.finishLoadMore(1000)
        page++
        loadPage(false)
    }

    private fun loadPage(first: Boolean) {
        val jsonObject = JSONObject()
        jsonObject["page"] = page
        // The first page passes true as the second argument, later pages false.
        if (first) mRealVM.getData(jsonObject, true) else mRealVM.getMoreData(jsonObject, false)
    }
}
