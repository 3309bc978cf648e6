package app.net

import com.alibaba.fastjson.JSONObject
import com.example.mvvmlibrary.base.BaseResult

object SendCodeCall {
    suspend fun call(map: JSONObject): BaseResult<Any> {
        val result = Repository.getApiService()?.postJson<Any>("user/sendCode", map)
        // A null service or null result ends here in NullPointerException.
        return result!!
    }
}
