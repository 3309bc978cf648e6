/*
 * Runs two server calls in launchOnUI coroutines and posts their converted results to the LiveData
 * that PublishActivity observes. Topics load without the loading dialog; publishing shows it.
 */
package net.talvomex.baidu.ui.publish.model

import androidx.lifecycle.MediatorLiveData
import app.net.Repository
import app.net.SendInformationCall
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.example.mvvmlibrary.base.BaseLayoutViewModel
import com.example.mvvmlibrary.base.BaseResult
import com.example.mvvmlibrary.bean.TopicBeans
import java.io.File

/**
 * The topics a post can be filed under, and the publishing of a post: its pictures are uploaded
 * first, their URLs go with the text.
 */
class PublishModel : BaseLayoutViewModel() {
    val topics = MediatorLiveData<BaseResult<TopicBeans>>()
    val publishResult = MediatorLiveData<BaseResult<Any>>()

    fun loadTopics(jsonObject: JSONObject) {
        launchOnUI(false) {
            topics.postValue(dataConvert(Repository.getTopicList(jsonObject), TopicBeans::class.java))
        }
    }

    fun publish(content: String, files: ArrayList<File>, topicIds: String) {
        launchOnUI(true) {
            val post = JSONObject()
            post["content"] = content
            // The upload response is parsed as a JSON array and stored under pics. With no files
            // the upload is skipped and an empty list is sent. The upload finishes before the post
            // is sent, because both steps run in order inside the same coroutine.
            post["pics"] = if (files.isEmpty()) ArrayList<String>() else JSON.parseArray(Repository.uploadList(files))
            post["topicIds"] = topicIds
            // The publish result is converted as Any; the screen only checks its code.
            publishResult.postValue(dataConvert(SendInformationCall.call(post), Any::class.java))
        }
    }
}
