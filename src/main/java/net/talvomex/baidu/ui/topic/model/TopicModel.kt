/*
 * Fetches the categories with their topics in one request, with the loading dialog shown, and
 * posts the converted TopicList to topicCategory.
 */
package net.talvomex.baidu.ui.topic.model

import androidx.lifecycle.MediatorLiveData
import app.net.Repository
import com.alibaba.fastjson.JSONObject
import com.example.mvvmlibrary.base.BaseLayoutViewModel
import com.example.mvvmlibrary.base.BaseResult
import com.example.mvvmlibrary.bean.TopicList

/**
 * The topic categories, each with its topics.
 */
class TopicModel : BaseLayoutViewModel() {
    val topicCategory = MediatorLiveData<BaseResult<TopicList>>()

    fun getTopicCategory(jsonObject: JSONObject) {
        launchOnUI(true) {
            topicCategory.postValue(dataConvert(Repository.getTopicCategory(jsonObject), TopicList::class.java))
        }
    }
}
