/*
 * Posts the JSON map to "user/changeTopicFocus"; a null API service makes the `!!` throw
 * NullPointerException.
 */
package app.net

import com.alibaba.fastjson.JSONObject
import com.example.mvvmlibrary.base.BaseResult

object ChangeTopicFocusCall{
    suspend fun call(map: JSONObject):BaseResult<Any>{
        return Repository.getApiService()?.postJson<Any>("user/changeTopicFocus",map)!!
    }
}
