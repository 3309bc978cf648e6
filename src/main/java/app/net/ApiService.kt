/*
 * Retrofit call that POSTs a JSON body to any relative path.
 */
package app.net

import com.alibaba.fastjson.JSONObject
import com.example.mvvmlibrary.base.BaseResult
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface ApiService {

    /**
     * Encoded path keeps slashes unescaped, allowing multi-segment paths.
     */
    @POST("{path}")
    suspend fun <T> postJson(@Path(value = "path", encoded = true) path: String, @Body body: JSONObject): BaseResult<T>
}
