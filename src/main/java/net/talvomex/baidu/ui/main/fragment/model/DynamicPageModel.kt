/*
 * Holds two private MediatorLiveData streams of BaseResult-wrapped lists of fastjson JSONObject on
 * top of BaseLayoutViewModel, and binding adds nothing to the base class.
 */
package net.talvomex.baidu.ui.main.fragment.model

import androidx.lifecycle.MediatorLiveData
import com.alibaba.fastjson.JSONObject
import com.example.mvvmlibrary.base.BaseLayoutViewModel
import com.example.mvvmlibrary.base.BaseResult

class DynamicPageModel : BaseLayoutViewModel() {
    private val dynamicList =  MediatorLiveData<BaseResult<List<JSONObject>>>()
    private val moreDynamicList =  MediatorLiveData<BaseResult<List<JSONObject>>>()

    override fun onModelBind() {
        super.onModelBind()
    }
}
