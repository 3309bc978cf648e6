/*
 * Posts the JSON map to "getRandList" and returns a SearchBean result; a null API service makes
 * `!!` throw NullPointerException.
 */
package app.net

import com.alibaba.fastjson.JSONObject
import com.example.mvvmlibrary.base.BaseResult
import com.example.mvvmlibrary.bean.SearchBean

object GetRandListCall{
    suspend fun call(map: JSONObject):BaseResult<SearchBean>{
        return Repository.getApiService()?.postJson<SearchBean>("getRandList",map)!!
    }
}
