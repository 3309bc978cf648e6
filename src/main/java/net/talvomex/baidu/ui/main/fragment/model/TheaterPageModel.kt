/*
 * Loads theater-page categories and configuration and publishes each as LiveData. getCategory and
 * getConfig share no state. Each runs its repository call inside launchOnUI with true, converts
 * the reply to its bean type through dataConvert, and posts it to its own LiveData. The two can
 * therefore be requested in any order.
 */
package net.talvomex.baidu.ui.main.fragment.model

import androidx.lifecycle.MediatorLiveData
import app.net.Repository
import com.alibaba.fastjson.JSONObject
import com.example.mvvmlibrary.base.BaseLayoutViewModel
import com.example.mvvmlibrary.base.BaseResult
import com.example.mvvmlibrary.bean.CategoryBean
import com.example.mvvmlibrary.bean.ConfigBean

class TheaterPageModel :BaseLayoutViewModel() {
    val categoryList = MediatorLiveData<BaseResult<CategoryBean>>()
    val configList = MediatorLiveData<BaseResult<ConfigBean>>()
    fun getCategory(map: JSONObject, isShowDialog: Boolean) {
        launchOnUI(true) {
            categoryList.postValue(dataConvert(
                Repository.getCategories(map),
                CategoryBean::class.java
            ))
        }
    }
    fun getConfig(map: JSONObject, isShowDialog: Boolean) {
        launchOnUI(true) {
            configList.postValue(dataConvert(
                Repository.getConfig(map),
                ConfigBean::class.java
            ))
        }
    }
    override fun onModelBind() {
        super.onModelBind()
    }
}
