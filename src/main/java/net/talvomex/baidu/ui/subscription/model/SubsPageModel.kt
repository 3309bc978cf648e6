/*
 * Loads favourite items through Repository.getFavItem and converts each response with dataConvert
 * into a BaseResult of MyFavOrHistoryBean. getData posts to dataResult and getMoreData posts to
 * moreDataResult, so a screen can handle a first load and a further page in separate observers.
 */
package net.talvomex.baidu.ui.subscription.model

import androidx.lifecycle.MediatorLiveData
import app.net.Repository
import com.alibaba.fastjson.JSONObject
import com.example.mvvmlibrary.base.BaseLayoutViewModel
import com.example.mvvmlibrary.base.BaseResult
import com.example.mvvmlibrary.bean.MyFavOrHistoryBean

class SubsPageModel : BaseLayoutViewModel() {
    var dataResult = MediatorLiveData<BaseResult<MyFavOrHistoryBean>>()
    var moreDataResult = MediatorLiveData<BaseResult<MyFavOrHistoryBean>>()

    fun getData(commonMap: JSONObject, showLoading: Boolean) {
        launchOnUI(showLoading) {
            dataConvert(Repository.getFavItem(commonMap), MyFavOrHistoryBean::class.java).let {
                dataResult.postValue(it)
            }
        }
    }

    /**
     * The request and conversion match getData, and this method also forwards showLoading to
     * launchOnUI. Only the target LiveData differs.
     */
    fun getMoreData(commonMap: JSONObject, showLoading: Boolean) {
        launchOnUI(showLoading) {
            // postValue may be called off the main thread, and observers get the value later on
            // the main thread.
            dataConvert(Repository.getFavItem(commonMap), MyFavOrHistoryBean::class.java).let {
                moreDataResult.postValue(it)
            }
        }
    }

    override fun onModelBind() {
        super.onModelBind()
    }
}
