/*
 * Two view-model entry points, getData and loadMore, make the same GetListCall request and
 * RecordsBean conversion and differ only in the LiveData they post to, so an observer can tell
 * which call a result answers.
 */
package net.talvomex.baidu.ui.search.fragment.model

import androidx.lifecycle.MediatorLiveData
import com.alibaba.fastjson.JSONObject
import com.example.mvvmlibrary.base.BaseLayoutViewModel
import com.example.mvvmlibrary.base.BaseResult
import com.example.mvvmlibrary.bean.RecordsBean
import app.net.GetListCall

class SearchListModel : BaseLayoutViewModel() {

    val dataResult = MediatorLiveData<BaseResult<RecordsBean>>()
    val moreResult = MediatorLiveData<BaseResult<RecordsBean>>()

    fun getData(jsonObject: JSONObject) {

        launchOnUI(false) {
            val result = dataConvert(GetListCall.call(jsonObject), RecordsBean::class.java)
            dataResult.postValue(result)
        }
    }

    /**
     * Any paging fields must already be in jsonObject; it is passed on unchanged.
     */
    fun loadMore(jsonObject: JSONObject) {

        launchOnUI(false) {
            val result = dataConvert(GetListCall.call(jsonObject), RecordsBean::class.java)
            moreResult.postValue(result)
        }
    }


}
