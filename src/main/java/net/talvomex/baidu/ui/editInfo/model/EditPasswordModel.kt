/*
 * Sends a password change through Repository inside launchOnUI and posts the converted answer for
 * the screen to observe.
 */
package net.talvomex.baidu.ui.editInfo.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import com.alibaba.fastjson.JSONObject
import com.example.mvvmlibrary.base.BaseLayoutViewModel
import com.example.mvvmlibrary.base.BaseResult

import app.net.Repository

/**
 * Password change through user/updatePwd.
 */
class EditPasswordModel : BaseLayoutViewModel() {
    private val updatePassword = MediatorLiveData<BaseResult<Any>>()

    fun updatePasswordResult(): LiveData<BaseResult<Any>> = updatePassword

    fun updatePassword(jsonObject: JSONObject) {
        launchOnUI(true, {
            val res = Repository.updatePwd(jsonObject)
            // Converted to Any, so the posted result carries no typed payload.
            updatePassword.postValue(dataConvert(res, Any::class.java))
        })
    }
}
