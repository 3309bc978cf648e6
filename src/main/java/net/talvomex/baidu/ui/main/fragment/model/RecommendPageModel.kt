/*
 * Drives the home feed. getIndexData loads the first screen into indexDataLiveData. loadMore and
 * changeDataList both call Repository.getIndexColByPage and convert the reply to LoadMoreBean.
 * They differ only in the flag passed to launchOnUI and in the field they post to, and the page
 * that comes back depends on the JSONObject the caller sends.
 */
package net.talvomex.baidu.ui.main.fragment.model

import androidx.lifecycle.MediatorLiveData
import app.net.Repository
import app.util.Logger
import com.alibaba.fastjson.JSONObject
import com.example.mvvmlibrary.base.BaseLayoutViewModel
import com.example.mvvmlibrary.base.BaseResult
import com.example.mvvmlibrary.bean.IndexDataBean
import com.example.mvvmlibrary.bean.LoadMoreBean

class RecommendPageModel : BaseLayoutViewModel() {

    /**
     * 首页数据
     */
    fun getIndexData(jsonObject: JSONObject) {
        Logger.logError(this, "1213212213")
        launchOnUI(false) {
            indexDataLiveData.postValue(dataConvert(Repository.getIndexData(jsonObject), IndexDataBean::class.java))
        }
    }

    /**
     * 加载更多列表
     */
    fun loadMore(jsonObject: JSONObject) {
        launchOnUI(false) {
            loadMoreLiveData.postValue(dataConvert(Repository.getIndexColByPage(jsonObject), LoadMoreBean::class.java))
        }
    }

    /**
     * 换一批列表
     */
    fun changeDataList(jsonObject: JSONObject) {
        // Unlike the other two loads in this class, this one passes true to launchOnUI.
        launchOnUI(true) {
            changeDataLiveData.postValue(dataConvert(Repository.getIndexColByPage(jsonObject), LoadMoreBean::class.java))
        }
    }

    //首页数据
    val indexDataLiveData = MediatorLiveData<BaseResult<IndexDataBean>>()

    //加载更多数据
    val loadMoreLiveData = MediatorLiveData<BaseResult<LoadMoreBean>>()

    //换一批数据
    val changeDataLiveData = MediatorLiveData<BaseResult<LoadMoreBean>>()

    override fun onModelBind() {
        super.onModelBind()
    }
}
