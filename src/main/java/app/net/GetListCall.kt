/*
 * Posts the JSON map to "getList" and returns a RecordsBean result; a null API service makes `!!`
 * throw NullPointerException.
 */
package app.net

import com.alibaba.fastjson.JSONObject
import com.example.mvvmlibrary.base.BaseResult
import com.example.mvvmlibrary.bean.RecordsBean

object GetListCall {
    suspend fun call(map: JSONObject): BaseResult<RecordsBean> {
        return Repository.getApiService()?.postJson<RecordsBean>("getList", map)!!
    }
}
