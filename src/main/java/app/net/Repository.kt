package app.net

import com.alibaba.fastjson.JSONObject
import com.example.mvvmlibrary.base.BaseResult
import com.example.mvvmlibrary.bean.SignBean
import com.example.mvvmlibrary.bean.TaskBean
import com.example.mvvmlibrary.bean.TopicBeans
import com.example.mvvmlibrary.bean.TopicList
import com.example.mvvmlibrary.bean.UserInfoBean
import com.example.mvvmlibrary.bean.UserSignBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Each request posts its JSON body to a relative path on Dispatchers.IO, so callers may invoke
 * these from the main thread; the calling coroutine suspends until the response arrives.
 */
class Repository {

    companion object {

        // Set elsewhere; a missing service makes every request fail with a NullPointerException
        var apiService: ApiService? = null

        /**
         * Failures from the request, including the NullPointerException from !!, are rethrown in
         * the calling coroutine, so every caller needs its own handling; none of these functions
         * catches anything.
         */
        suspend fun changeUserFocus(map: JSONObject): BaseResult<Any> = withContext(Dispatchers.IO) {
            apiService?.postJson<Any>("user/changeUserFocus", map)!!
        }

        suspend fun getSignList(map: JSONObject): BaseResult<SignBean> = withContext(Dispatchers.IO) {
            apiService?.postJson<SignBean>("user/getSignList", map)!!
        }

        suspend fun updateFavList(map: JSONObject): BaseResult<Any> = withContext(Dispatchers.IO) {
            apiService?.postJson<Any>("user/temp/updateFavList", map)!!
        }

        suspend fun checkOrderStatus(map: JSONObject): BaseResult<Boolean> = withContext(Dispatchers.IO) {
            apiService?.postJson<Boolean>("pay/checkOrderStatus", map)!!
        }

        suspend fun getTaskList(map: JSONObject): BaseResult<TaskBean> = withContext(Dispatchers.IO) {
            apiService?.postJson<TaskBean>("user/getTaskList", map)!!
        }

        suspend fun updatePwd(map: JSONObject): BaseResult<Any> = withContext(Dispatchers.IO) {
            apiService?.postJson<Any>("user/updatePwd", map)!!
        }

        suspend fun checkSign(map: JSONObject): BaseResult<UserSignBean> = withContext(Dispatchers.IO) {
            apiService?.postJson<UserSignBean>("user/checkSign", map)!!
        }

        suspend fun getTopicCategory(map: JSONObject): BaseResult<TopicList> = withContext(Dispatchers.IO) {
            apiService?.postJson<TopicList>("topic/category", map)!!
        }

        suspend fun updateUserInfo(map: JSONObject): BaseResult<UserInfoBean> = withContext(Dispatchers.IO) {
            apiService?.postJson<UserInfoBean>("user/updateUserInfo", map)!!
        }

        suspend fun coinPay(map: JSONObject): BaseResult<Int> = withContext(Dispatchers.IO) {
            apiService?.postJson<Int>("comic/coinPay", map)!!
        }

        suspend fun getTopicFocusList(map: JSONObject): BaseResult<TopicBeans> = withContext(Dispatchers.IO) {
            apiService?.postJson<TopicBeans>("user/getTopicFocusList", map)!!
        }
    }
}
