/*
 * Posts the JSON map to "user/sendComment"; a null API service makes the `!!` throw
 * NullPointerException.
 */
package app.net

import com.alibaba.fastjson.JSONObject
import com.example.mvvmlibrary.base.BaseResult

object SendCommentCall {
    suspend fun call(map: JSONObject): BaseResult<Any> {
        return Repository.getApiService()?.postJson<Any>("user/sendComment", map)!!
    }
}
