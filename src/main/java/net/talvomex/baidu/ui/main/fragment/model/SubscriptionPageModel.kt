/*
 * Exposes one MediatorLiveData of CategoryBean results to observers; the class sends no requests
 * and only passes the bind hook to its base.
 */
package net.talvomex.baidu.ui.main.fragment.model

import androidx.lifecycle.MediatorLiveData
import com.example.mvvmlibrary.base.BaseLayoutViewModel
import com.example.mvvmlibrary.base.BaseResult
import com.example.mvvmlibrary.bean.CategoryBean

class SubscriptionPageModel : BaseLayoutViewModel() {
    val categoryList = MediatorLiveData<BaseResult<CategoryBean>>()

    override fun onModelBind() {
        super.onModelBind()

    }

}
