package net.talvomex.baidu.ui.main.fragment.model

import androidx.lifecycle.MediatorLiveData
import app.net.Repository
import com.alibaba.fastjson.JSONObject
import com.example.mvvmlibrary.base.BaseLayoutViewModel
import com.example.mvvmlibrary.base.BaseResult
import com.example.mvvmlibrary.bean.PostBeans

class PostPageModel : BaseLayoutViewModel() {

    /**
     * 关注帖子列表
     */
    fun getAttentionInformationList(jsonObject: JSONObject) {
        launchOnUI(false) {
            // Attention lists always use getPostsPage, the plain lists getPostsFiltered, for both
            // first and more loads.
            val result = dataConvert(Repository.getPostsPage(jsonObject), PostBeans::class.java)
            attentionLiveData.postValue(result)
        }
    }

    /**
     * 帖子列表
     */
    fun getInformationList(jsonObject: JSONObject) {
        launchOnUI(false) {
            val result = dataConvert(Repository.getPostsFiltered(jsonObject), PostBeans::class.java)
            informationLiveData.postValue(result)
        }
    }

    /**
     * First loads and load-more post to separate LiveData, so an observer of one never receives
     * the other's results.
     */
    val informationLiveData = MediatorLiveData<BaseResult<PostBeans>>()
    val moreInformationLiveData = MediatorLiveData<BaseResult<PostBeans>>()
    val attentionLiveData = MediatorLiveData<BaseResult<PostBeans>>()
    val moreAttentionLiveData = MediatorLiveData<BaseResult<PostBeans>>()


    /**
     * 加载更多关注帖子列表
     */
    fun getMoreAttentionInformationList(jsonObject: JSONObject) {
        launchOnUI(false) {
            // Same request as getAttentionInformationList; only the LiveData receiving the result
            // differs.
            val result = dataConvert(Repository.getPostsPage(jsonObject), PostBeans::class.java)
            moreAttentionLiveData.postValue(result)
        }
    }

    /**
     * 加载更多帖子列表
     */
    fun getMoreInformationList(jsonObject: JSONObject) {
        launchOnUI(false) {
            val result = dataConvert(Repository.getPostsFiltered(jsonObject), PostBeans::class.java)
            moreInformationLiveData.postValue(result)
        }
    }


    override fun onModelBind() {
        super.onModelBind()
    }
}
