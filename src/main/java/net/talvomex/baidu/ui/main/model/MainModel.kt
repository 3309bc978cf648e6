/*
 * View model that fetches version info through Repository and publishes the converted result on
 * versionLiveData.
 */
package net.talvomex.baidu.ui.main.model

import androidx.lifecycle.MediatorLiveData

import com.alibaba.fastjson.JSONObject
import com.example.mvvmlibrary.base.BaseLayoutViewModel
import com.example.mvvmlibrary.base.BaseResult
import com.example.mvvmlibrary.bean.AdsBean
import com.example.mvvmlibrary.bean.VersionBean

import app.net.Repository

class MainModel : BaseLayoutViewModel(){
    val versionLiveData: MediatorLiveData<BaseResult<VersionBean>> = MediatorLiveData()
    fun getVersion(jsonObject: JSONObject){
        launchOnUI(true) {
            // postValue lets the result be delivered from any thread, and observers receive it on
            // the main thread.
            versionLiveData.postValue(dataConvert(Repository.getVersion(jsonObject), VersionBean::class.java))

        }
    }
    val adsLiveData: MediatorLiveData<BaseResult<AdsBean>> = MediatorLiveData()
}
