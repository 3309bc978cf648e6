/*
 * Login ViewModel: both login methods call Repository and post a converted UserInfoBean result to
 * the same userResult, while sendCode posts to codeResult.
 */
package net.talvomex.baidu.ui.login.model

import androidx.lifecycle.MediatorLiveData

import com.alibaba.fastjson.JSONObject
import com.example.mvvmlibrary.base.BaseLayoutViewModel
import com.example.mvvmlibrary.base.BaseResult
import com.example.mvvmlibrary.bean.UserInfoBean

import app.net.Repository
import app.net.SendCodeCall

class LoginModel : BaseLayoutViewModel() {

    /**
     * Code login and password login both post here, so an observer cannot tell which request
     * produced a given value.
     */
    var userResult = MediatorLiveData<BaseResult<UserInfoBean>>()
    var codeResult = MediatorLiveData<BaseResult<Any>>()

    fun loginByCode(jsonObject: JSONObject) {
        launchOnUI(true, {
            val res = Repository.loginByPhone(jsonObject)
            userResult.postValue(dataConvert(res, UserInfoBean::class.java))
        })
    }

    fun loginByPassword(jsonObject: JSONObject) {
        launchOnUI(true, {
            val res = Repository.loginByPassword(jsonObject)
            userResult.postValue(dataConvert(res, UserInfoBean::class.java))
        })
    }


    fun sendCode(jsonObject: JSONObject){
        launchOnUI(true, {
            // Same call and conversion as BindPhoneModel.sendCode; the result carries an untyped
            // payload.
            val res = SendCodeCall.call(jsonObject)
            codeResult.postValue(dataConvert(res, Any::class.java))
        })
    }
    
}
