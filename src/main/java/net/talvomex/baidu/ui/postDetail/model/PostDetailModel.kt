/*
 * Runs the post-detail network requests inside launchOnUI blocks and publishes each converted
 * response on its own MediatorLiveData, so the view observes one stream per action. Each method
 * fetches through Repository or SendCommentCall, turns the raw data into a BaseResult of the
 * expected type with dataConvert, then posts it. getCommentsList and loadMore send the same
 * request but write to different LiveData, so first-page and later-page results can be handled
 * apart.
 */
package net.talvomex.baidu.ui.postDetail.model

import androidx.lifecycle.MediatorLiveData
import app.net.Repository
import app.net.SendCommentCall
import com.alibaba.fastjson.JSONObject
import com.example.mvvmlibrary.base.BaseLayoutViewModel
import com.example.mvvmlibrary.base.BaseResult
import com.example.mvvmlibrary.bean.DiscussBean
import com.example.mvvmlibrary.bean.UserInfoBean

class PostDetailModel : BaseLayoutViewModel() {

    val commentsListResult = MediatorLiveData<BaseResult<DiscussBean>>()
    val loadMoreResult = MediatorLiveData<BaseResult<DiscussBean>>()
    val sendCommentResult = MediatorLiveData<BaseResult<Any>>()
    val userCenterResult = MediatorLiveData<BaseResult<UserInfoBean>>()
    val changeUserFocusResult = MediatorLiveData<BaseResult<Any>>()
    val zanResult = MediatorLiveData<BaseResult<Any>>()

    fun getCommentsList(jsonObject: JSONObject) {
        launchOnUI(true) {
            val data = Repository.getCommentsList(jsonObject)
            val resultDetail = dataConvert(data, DiscussBean::class.java)
            // postValue hands the result to the main thread, so an observer may see only the
            // latest value if two requests finish close together.
            commentsListResult.postValue(resultDetail)
        }
    }

    /**
     * Same request as getCommentsList; only the target LiveData differs, so observers of
     * commentsListResult are not triggered by later pages.
     */
    fun loadMore(jsonObject: JSONObject) {
        launchOnUI(true) {
            val data = Repository.getCommentsList(jsonObject)
            val resultDetail = dataConvert(data, DiscussBean::class.java)
            loadMoreResult.postValue(resultDetail)
        }
    }

    fun sendComment(jsonObject: JSONObject) {
        launchOnUI(true) {
            val data = SendCommentCall.call(jsonObject)
            val resultDetail = dataConvert(data, Any::class.java)
            sendCommentResult.postValue(resultDetail)
        }
    }

    /**
     * showLoading is passed straight to launchOnUI, letting callers choose the flag that the
     * comment, send and zan requests fix at true.
     */
    fun getUserCenter(commonMap: JSONObject, showLoading: Boolean) {
        launchOnUI(showLoading) {
            val data = Repository.getUserInfo(commonMap)
            val resultDetail = dataConvert(data, UserInfoBean::class.java)
            userCenterResult.postValue(resultDetail)
        }
    }

    fun changeUserFocus(commonMap: JSONObject, showLoading: Boolean) {
        launchOnUI(showLoading) {
            val data = Repository.changeUserFocus(commonMap)
            val resultDetail = dataConvert(data, UserInfoBean::class.java)
            changeUserFocusResult.postValue(resultDetail)
        }
    }

    fun updateZan(jsonObject: JSONObject) {
        launchOnUI(true) {
            val data = Repository.updateZanList(jsonObject)
            val resultDetail = dataConvert(data, Any::class.java)
            zanResult.postValue(resultDetail)
        }
    }
}
