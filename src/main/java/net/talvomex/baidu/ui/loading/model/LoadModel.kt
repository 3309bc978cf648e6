/*
 * Runs repository calls inside launchOnUI blocks and posts each response, converted by dataConvert
 * into UserData or UserInfoBean, to one of two MediatorLiveData fields that screens observe.
 * getUserInfo and registerAuto both post to userInfoLiveData, so an observer cannot tell which
 * call produced a value.
 */
package net.talvomex.baidu.ui.loading.model

import androidx.lifecycle.MediatorLiveData

import com.alibaba.fastjson.JSONObject
import com.example.mvvmlibrary.base.BaseLayoutViewModel
import com.example.mvvmlibrary.base.BaseResult
import com.example.mvvmlibrary.bean.UserData
import com.example.mvvmlibrary.bean.UserInfoBean

import app.net.Repository

class LoadModel:BaseLayoutViewModel() {
    var userInfoLiveData :MediatorLiveData<BaseResult<UserInfoBean>> = MediatorLiveData()
    var userDataLiveData :MediatorLiveData<BaseResult<UserData>> = MediatorLiveData()

    fun getUserData(){
        launchOnUI(false) {
            val userDataResp = Repository.getUserData(JSONObject())
            userDataLiveData.postValue(dataConvert(userDataResp,UserData::class.java))
        }
    }
    fun getUserInfo(){
       launchOnUI(false) {
       var param=JSONObject()
       // The request body carries only this flag, while registerAuto forwards the caller's object
       // unchanged.
       param.put("isUpdate",true)
       val userDataResp = Repository.getUpUserInfo(param)
       userInfoLiveData.postValue(dataConvert(userDataResp,UserInfoBean::class.java))
     }

    }
    fun registerAuto(jsonObject: JSONObject) {
        launchOnUI(false) {
          val resp= Repository.getUserSettings(jsonObject)
          userInfoLiveData.postValue(dataConvert(resp,UserInfoBean::class.java))
        }
    }
}
