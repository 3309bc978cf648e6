/*
 * Loads a second-level category list and record lists, publishing each on its own LiveData.
 * Categories come from Repository.getSubCategories, while both record methods go through
 * GetListCall.call. dataConvert turns every reply into its bean type before it is posted.
 */
package net.talvomex.baidu.ui.main.fragment.model

import androidx.lifecycle.MediatorLiveData
import app.net.GetListCall
import app.net.Repository
import com.alibaba.fastjson.JSONObject
import com.example.mvvmlibrary.base.BaseLayoutViewModel
import com.example.mvvmlibrary.base.BaseResult
import com.example.mvvmlibrary.bean.RecordsBean
import com.example.mvvmlibrary.bean.SecondCategoryBean

class WelfareJiPageModel : BaseLayoutViewModel() {
    val recordData = MediatorLiveData<BaseResult<RecordsBean>>()
    val moreRecords = MediatorLiveData<BaseResult<RecordsBean>>()
    val secondCategoryList = MediatorLiveData<BaseResult<SecondCategoryBean>>()

    /**
     * Passes true to launchOnUI, as the theater page's calls do, unlike the two record loads
     * below.
     */
    fun getCategoryByParent(jsonObject: JSONObject) {
        launchOnUI(true) {
            secondCategoryList.postValue(dataConvert(
                Repository.getSubCategories(jsonObject),
                SecondCategoryBean::class.java
            ))
        }
    }

    fun getData(jsonObject: JSONObject) {
        launchOnUI(false) {
            recordData.postValue(dataConvert(
                GetListCall.call(jsonObject),
                RecordsBean::class.java
            ))
        }
    }

    /**
     * Sends the same call and conversion as getData but posts to moreRecords, so recordData
     * observers are not triggered. If two posts come before delivery, only the later one is seen.
     */
    fun loadMore(jsonObject: JSONObject) {
        launchOnUI(false) {
            moreRecords.postValue(dataConvert(
                GetListCall.call(jsonObject),
                RecordsBean::class.java
            ))
        }
    }

    override fun onModelBind() {
        super.onModelBind()
    }
}
