/*
 * Holds one private MediatorLiveData of BaseResult<IndexDataBean> on top of BaseLayoutViewModel,
 * and onModelBind only calls the base implementation.
 */
package net.talvomex.baidu.ui.main.fragment.model

import androidx.lifecycle.MediatorLiveData
import com.example.mvvmlibrary.base.BaseLayoutViewModel
import com.example.mvvmlibrary.base.BaseResult
import com.example.mvvmlibrary.bean.IndexDataBean

class HotVideoPageModel : BaseLayoutViewModel() {
    private val indexData =  MediatorLiveData<BaseResult<IndexDataBean>>()

    override fun onModelBind() {
        super.onModelBind()
    }
}
