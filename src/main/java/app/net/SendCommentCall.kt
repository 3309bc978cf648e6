package app.net

import com.alibaba.fastjson.JSONObject
import com.example.mvvmlibrary.base.BaseResult

object SendCommentCall {
    suspend fun call(map: JSONObject): BaseResult<Any> {
        val result = Repository.getApiService()?.postJson<Any>("user/sendComment", map)
        // A missing API service surfaces here as NullPointerException, not null.
        return result!!
    }
}
