/*
 * ViewModel behind RecivedCodeActivity: bindPhone and sendCode each run a network call inside
 * launchOnUI, convert the raw response with dataConvert, and post it to the LiveData that the
 * activity observes.
 */
package net.talvomex.baidu.ui.login.model

import androidx.lifecycle.MediatorLiveData

import com.alibaba.fastjson.JSONObject
import com.example.mvvmlibrary.base.BaseLayoutViewModel
import com.example.mvvmlibrary.base.BaseResult
import com.example.mvvmlibrary.bean.UserInfoBean

import app.net.BindPhoneCall
import app.net.SendCodeCall

class BindPhoneModel() : BaseLayoutViewModel() {
    /**
     * postValue delivers on the main thread; if two results are posted before it runs, observers
     * see only the last.
     */
    var bindResult = MediatorLiveData<BaseResult<UserInfoBean>>()
    var sendCodeResult = MediatorLiveData<BaseResult<Any>>()

    fun bindPhone(jsonObject: JSONObject) {
        launchOnUI(true, {
            // Binding goes through BindPhoneCall. postValue lets the coroutine set the result
            // that RecivedCodeActivity observes.
            val res = BindPhoneCall.call(jsonObject)
            bindResult.postValue(dataConvert(res, UserInfoBean::class.java))
        })
    }

    fun sendCode(jsonObject: JSONObject){
        launchOnUI(true, {
            // Uses the same SendCodeCall as LoginModel.sendCode.
            val res = SendCodeCall.call(jsonObject)
            sendCodeResult.postValue(dataConvert(res, Any::class.java))
        })
    }
}
