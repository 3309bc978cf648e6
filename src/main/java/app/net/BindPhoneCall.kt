/*
 * Posts the JSON map to "user/bindPhone" and returns a UserInfoBean result; a null API service
 * makes `!!` throw.
 */
package app.net

import com.alibaba.fastjson.JSONObject
import com.example.mvvmlibrary.base.BaseResult
import com.example.mvvmlibrary.bean.UserInfoBean

object BindPhoneCall {
    suspend fun call(map: JSONObject): BaseResult<UserInfoBean> {
        return Repository.getApiService()?.postJson<UserInfoBean>("user/bindPhone", map)!!
    }
}
