/*
 * Builds the Retrofit ApiService on baseUrl, with Gson parsing and an OkHttp interceptor that adds
 * a token header to every request. token() runs inside the interceptor, so each request carries
 * the stored userId and the time of that call.
 */
package app.net

import android.util.Base64
import app.util.AesUtils
import app.util.PrefsHelper
import com.alibaba.fastjson.JSONObject
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object HttpClient {
    /**
     * The backend's address, ending in "/". It comes from the system property app.baseUrl and
     * defaults to the server on this machine.
     */
    var baseUrl: String = System.getProperty("app.baseUrl", "http://127.0.0.1:8080/")

    /** True while the last request of a view model failed. */
    var debug = false

    fun createApiService(): ApiService {
        val client = OkHttpClient.Builder()
            .addInterceptor { chain -> chain.proceed(chain.request().newBuilder().header("token", token()).build()) }
            .build()
        // baseUrl is read only here, so a later change affects only services created afterwards;
        // Retrofit rejects a base URL that doesn't end in "/".
        return Retrofit.Builder().baseUrl(baseUrl).client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build().create(ApiService::class.java)
    }

    /** Identifies the user as the uploads do: Base64 of the AES of the stored userId and the time. */
    private fun token(): String {
        val json = JSONObject()
        json["userId"] = PrefsHelper.getFromDefault("userId", "")
        json["timeStamp"] = System.currentTimeMillis()
        return Base64.encodeToString(AesUtils.encrypt(json.toJSONString().toByteArray(), AesUtils.KEY), Base64.NO_WRAP)
    }
}
