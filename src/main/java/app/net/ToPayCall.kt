/*
 * Posts the JSON map to "pay/toPay" and returns a String result, held first in a nullable local.
 */
package app.net

import com.alibaba.fastjson.JSONObject
import com.example.mvvmlibrary.base.BaseResult

object ToPayCall{
    suspend fun call(map: JSONObject):BaseResult<String>{
        val result=Repository.getApiService()?.postJson<String>("pay/toPay",map)
        // A null API service leaves `result` null, so `!!` throws NullPointerException here.
        return result!!
    }
}
