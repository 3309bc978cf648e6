/*
 * Holds one private MediatorLiveData of BaseResult<AdsBean> on top of BaseLayoutViewModel, and its
 * onModelBind only defers to the base class.
 */
package net.talvomex.baidu.ui.main.fragment.model

import androidx.lifecycle.MediatorLiveData
import com.example.mvvmlibrary.base.BaseLayoutViewModel
import com.example.mvvmlibrary.base.BaseResult
import com.example.mvvmlibrary.bean.AdsBean

class HomePageModel : BaseLayoutViewModel(){
     private val ads =  MediatorLiveData<BaseResult<AdsBean>>()

    override fun onModelBind() {
        super.onModelBind()
    }
}
