/*
 * Posts the JSON map to "getInformationListByUser" and returns a PostBeans result; a null API
 * service makes `!!` throw.
 */
package app.net

import com.alibaba.fastjson.JSONObject
import com.example.mvvmlibrary.base.BaseResult
import com.example.mvvmlibrary.bean.PostBeans

object UserInfoListCall {
    suspend fun call(map: JSONObject): BaseResult<PostBeans> {
        return Repository.getApiService()?.postJson<PostBeans>("getInformationListByUser", map)!!
    }
}
