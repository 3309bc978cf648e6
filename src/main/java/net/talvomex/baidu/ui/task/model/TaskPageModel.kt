/*
 * Each call runs one Repository request in launchOnUI, converts the raw response to the named bean
 * class with dataConvert and posts it to its own LiveData. The three calls are independent and may
 * finish in any order. canShowDialog is passed straight through to launchOnUI.
 */
package net.talvomex.baidu.ui.task.model

import androidx.lifecycle.MediatorLiveData
import app.net.Repository
import com.alibaba.fastjson.JSONObject
import com.example.mvvmlibrary.base.BaseLayoutViewModel
import com.example.mvvmlibrary.base.BaseResult
import com.example.mvvmlibrary.bean.SignBean
import com.example.mvvmlibrary.bean.TaskBean
import com.example.mvvmlibrary.bean.UserSignBean

/**
 * The task centre's data: the task list, the 7-day sign-in row and today's sign-in, each posted
 * to the LiveData that TaskActivity observes.
 */
class TaskPageModel : BaseLayoutViewModel() {

    val dataTaskList = MediatorLiveData<BaseResult<TaskBean>>()     // 任务列表

    val dataSignList = MediatorLiveData<BaseResult<SignBean>>()     // 签到列表

    val dataUserSign = MediatorLiveData<BaseResult<UserSignBean>>()     // 今日签到

    fun getTaskList(commonMap: JSONObject, canShowDialog: Boolean) {
        // commonMap is handed to Repository unchanged; this model adds no fields to it.
        launchOnUI(canShowDialog) {
            dataTaskList.postValue(dataConvert(Repository.getTaskList(commonMap), TaskBean::class.java))
        }
    }

    fun getSignList(commonMap: JSONObject, canShowDialog: Boolean) {
        launchOnUI(canShowDialog) {
            // postValue works from any thread, so the observer gets the value on the main thread
            // whatever thread the request ends on.
            dataSignList.postValue(dataConvert(Repository.getSignList(commonMap), SignBean::class.java))
        }
    }

    // 签到：服务器一天只记一次
    fun getUserSign(commonMap: JSONObject, canShowDialog: Boolean) {
        launchOnUI(canShowDialog) {
            // The sign-in request is the checkSign endpoint; its converted result is posted to
            // dataUserSign.
            dataUserSign.postValue(dataConvert(Repository.checkSign(commonMap), UserSignBean::class.java))
        }
    }
}
