package net.talvomex.baidu.ui.wallet.model

import androidx.lifecycle.MediatorLiveData
import app.net.Repository
import com.alibaba.fastjson.JSONObject
import com.example.mvvmlibrary.base.BaseLayoutViewModel
import com.example.mvvmlibrary.base.BaseResult
import com.example.mvvmlibrary.bean.PayLog
import com.example.mvvmlibrary.bean.RechargeLogBeans

/**
 * Each record type has a first-page LiveData and a "more" LiveData, so observers can tell a fresh
 * load from a further page. Both of a pair use the same repository call and differ only in
 * commonMap.
 */
class WalletPageModel:BaseLayoutViewModel() {

    val rechargeData = MediatorLiveData<BaseResult<RechargeLogBeans>>()      // 充值记录数据

    val moreRechargeData = MediatorLiveData<BaseResult<RechargeLogBeans>>()     // 更多充值记录数据

    val payLogData = MediatorLiveData<BaseResult<PayLog>>()     // 使用记录数据

    val morePayLogData = MediatorLiveData<BaseResult<PayLog>>()     // 更多使用记录数据

    //     充值记录数据获取
     fun getData(commonMap:JSONObject, canShowDialog:Boolean){
        launchOnUI(showDialog = canShowDialog) {
            var result = Repository.getRechargeLogs(commonMap)
            // postValue can be called off the main thread. If several results are posted before
            // the main thread runs, observers see only the last one.
            rechargeData.postValue(dataConvert(result,RechargeLogBeans::class.java))
        }
    }

    //     更多充值记录数据获取
    fun getMoreData(commonMap:JSONObject, canShowDialog:Boolean){
        launchOnUI(showDialog = canShowDialog) {
            var result = Repository.getRechargeLogs(commonMap)
            moreRechargeData.postValue(dataConvert(result,RechargeLogBeans::class.java))
        }
    }

    // 更多使用记录数据获取
    fun getMorePayLog(commonMap:JSONObject, canShowDialog:Boolean){
        launchOnUI(showDialog = canShowDialog) {
            var result = Repository.getPayLog(commonMap)
            morePayLogData.postValue(dataConvert(result,PayLog::class.java))
        }
    }

    // 使用记录数据获取
    fun getPayLog(commonMap:JSONObject, canShowDialog:Boolean){
        launchOnUI(canShowDialog) {
            val result = Repository.getPayLog(commonMap)
            payLogData.postValue(dataConvert(result,PayLog::class.java))
        }
    }

}
