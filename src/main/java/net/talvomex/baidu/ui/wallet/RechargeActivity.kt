/*
 * Builds the recharge screen and runs its order flow. A GoldPageFragment or VipPageFragment fills
 * the content frame and writes the chosen item into itemId, and the pay-channel list comes from
 * WalletPageModel. The pay button opens PayDialog, and confirming it sends itemId and the checked
 * channel to toPay. The returned order number is kept in orderNum and checked at once and on every
 * onResume, and each status answer rewrites tvOrderState. itemId and orderNum are the only state
 * that the pages and this screen share.
 */
package net.talvomex.baidu.ui.wallet

import android.graphics.PorterDuff
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.callback.item.ItemSelectListener
import app.dialog.listener.ActionCallback
import app.util.ToastHelper
import com.alibaba.fastjson.JSONObject
import com.example.mvvmlibrary.base.BaseConstruct
import com.example.mvvmlibrary.base.BaseMVVMActivity
import com.example.mvvmlibrary.base.StateEnum
import com.example.mvvmlibrary.bean.PayChannels
import com.example.mvvmlibrary.bean.PayChannelsItem
import com.gyf.immersionbar.ImmersionBar
import com.stejx.ynw.ypgqrr.goxg.R
import net.talvomex.baidu.databinding.ActivityRechargeBinding
import net.talvomex.baidu.ui.wallet.fragment.GoldPageFragment
import net.talvomex.baidu.ui.wallet.fragment.VipPageFragment
import net.talvomex.baidu.ui.wallet.fragment.dialog.PayDialog
import net.talvomex.baidu.ui.wallet.fragment.adpater.PayTypeAdapter
import net.talvomex.baidu.ui.wallet.model.WalletPageModel

/**
 * Recharge: coin packages and VIP plans on two pages, the pay channels below them. Confirming the
 * PayDialog places an order for the chosen item; the screen then shows whether the order is paid,
 * and asks again each time it comes back to the front (after paying elsewhere).
 */
class RechargeActivity : BaseMVVMActivity<WalletPageModel>(R.layout.activity_recharge, WalletPageModel::class.java),
    BaseConstruct {
    lateinit var root: ActivityRechargeBinding
    /**
     * Shared with payTypeAdapter: observerData refills this same list in place, so the adapter
     * never needs a new list.
     */
    val payChannels = PayChannels()
    lateinit var payTypeAdapter: PayTypeAdapter
    var itemId: String? = null      // the chosen coin package or VIP plan
    var orderNum: String? = null    // the last order placed here

    /**
     * initSubviews must run before observerData, because the observers use the lateinit root and
     * payTypeAdapter that it sets. The coin page is shown first, and pay channels are requested
     * last so that their answer finds the observers in place.
     */
    override fun doSubClssEvent() {
        initSubviews()
        observerData()
        showPage(GoldPageFragment())
        mRealVM.getPayChannels()
    }

    override fun initSubviews() {
        ImmersionBar.with(this).statusBarColor(R.color.transparent).statusBarDarkFont(false).init()
        root = binding as ActivityRechargeBinding
        setSupportActionBar(root.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""
        val upArrow = ContextCompat.getDrawable(this, androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        upArrow?.setColorFilter(resources.getColor(R.color.white), PorterDuff.Mode.SRC_ATOP)
        supportActionBar?.setHomeAsUpIndicator(upArrow)

        root.tabGold.setOnClickListener { showPage(GoldPageFragment()) }
        root.tabVip.setOnClickListener { showPage(VipPageFragment()) }
        root.rvPayType.layoutManager = LinearLayoutManager(this)
        // Selections are ignored here; the channel sent with an order is read from the isCheck
        // flags when the dialog is confirmed.
        payTypeAdapter = PayTypeAdapter(this, payChannels, object : ItemSelectListener<PayChannelsItem> {
            override fun onItemSelected(position: Int, item: PayChannelsItem) {}
        })
        root.rvPayType.adapter = payTypeAdapter
        root.btnPay.setOnClickListener {
            // Nothing is chosen after start or after any tab switch, so the toast asks for a
            // package instead of the dialog opening.
            if (itemId == null) {
                ToastHelper.showMessage(this, "请选择充值套餐")
            } else {
                PayDialog(this, object : ActionCallback {
                    override fun onAction() {
                        mRealVM.toPay(JSONObject().apply {
                            put("itemId", itemId)
                            // This is the first checked channel; if none is checked, payType is
                            // sent as null.
                            put("payType", payChannels.firstOrNull { it.isCheck }?.id)
                        })
                    }
                }).show()
            }
        }
    }

    override fun observerData() {
        mRealVM.payChannelData.observe(this) {
            if (it.code == StateEnum.SUCCESS.code) {
                payChannels.clear()
                payChannels.addAll(it.result)
                // The first channel starts checked, so confirming without touching the list pays
                // with it; an empty result leaves nothing checked.
                payChannels.firstOrNull()?.isCheck = true
                payTypeAdapter.notifyDataSetChanged()
            }
        }
        mRealVM.orderData.observe(this) {
            // Order answers count only with code 0; the new order number replaces any earlier one,
            // and its status is asked for right away.
            if (it.code == 0) {
                orderNum = it.result
                checkOrder()
            }
        }
        mRealVM.orderStateData.observe(this) {
            if (it.code == 0) {
                // For example, order 123 with result true shows 订单123已支付, and with false shows
                // 订单123未支付.
                root.tvOrderState.text = "订单" + orderNum + if (it.result) "已支付" else "未支付"
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Covers the return from paying elsewhere; before any order, orderNum is null and
        // checkOrder sends nothing.
        checkOrder()
    }

    fun checkOrder() {
        orderNum?.let { mRealVM.checkOrderStatus(JSONObject().apply { put("orderNum", it) }) }
    }

    // a page's choice does not carry over to the other page
    fun showPage(page: Fragment) {
        itemId = null
        // Each tab tap builds a new page, so its list is fetched again.
        supportFragmentManager.beginTransaction().replace(R.id.fl_content, page).commit()
    }
}
