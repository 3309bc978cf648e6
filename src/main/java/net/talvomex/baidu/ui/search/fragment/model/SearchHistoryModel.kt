/*
 * A view model whose getRandList sends the given JSON through GetRandListCall, converts the
 * response with dataConvert and SearchBean, and posts it to searchResult; the other fields are
 * further typed results for observers.
 */
package net.talvomex.baidu.ui.search.fragment.model

import androidx.lifecycle.MediatorLiveData
import com.alibaba.fastjson.JSONObject
import com.example.mvvmlibrary.base.BaseLayoutViewModel
import com.example.mvvmlibrary.base.BaseResult
import com.example.mvvmlibrary.bean.RecordsBean
import com.example.mvvmlibrary.bean.SearchBean
import com.example.mvvmlibrary.bean.SecondCategoryBean
import app.net.GetRandListCall

class SearchHistoryModel : BaseLayoutViewModel() {

    val historyResult = MediatorLiveData<BaseResult<RecordsBean>>()
    val recordsResult = MediatorLiveData<BaseResult<RecordsBean>>()
    val categoryResult = MediatorLiveData<BaseResult<SecondCategoryBean>>()
    val searchResult = MediatorLiveData<BaseResult<SearchBean>>()

    /**
     * postValue delivers on the main thread; if two calls finish before delivery, observers get
     * only the later result.
     */
    fun getRandList(jsonObject: JSONObject) {
        launchOnUI(true) {
            val result = dataConvert(GetRandListCall.call(jsonObject),SearchBean::class.java)
            searchResult.postValue(result)
        }
    }

    override fun onModelBind() {
        super.onModelBind()
    }
}
