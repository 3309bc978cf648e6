/*
 * Runs profile edits through Repository inside launchOnUI, always with the dialog flag true, and
 * posts each answer to a LiveData the edit screens observe.
 */
package net.talvomex.baidu.ui.editInfo.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import com.alibaba.fastjson.JSONObject
import com.example.mvvmlibrary.base.BaseLayoutViewModel
import com.example.mvvmlibrary.base.BaseResult
import com.example.mvvmlibrary.bean.UserInfoBean

import app.net.Repository

import java.io.File

/**
 * Profile edits: the avatar upload and the user/updateUserInfo calls of the edit screens.
 */
class EditInfoModel : BaseLayoutViewModel() {
    /**
     * Holds the raw string the upload returns, without dataConvert, so no status code reaches the
     * observer.
     */
    private val headUrl = MediatorLiveData<String>()
    private val userInfo = MediatorLiveData<BaseResult<UserInfoBean>>()
    private val updateInfo = MediatorLiveData<BaseResult<UserInfoBean>>()

    /** The uploaded avatar's URL, as the upload answers it. */
    fun headUrlLiveData(): LiveData<String> = headUrl

    fun userInfoLiveData(): LiveData<BaseResult<UserInfoBean>> = userInfo

    fun updateInfoResult(): LiveData<BaseResult<UserInfoBean>> = updateInfo

    fun uploadHeadImage(file: File) {
        launchOnUI(true, {
            headUrl.postValue(Repository.uploadUserHead(file))
        })
    }

    /**
     * updateUserInfo and updateInfo make the identical Repository call. They differ only in which
     * LiveData gets the result, so two observers can react separately.
     */
    fun updateUserInfo(jsonObject: JSONObject) {
        launchOnUI(true, {
            val res = Repository.updateUserInfo(jsonObject)
            userInfo.postValue(dataConvert(res, UserInfoBean::class.java))
        })
    }

    fun updateInfo(jsonObject: JSONObject) {
        launchOnUI(true, {
            val res = Repository.updateUserInfo(jsonObject)
            updateInfo.postValue(dataConvert(res, UserInfoBean::class.java))
        })
    }
}
