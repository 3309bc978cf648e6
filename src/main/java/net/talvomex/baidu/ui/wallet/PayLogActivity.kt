/*
 * Two LiveData streams from WalletPageModel keep the list: payLogData replaces records with a
 * first page, and morePayLogData appends a later one. The observers must be attached before the
 * first getPayLog call, which asks for page 1 with the loading dialog shown. The status bar is
 * made transparent with light text, and the toolbar's back arrow is tinted white.
 */
package net.talvomex.baidu.ui.wallet

import android.graphics.PorterDuff
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONObject
import com.example.mvvmlibrary.base.BaseConstruct
import com.example.mvvmlibrary.base.BaseMVVMActivity
import com.example.mvvmlibrary.base.StateEnum
import com.example.mvvmlibrary.bean.PayLogBean
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.stejx.ynw.ypgqrr.goxg.R
import net.talvomex.baidu.databinding.ActivityPayLogBinding
import net.talvomex.baidu.ui.wallet.adapter.PayLogAdapter
import net.talvomex.baidu.ui.wallet.model.WalletPageModel

/**
 * lists what the user's coins paid for, page by page, as RechargeLogActivity lists recharges:
 * onRefresh reloads page 1, onLoadMore asks for the next page and steps back when it comes empty.
 */
class PayLogActivity : BaseMVVMActivity<WalletPageModel>(R.layout.activity_pay_log,
        WalletPageModel::class.java), BaseConstruct, OnRefreshLoadMoreListener {
    /**
     * One-based page of the latest request, shared by refresh and load-more.
     */
    var page = 1
    /**
     * Given to PayLogAdapter, so it is changed in place and then notified, never reassigned.
     */
    val records = arrayListOf<PayLogBean>()
    lateinit var payLogAdapter: PayLogAdapter

    override fun doSubClssEvent() {
        initSubviews()
        observerData()
        mRealVM.getPayLog(JSONObject().apply { put("page", page) }, true)
    }

    override fun initSubviews() {
        ImmersionBar.with(this).statusBarColor(R.color.transparent).statusBarDarkFont(false).init()
        val binding = getTypedBinding<ActivityPayLogBinding>()
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""
        // The stock back icon is tinted white with SRC_ATOP and set as the up indicator, and the
        // toolbar title is blanked.
        val upArrow = ContextCompat.getDrawable(this, androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        upArrow?.setColorFilter(resources.getColor(R.color.white), PorterDuff.Mode.SRC_ATOP)
        supportActionBar?.setHomeAsUpIndicator(upArrow)

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        payLogAdapter = PayLogAdapter(this, records)
        binding.recyclerView.adapter = payLogAdapter
        binding.refreshLayout.setOnRefreshLoadMoreListener(this)
    }

    override fun observerData() {
        mRealVM.payLogData.observe(this) {
            if (it.code == StateEnum.SUCCESS.code) {
                // A failed first-page result leaves the old records on screen.
                records.clear()
                records.addAll(it.result.records)
                payLogAdapter.notifyDataSetChanged()
            }
        }
        mRealVM.morePayLogData.observe(this) {
            if (it.code == StateEnum.SUCCESS.code) {
                records.addAll(it.result.records)
                payLogAdapter.notifyDataSetChanged()
                // For example, if page 4 returns nothing, page drops to 3 and the next pull asks
                // for 4 again.
                if (it.result.records.isEmpty()) page--
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The spinner closes after 1000 ms, whenever the data arrives.
        refreshLayout.finishRefresh(1000)
        page = 1
        mRealVM.getPayLog(JSONObject().apply { put("page", page) }, true)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        refreshLayout.finishLoadMore(1000)
        // page rises before the request is sent. Load-more runs without the loading dialog, while
        // refresh shows it.
        page++
        mRealVM.getMorePayLog(JSONObject().apply { put("page", page) }, false)
    }
}
