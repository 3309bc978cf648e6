/*
 * Fetches version-update data through Repository inside a launchOnUI block, converts it with
 * dataConvert into a BaseResult of VersionBean, and publishes the result on versionResult for
 * observers.
 */
package net.talvomex.baidu.ui.setting.model

import androidx.lifecycle.MediatorLiveData
import app.net.Repository
import com.alibaba.fastjson.JSONObject
import com.example.mvvmlibrary.base.BaseLayoutViewModel
import com.example.mvvmlibrary.base.BaseResult
import com.example.mvvmlibrary.bean.VersionBean

class SettingModel : BaseLayoutViewModel() {
    /**
     * 获取版本更新数据
     */
    val versionResult = MediatorLiveData<BaseResult<VersionBean>>()

    /**
     * 获取版本更新
     */
    fun getVersion(jsonObject: JSONObject) {
        launchOnUI(true) {
            val result = dataConvert(
                Repository.getVersion(jsonObject),
                VersionBean::class.java
            )
            // postValue is used so the result can be delivered from whatever thread the block runs
            // on.
            versionResult.postValue(result)
        }

    }
}
