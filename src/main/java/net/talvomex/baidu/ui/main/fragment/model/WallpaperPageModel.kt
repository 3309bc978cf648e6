/*
 * Declares two MediatorLiveData that carry raw JSONObject lists rather than bean types, one plain
 * and one for more results; the class sends no requests itself.
 */
package net.talvomex.baidu.ui.main.fragment.model

import androidx.lifecycle.MediatorLiveData
import com.alibaba.fastjson.JSONObject
import com.example.mvvmlibrary.base.BaseLayoutViewModel
import com.example.mvvmlibrary.base.BaseResult

class WallpaperPageModel : BaseLayoutViewModel() {
    val wallpapers = MediatorLiveData<BaseResult<List<JSONObject>>>()
    val moreWallpapers = MediatorLiveData<BaseResult<List<JSONObject>>>()


    override fun onModelBind() {
        super.onModelBind()
    }

}
