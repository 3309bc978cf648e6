/*
 * Declares two MediatorLiveData results, one for UserInfoBean and one typed as Any, for observers;
 * onModelBind only defers to the base class.
 */
package net.talvomex.baidu.ui.search.model

import androidx.lifecycle.MediatorLiveData
import com.example.mvvmlibrary.base.BaseLayoutViewModel
import com.example.mvvmlibrary.base.BaseResult
import com.example.mvvmlibrary.bean.UserInfoBean

class SearchPageModel : BaseLayoutViewModel() {

    val userInfoResult = MediatorLiveData<BaseResult<UserInfoBean>>()
    val objectResult = MediatorLiveData<BaseResult<Any>>()

    override fun onModelBind() {
        super.onModelBind()
    }
}
