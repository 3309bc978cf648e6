/*
 * Holds the album and episode results for the video screen. Only the episode request is made here,
 * and nothing in this class posts to videoInfoLiveData.
 */
package net.talvomex.baidu.ui.video.model

import androidx.lifecycle.MediatorLiveData
import app.net.Repository
import com.alibaba.fastjson.JSONObject
import com.example.mvvmlibrary.base.BaseLayoutViewModel
import com.example.mvvmlibrary.base.BaseResult
import com.example.mvvmlibrary.bean.VideoInfo
import com.example.mvvmlibrary.bean.VideoInfoBean

/**
 * The video screen's model: the album it observes and the episode fetched by getVideoWithId.
 */
class VideoPageModel : BaseLayoutViewModel() {
    val videoInfoLiveData = MediatorLiveData<BaseResult<VideoInfoBean>>()
    val resultLiveData = MediatorLiveData<BaseResult<VideoInfo>>()

    fun getVideoWithId(jsonObject: JSONObject, isBackground: Boolean) {
        // With isBackground true, no loading dialog shows; the converted VideoInfo goes to
        // resultLiveData.
        launchOnUI(!isBackground) {
            resultLiveData.postValue(dataConvert(Repository.getVideo(jsonObject), VideoInfo::class.java))
        }
    }
}
