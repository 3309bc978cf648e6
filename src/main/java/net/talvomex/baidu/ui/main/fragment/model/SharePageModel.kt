/*
 * Exposes shareLiveData, whose results stay raw JSONObject with no bean conversion. onModelBind
 * adds nothing beyond the base class.
 */
package net.talvomex.baidu.ui.main.fragment.model

import androidx.lifecycle.MediatorLiveData
import com.alibaba.fastjson.JSONObject
import com.example.mvvmlibrary.base.BaseLayoutViewModel
import com.example.mvvmlibrary.base.BaseResult

class SharePageModel : BaseLayoutViewModel() {


    val shareLiveData = MediatorLiveData<BaseResult<JSONObject>>()


    override fun onModelBind() {
        super.onModelBind()
    }
}
