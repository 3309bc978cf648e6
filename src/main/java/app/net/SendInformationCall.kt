/*
 * Posts the JSON map to "user/sendInformation"; a null API service makes the `!!` throw
 * NullPointerException.
 */
package app.net

import com.alibaba.fastjson.JSONObject
import com.example.mvvmlibrary.base.BaseResult

object SendInformationCall{
    suspend fun call(map: JSONObject):BaseResult<Any>{
        return Repository.getApiService()?.postJson<Any>("user/sendInformation",map)!!
    }
}
