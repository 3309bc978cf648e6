/*
 * Supplies the wallet screen's data. Each fetch method runs one request inside launchOnUI,
 * converts the raw result with dataConvert into a typed BaseResult, and posts it to its own
 * MediatorLiveData for the screen to observe. Recharge records and usage records each have a
 * first-load method and a load-more method that send the same request but post to separate
 * streams. For purchases, the order number posted by toPay is the value checkOrderStatus takes as
 * {orderNum}.
 */
package net.talvomex.baidu.ui.wallet.model

import androidx.lifecycle.MediatorLiveData
import app.net.Repository
import app.net.ToPayCall
import com.alibaba.fastjson.JSONObject
import com.example.mvvmlibrary.base.BaseLayoutViewModel
import com.example.mvvmlibrary.base.BaseResult
import com.example.mvvmlibrary.bean.GoldBeans
import com.example.mvvmlibrary.bean.PayChannels
import com.example.mvvmlibrary.bean.PayLog
import com.example.mvvmlibrary.bean.RechargeLogBeans
import com.example.mvvmlibrary.bean.VipObjectBeans

class WalletPageModel:BaseLayoutViewModel() {

    val rechargeData = MediatorLiveData<BaseResult<RechargeLogBeans>>()      // 充值记录数据

    /**
     * This is kept apart from rechargeData so an observer can tell a load-more result from a first
     * load, even though both come from the same request.
     */
    val moreRechargeData = MediatorLiveData<BaseResult<RechargeLogBeans>>()     // 更多充值记录数据

    val payLogData = MediatorLiveData<BaseResult<PayLog>>()     // 使用记录数据

    val morePayLogData = MediatorLiveData<BaseResult<PayLog>>()     // 更多使用记录数据

    //     充值记录数据获取
     fun getData(commonMap:JSONObject, canShowDialog:Boolean){
        launchOnUI(canShowDialog) {
            var result = Repository.listOrderByUser(commonMap)
            // postValue hands the value to the main thread, so if several values are posted before
            // it runs, observers see only the last one.
            rechargeData.postValue(dataConvert(result,RechargeLogBeans::class.java))
        }
    }

    //     更多充值记录数据获取
    fun getMoreData(commonMap:JSONObject, canShowDialog:Boolean){
        launchOnUI(canShowDialog) {
            // This is the same request as getData and only the target stream differs, so commonMap
            // alone must carry whatever tells the server which page to return.
            var result = Repository.listOrderByUser(commonMap)
            moreRechargeData.postValue(dataConvert(result,RechargeLogBeans::class.java))
        }
    }

    // 更多使用记录数据获取
    fun getMorePayLog(commonMap:JSONObject, canShowDialog:Boolean){
        launchOnUI(canShowDialog) {
            var result = Repository.listPayLog(commonMap)
            morePayLogData.postValue(dataConvert(result,PayLog::class.java))
        }
    }

    // 使用记录数据获取
    fun getPayLog(commonMap:JSONObject, canShowDialog:Boolean){
        launchOnUI(canShowDialog) {
            val result = Repository.listPayLog(commonMap)
            payLogData.postValue(dataConvert(result,PayLog::class.java))
        }
    }

    val goldData = MediatorLiveData<BaseResult<GoldBeans>>()     // 金币套餐

    val vipData = MediatorLiveData<BaseResult<Array<VipObjectBeans>>>()     // VIP套餐

    val payChannelData = MediatorLiveData<BaseResult<PayChannels>>()     // 支付方式

    val orderData = MediatorLiveData<BaseResult<String>>()     // 下单得到的订单号

    val orderStateData = MediatorLiveData<BaseResult<Boolean>>()     // 订单是否已支付

    fun getGoldList() {
        launchOnUI(false) {
            // The request sends an empty JSONObject, so it has no parameters.
            goldData.postValue(dataConvert(Repository.getGoldList(JSONObject()), GoldBeans::class.java))
        }
    }

    fun getVipList() {
        launchOnUI(false) {
            // The array class token tells dataConvert to expect a list of VIP packages rather than
            // one object.
            vipData.postValue(dataConvert(Repository.getVipList(JSONObject()), Array<VipObjectBeans>::class.java))
        }
    }

    fun getPayChannels() {
        launchOnUI(false) {
            payChannelData.postValue(dataConvert(Repository.getPayChannels(JSONObject()), PayChannels::class.java))
        }
    }

    // 下单 {itemId, payType}
    fun toPay(commonMap: JSONObject) {
        // Placing an order is the only purchase call that passes true to launchOnUI.
        launchOnUI(true) {
            // The order goes through ToPayCall rather than Repository, and its result is read as a
            // plain order-number string.
            orderData.postValue(dataConvert(ToPayCall.call(commonMap), String::class.java))
        }
    }

    // 查询订单支付状态 {orderNum}
    fun checkOrderStatus(commonMap: JSONObject) {
        launchOnUI(false) {
            orderStateData.postValue(dataConvert(Repository.checkOrderStatus(commonMap), Boolean::class.java))
        }
    }
}
