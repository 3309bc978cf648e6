/*
 * Backs a discovery screen with three observable streams: topics, a first page of posts and
 * further pages of posts. Each load method runs its request through the base class's launchOnUI
 * with the flag false. It fetches from Repository with the caller's JSONObject, turns the reply
 * into the bean type with dataConvert and posts the BaseResult to the matching MediatorLiveData.
 * Observers subscribe through the getters, which return the same instance on every call.
 */
package net.talvomex.baidu.ui.main.fragment.model

import androidx.lifecycle.MediatorLiveData
import app.net.Repository
import com.alibaba.fastjson.JSONObject
import com.example.mvvmlibrary.base.BaseLayoutViewModel
import com.example.mvvmlibrary.base.BaseResult
import com.example.mvvmlibrary.bean.PostBeans
import com.example.mvvmlibrary.bean.TopicBeans

class DiscoveryPageModel : BaseLayoutViewModel() {

    private val topics =  MediatorLiveData<BaseResult<TopicBeans>>()
    private val informationList =  MediatorLiveData<BaseResult<PostBeans>>()
    private val moreInformationList =  MediatorLiveData<BaseResult<PostBeans>>()

    fun loadInformationList(jsonObject:JSONObject){
        launchOnUI(false) {
            getInformationList().postValue(dataConvert(Repository.getPosts(jsonObject),PostBeans::class.java))
        }
    }

    fun getMoreInformationList(): MediatorLiveData<BaseResult<PostBeans>> {
        return moreInformationList
    }

    fun loadMoreInformationList(jsonObject:JSONObject){
        launchOnUI(false) {
            // This is the same Repository call as loadInformationList and only the destination
            // stream differs, so any page selection must come from jsonObject.
            getMoreInformationList().postValue(dataConvert(Repository.getPosts(jsonObject),PostBeans::class.java))
        }
    }

    fun getInformationList(): MediatorLiveData<BaseResult<PostBeans>> {
        return informationList
    }

    fun getTopics(): MediatorLiveData<BaseResult<TopicBeans>> {
        return topics
    }

    fun loadTopics(jsonObject:JSONObject){
        launchOnUI(false){
            getTopics().postValue(dataConvert(Repository.getTopicList(jsonObject),TopicBeans::class.java))
        }
    }

    override fun onModelBind() {
        super.onModelBind()
    }
}
