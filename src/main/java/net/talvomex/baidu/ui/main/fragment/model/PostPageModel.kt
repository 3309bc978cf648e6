/*
 * Loads post lists and followed topics. Each method runs one request inside launchOnUI, converts
 * the reply with dataConvert and posts it to its own LiveData field. A first load and its
 * load-more version make the same call but post to different fields, so an observer of one field
 * never receives the other's results. The caller builds the JSONObject, including any paging
 * values, because nothing in this class tracks the page.
 */
package net.talvomex.baidu.ui.main.fragment.model

import androidx.lifecycle.MediatorLiveData
import app.net.FocusUserInfoListCall
import app.net.Repository
import app.net.UserInfoListCall
import com.alibaba.fastjson.JSONObject
import com.example.mvvmlibrary.base.BaseLayoutViewModel
import com.example.mvvmlibrary.base.BaseResult
import com.example.mvvmlibrary.bean.PostBeans
import com.example.mvvmlibrary.bean.TopicBeans

class PostPageModel : BaseLayoutViewModel() {

    /**
     * 关注帖子列表
     */
    fun getAttentionInformationList(jsonObject: JSONObject) {
        launchOnUI(false) {
            // Attention lists always use FocusUserInfoListCall, the plain lists UserInfoListCall,
            // for both first and more loads.
            attentionLiveData.postValue(dataConvert(FocusUserInfoListCall.call(jsonObject), PostBeans::class.java))
        }
    }

    /**
     * 关注话题列表
     */
    fun getAttentionTopics(jsonObject: JSONObject) {
        launchOnUI(false) {
            attentionTopicLiveData.postValue(dataConvert(Repository.getTopicFocusList(jsonObject), TopicBeans::class.java))
        }
    }

    /**
     * 帖子列表
     */
    fun getInformationList(jsonObject: JSONObject) {
        launchOnUI(false) {
            informationLiveData.postValue(dataConvert(UserInfoListCall.call(jsonObject), PostBeans::class.java))
        }
    }

    /**
     * postValue hands each result to the main thread. If two results reach one field before
     * delivery, observers see only the latest one.
     */
    val informationLiveData = MediatorLiveData<BaseResult<PostBeans>>()
    val moreInformationLiveData = MediatorLiveData<BaseResult<PostBeans>>()
    val attentionLiveData = MediatorLiveData<BaseResult<PostBeans>>()
    val moreAttentionLiveData = MediatorLiveData<BaseResult<PostBeans>>()
    val attentionTopicLiveData = MediatorLiveData<BaseResult<TopicBeans>>()


    /**
     * 加载更多关注帖子列表
     */
    fun getMoreAttentionInformationList(jsonObject: JSONObject) {
        // This makes the same FocusUserInfoListCall as getAttentionInformationList. Only the
        // target field differs, so the page comes from the paging values the caller puts in
        // jsonObject.
        launchOnUI(false) {
            moreAttentionLiveData.postValue(dataConvert(FocusUserInfoListCall.call(jsonObject), PostBeans::class.java))
        }
    }

    /**
     * 加载更多帖子列表
     */
    fun getMoreInformationList(jsonObject: JSONObject) {
        launchOnUI(false) {
            moreInformationLiveData.postValue(dataConvert(UserInfoListCall.call(jsonObject), PostBeans::class.java))
        }
    }


    override fun onModelBind() {
        super.onModelBind()
    }
}
