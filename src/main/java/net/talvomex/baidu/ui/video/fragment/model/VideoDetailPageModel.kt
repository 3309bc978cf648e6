/*
 * Keeps one private MediatorLiveData per request and exposes each one through a getter function.
 * Every method runs one request in launchOnUI, converts it with dataConvert and posts the result.
 * isBackground is inverted into launchOnUI's dialog flag, so a background call shows no loading
 * dialog.
 */
package net.talvomex.baidu.ui.video.fragment.model

import androidx.lifecycle.MediatorLiveData
import app.net.AddVideoHistoryCall
import app.net.Repository
import com.alibaba.fastjson.JSONObject
import com.example.mvvmlibrary.base.BaseLayoutViewModel
import com.example.mvvmlibrary.base.BaseResult
import com.example.mvvmlibrary.bean.VideoInfo
import com.example.mvvmlibrary.bean.VideoInfoBean

/**
 * The video detail page: the album with its episodes and guess list, an episode's URL and pay
 * state, subscribe, like and the play report, each posting to its own LiveData. isBackground
 * requests show no loading dialog.
 */
class VideoDetailPageModel : BaseLayoutViewModel() {
    private val videoInfo = MediatorLiveData<BaseResult<VideoInfoBean>>()
    private val videoUrl = MediatorLiveData<BaseResult<VideoInfo>>()
    private val subscribeResult = MediatorLiveData<BaseResult<Any>>()
    private val likeResult = MediatorLiveData<BaseResult<Any>>()
    /**
     * Holds the play report's result; nothing in this class reads it.
     */
    private val ignored = MediatorLiveData<BaseResult<Any>>()

    /**
     * The getters return the MediatorLiveData objects themselves, so observers attach to the same
     * instances these methods post to.
     */
    fun videoInfoLiveData() = videoInfo
    fun videoUrlLiveData() = videoUrl
    fun subscribeLiveData() = subscribeResult
    fun likeLiveData() = likeResult
    fun ignoredLiveData() = ignored

    fun fetchRecommendList(jsonObject: JSONObject, isBackground: Boolean) {
        launchOnUI(!isBackground) {
            // The album comes from Repository.getAlbum and lands in videoInfo.
            videoInfo.postValue(dataConvert(Repository.getAlbum(jsonObject), VideoInfoBean::class.java))
        }
    }

    fun fetchVideoInfo(jsonObject: JSONObject, isBackground: Boolean) {
        launchOnUI(!isBackground) {
            // An episode's URL and pay state come from Repository.getVideo.
            videoUrl.postValue(dataConvert(Repository.getVideo(jsonObject), VideoInfo::class.java))
        }
    }

    fun subscribe(jsonObject: JSONObject, isBackground: Boolean) {
        launchOnUI(!isBackground) {
            // subscribe and like differ only in their endpoints, updateFavList and updateZanList.
            // The caller's JSON is sent as given.
            subscribeResult.postValue(dataConvert(Repository.updateFavList(jsonObject), Any::class.java))
        }
    }

    fun like(jsonObject: JSONObject, isBackground: Boolean) {
        launchOnUI(!isBackground) {
            likeResult.postValue(dataConvert(Repository.updateZanList(jsonObject), Any::class.java))
        }
    }

    fun reportPlay(jsonObject: JSONObject, isBackground: Boolean) {
        launchOnUI(!isBackground) {
            // The play report goes through AddVideoHistoryCall rather than Repository, and its
            // result lands in ignored.
            ignored.postValue(dataConvert(AddVideoHistoryCall.call(jsonObject), Any::class.java))
        }
    }
}
