/*
 * Fetches short-video lists and publishes them as LiveData. Both methods send the JSON query
 * through Repository.getShortVideoList and convert the reply into ShortVideoBean results. Only the
 * target LiveData differs, so initial loads and further loads reach separate observers.
 */
package net.talvomex.baidu.ui.main.fragment.model

import androidx.lifecycle.MediatorLiveData
import app.net.Repository
import com.alibaba.fastjson.JSONObject
import com.example.mvvmlibrary.base.BaseLayoutViewModel
import com.example.mvvmlibrary.base.BaseResult
import com.example.mvvmlibrary.bean.ShortVideoBean

class ShortVideoPageModel : BaseLayoutViewModel() {
    val videoList = MediatorLiveData<BaseResult<ShortVideoBean>>()
    val moreVideoList = MediatorLiveData<BaseResult<ShortVideoBean>>()

    fun getVideoList(jsonObject: JSONObject) {
        launchOnUI(false) {
            // postValue hands the result to the main thread, and a second post before delivery
            // replaces the first.
            videoList.postValue(dataConvert(
                Repository.getShortVideoList(jsonObject),
                ShortVideoBean::class.java
            ))
        }
    }

    fun loadMoreList(jsonObject: JSONObject) {
        launchOnUI(false) {
            moreVideoList.postValue(dataConvert(
                Repository.getShortVideoList(jsonObject),
                ShortVideoBean::class.java
            ))
        }
    }

    override fun onModelBind() {
        super.onModelBind()
    }
}
