/*
 * Fetches the user-center data: getUserCenter passes the caller's map to Repository.getUserInfo
 * inside launchOnUI, converts the reply to UserInfoBean with dataConvert, and posts it to
 * userCenterLiveData for observers.
 */
package net.talvomex.baidu.ui.main.fragment.model

import androidx.lifecycle.MediatorLiveData
import app.net.Repository
import com.alibaba.fastjson.JSONObject
import com.example.mvvmlibrary.base.BaseLayoutViewModel
import com.example.mvvmlibrary.base.BaseResult
import com.example.mvvmlibrary.bean.UserInfoBean

class MinePageModel : BaseLayoutViewModel() {


    val userCenterLiveData = MediatorLiveData<BaseResult<UserInfoBean>>()

    /**
     * 个人中心
     */
    fun getUserCenter(commonMap: JSONObject, isShow: Boolean) {
        launchOnUI(isShow) {
            userCenterLiveData.postValue(dataConvert(Repository.getUserInfo(commonMap), UserInfoBean::class.java))
        }
    }

    override fun onModelBind() {
        super.onModelBind()
    }

}
