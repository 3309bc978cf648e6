/*
 * Backs a category page with one stream of subcategories and two streams of RecordsBean, one for a
 * first load and one for further loads. Every load runs inside the base class's launchOnUI and
 * converts the reply with dataConvert. It then posts the BaseResult to its MediatorLiveData, which
 * observers reach through the getters.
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

class KindsPageModel : BaseLayoutViewModel() {
    private val records =  MediatorLiveData<BaseResult<RecordsBean>>()
    private val moreRecords =  MediatorLiveData<BaseResult<RecordsBean>>()
    private val categories =  MediatorLiveData<BaseResult<SecondCategoryBean>>()

    fun loadCategoryByParent(jsonObject:JSONObject){
        // This is the only load here that passes true to launchOnUI, while the record loads pass
        // false.
        launchOnUI(true){
            getCategories().postValue(dataConvert(Repository.getSubCategories(jsonObject),SecondCategoryBean::class.java))
        }
    }

    fun loadData(jsonObject:JSONObject){
        launchOnUI(false){
            // Records come from GetListCall rather than Repository, and loadMore makes the same
            // call, so which page arrives depends only on jsonObject.
            getRecords().postValue(dataConvert(GetListCall.call(jsonObject),RecordsBean::class.java))
        }
    }

    fun getMoreRecords(): MediatorLiveData<BaseResult<RecordsBean>> {
        return moreRecords
    }

    fun getCategories(): MediatorLiveData<BaseResult<SecondCategoryBean>> {
        return categories
    }

    fun getRecords(): MediatorLiveData<BaseResult<RecordsBean>> {
        return records
    }

    fun loadMore(jsonObject:JSONObject){
        launchOnUI(false){
            getMoreRecords().postValue(dataConvert(GetListCall.call(jsonObject),RecordsBean::class.java))
        }
    }

    override fun onModelBind() {
        super.onModelBind()
    }
}
