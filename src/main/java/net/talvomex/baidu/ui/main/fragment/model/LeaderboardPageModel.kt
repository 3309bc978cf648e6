/*
 * Backs a leaderboard screen with a category stream and two RecordsBean streams, one for search
 * results and one for extra records. Each method wraps its request in launchOnUI and converts the
 * reply with dataConvert. It posts the result to the MediatorLiveData that its getter returns, and
 * each flag defaults to true.
 */
package net.talvomex.baidu.ui.main.fragment.model

import androidx.lifecycle.MediatorLiveData
import app.net.GetListCall
import app.net.Repository
import com.alibaba.fastjson.JSONObject
import com.example.mvvmlibrary.base.BaseLayoutViewModel
import com.example.mvvmlibrary.base.BaseResult
import com.example.mvvmlibrary.bean.CategoryBean
import com.example.mvvmlibrary.bean.RecordsBean

class LeaderboardPageModel : BaseLayoutViewModel() {
    private val categories =  MediatorLiveData<BaseResult<CategoryBean>>()
    private val searchResults =  MediatorLiveData<BaseResult<RecordsBean>>()
    private val moreRecords =  MediatorLiveData<BaseResult<RecordsBean>>()

    /**
     * The flag goes straight to launchOnUI, as in loadMore and search, and callers pass false to
     * change that base-class behavior.
     */
    fun loadCategory(map:JSONObject,loading:Boolean = true){
        launchOnUI(loading){
            getCategories().postValue(dataConvert(Repository.getCategories(map),CategoryBean::class.java))
        }
    }

    fun getCategories(): MediatorLiveData<BaseResult<CategoryBean>> {
        return categories
    }

    fun getMoreRecords(): MediatorLiveData<BaseResult<RecordsBean>> {
        return moreRecords
    }

    fun getSearchResults(): MediatorLiveData<BaseResult<RecordsBean>> {
        return searchResults
    }

    fun loadMore(map:JSONObject,showLoading:Boolean = true){
        launchOnUI(showLoading){
            getMoreRecords().postValue(dataConvert(GetListCall.call(map),RecordsBean::class.java))
        }
    }

    /**
     * Issues the same GetListCall as loadMore and differs only in the stream it posts to, so the
     * query lives entirely in map.
     */
    fun search(map:JSONObject,showLoading:Boolean = true) {
        launchOnUI(showLoading) {
            getSearchResults().postValue(dataConvert(GetListCall.call(map), RecordsBean::class.java))
        }
    }

    override fun onModelBind() {
        super.onModelBind()
    }
}
