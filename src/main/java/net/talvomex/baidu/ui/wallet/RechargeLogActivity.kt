/*
 * Shows the user's recharge records from WalletPageModel: the first page is requested on start,
 * pull-to-refresh replaces the list and pull-up adds to its end. Requests go out through getData
 * and getMoreData. Replies come back on two separate LiveData streams, rechargeData and
 * moreRechargeData, each with its own observer. Both observers write into the one records list
 * that the adapter also holds, then tell the adapter to redraw. The other shared state is page,
 * which onRefresh, onLoadMore and the load-more observer all change.
 */
package net.talvomex.baidu.ui.wallet

import android.graphics.PorterDuff
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.example.mvvmlibrary.base.BaseConstruct
import com.example.mvvmlibrary.base.BaseMVVMActivity
import com.example.mvvmlibrary.base.StateEnum
import com.example.mvvmlibrary.bean.RechargeRecord
import com.stejx.ynw.ypgqrr.goxg.R
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import net.talvomex.baidu.databinding.ActivityRechargeLogBinding
import net.talvomex.baidu.ui.wallet.adapter.RechargeLogAdapter
import net.talvomex.baidu.ui.wallet.model.WalletPageModel

/**
 * lists recharge records page by page; onRefresh reloads from page 1 and onLoadMore appends the next page.
 */
class RechargeLogActivity : BaseMVVMActivity<WalletPageModel>(R.layout.activity_recharge_log,
        WalletPageModel::class.java), BaseConstruct, OnRefreshLoadMoreListener {
    /**
     * page is 1-based. onLoadMore raises it before asking, and an empty or failed load-more reply steps it
     * back, so the next attempt asks for the same page again.
     */
    var page = 1
    /**
     * The adapter is given this same list instance, so the list must be changed in place and never
     * reassigned, or the adapter would keep drawing the old one.
     */
    val records = arrayListOf<RechargeRecord>()
    lateinit var rechargeLogAdapter: RechargeLogAdapter

    /**
     * initSubviews must run before the observers can fire, because their callbacks use the
     * lateinit rechargeLogAdapter; the first request goes out last, after both observers are in
     * place.
     */
    override fun doSubClssEvent() {
        initSubviews()
        observerData()
        loadFirstPage()
    }

    override fun initSubviews() {
        with(ImmersionBar.with(this)) {
            statusBarColor(R.color.transparent)
            statusBarDarkFont(false)
            init()
        }
        val binding = getTypedBinding<ActivityRechargeLogBinding>()
        setSupportActionBar(binding.toolbar)
        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.setHomeButtonEnabled(true)
        actionBar?.title = ""
        val upArrow = ContextCompat.getDrawable(this, androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        upArrow?.setColorFilter(resources.getColor(R.color.white), PorterDuff.Mode.SRC_ATOP)
        actionBar?.setHomeAsUpIndicator(upArrow)

        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                // 40 is raw pixels, not dp, so the gap under each item, the last one included,
                // looks smaller on denser screens.
                outRect.bottom = 40
            }
        })

        rechargeLogAdapter = RechargeLogAdapter(this, records)
        binding.recyclerView.adapter = rechargeLogAdapter
        binding.refreshLayout.setOnRefreshLoadMoreListener(this)
    }

    override fun observerData() {
        observeRefresh()
        observeLoadMore()
    }

    fun observeRefresh() {
        mRealVM.rechargeData.observe(this, Observer {
            when (it.code) {
                StateEnum.SUCCESS.code -> {
                    // The list is cleared before the reply is added, so a refresh replaces rows
                    // instead of duplicating them; on a code other than success the old rows stay
                    // as they were.
                    records.clear()
                    records.addAll(it.result.records)
                    rechargeLogAdapter.notifyDataSetChanged()
                }
            }
        })
    }

    fun observeLoadMore() {
        mRealVM.moreRechargeData.observe(this, Observer {
            when (it.code) {
                StateEnum.SUCCESS.code -> {
                    val result = it.result
                    records.addAll(result.records)
                    rechargeLogAdapter.notifyDataSetChanged()

                    // nothing more came back, so stay on the previous page
                    if (result.records.isEmpty()) {
                        page--
                    }
                }
                // a failed page is asked for again next time
                else -> page--
            }
        })
    }

    fun loadFirstPage() {
        mRealVM.getData(JSONObject().apply {
            put("page", page)
        }, true)
    }

    fun loadNextPage() {
        mRealVM.getMoreData(JSONObject().apply {
            put("page", page)
        }, false)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The spinner closes after 1000 ms whatever happens to the request, so it does not follow
        // the reply.
        refreshLayout.finishRefresh(1000)
        page = 1
        loadFirstPage()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        refreshLayout.finishLoadMore(1000)
        // Example: after two successful pages, page is 2; this makes it 3, and if page 3 comes
        // back empty the observer sets it back to 2, so the next pull asks for 3 again.
        page++
        loadNextPage()
    }
}
