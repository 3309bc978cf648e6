/*
 * Shows a paged, vertical list of VideoRecord items loaded through SubsPageModel. The
 * pull-to-refresh and load-more callbacks change page and then ask the view model for data. Two
 * LiveData observers write each response into the records list, which the adapter also holds, and
 * show or hide the empty-state layout. doSubClssEvent runs initSubviews first, because the
 * observers use the lateinit root and myFavAdapter. It then registers the observers before the
 * first request is sent.
 */
package net.talvomex.baidu.ui.subscription

import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.example.mvvmlibrary.base.BaseConstruct
import com.example.mvvmlibrary.base.BaseMVVMActivity
import com.example.mvvmlibrary.base.StateEnum
import com.example.mvvmlibrary.bean.VideoRecord
import com.stejx.ynw.ypgqrr.goxg.R
import app.util.Logger
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import net.talvomex.baidu.databinding.ActivityMyFavBinding
import net.talvomex.baidu.ui.subscription.adapter.MyFavAdapter
import net.talvomex.baidu.ui.subscription.model.SubsPageModel

class SubscriptionActivity : BaseMVVMActivity<SubsPageModel>(
    R.layout.activity_my_fav,
    SubsPageModel::class.java
), BaseConstruct, OnRefreshLoadMoreListener {

    override fun doSubClssEvent() {
        initSubviews()
        observerData()
        loadFirstPage()
    }

    override fun initSubviews() {
        // system bar styling
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.transparent)
            statusBarDarkFont(false)
            init()
        }

        root = binding as ActivityMyFavBinding
        setSupportActionBar(root.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.title = ""
        // Takes the AppCompat back-arrow drawable and tints it white with SRC_ATOP so it shows on
        // the transparent-status-bar toolbar.
        val upArrow: Drawable? =
            ContextCompat.getDrawable(this, androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        upArrow?.setColorFilter(resources.getColor(R.color.white), PorterDuff.Mode.SRC_ATOP)
        supportActionBar?.setHomeAsUpIndicator(upArrow)


        root.listView.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        root.listView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Adds 40 pixels below every row. The value is raw pixels, not dp.
                outRect.bottom = 40
            }
        })
        // The adapter receives the same records instance, so the observers' in-place edits plus
        // notifyDataSetChanged are what refresh the list.
        myFavAdapter = MyFavAdapter(this, records)
        root.listView.adapter = myFavAdapter
        root.refreshLayout.setOnRefreshLoadMoreListener(this)
    }

    lateinit var root: ActivityMyFavBinding
    lateinit var myFavAdapter: MyFavAdapter
    val records: MutableList<VideoRecord> = mutableListOf()
    /**
     * One-based number of the last page requested. onLoadMore advances it before the request, and
     * observeNextPage steps it back when that page comes back empty.
     */
    var page = 1

    override fun observerData() {
        observeFirstPage()
        observeNextPage()
    }

    // pull to refresh: reload from the first page
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The spinner is closed after a fixed 1000 ms delay, whether or not the response has
        // arrived.
        refreshLayout.finishRefresh(1000)
        page = 1
        loadFirstPage()
    }

    // load more: fetch the next page
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        refreshLayout.finishLoadMore(1000)
        // For example, page 2 becomes 3 here. If page 3 returns no records, observeNextPage resets
        // page to 2, so the next pull asks for page 3 again.
        page++
        loadNextPage()
    }

    fun observeFirstPage() {
        mRealVM.dataResult.observe(this, Observer {
            Logger.debug(this, "dsdada=${it.result}")
            // A failed response leaves records untouched. The empty-state check below still runs,
            // so a failed first load with no data shows the empty layout.
            if (it.code == StateEnum.SUCCESS.code) {
                // A successful first-page response replaces the list rather than appending to it.
                records.clear()
                records.addAll(it.result.records)
                myFavAdapter.notifyDataSetChanged()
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
                myFavAdapter.notifyDataSetChanged()
                // An empty successful page undoes the increment made in onLoadMore.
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

    fun loadFirstPage() {
        val jsonObject = JSONObject()
        jsonObject["page"] = page
        // The first-page request sends only page, with no limit, and passes true where the
        // next-page request passes false.
        mRealVM.getData(jsonObject, true)
    }

    fun loadNextPage() {
        val jsonObject = JSONObject()
        jsonObject["page"] = page
        mRealVM.getMoreData(jsonObject, false)
    }
}
