package app.net

import android.util.Base64
import app.util.AesUtils
import app.util.Logger
import app.util.PrefsHelper
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.example.mvvmlibrary.base.BaseResult
import com.example.mvvmlibrary.bean.TaskBeanItem
import com.example.mvvmlibrary.bean.TopicBeans
import com.example.mvvmlibrary.bean.UserData
import com.example.mvvmlibrary.bean.UserInfoBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import java.io.File
import java.nio.charset.Charset

object Repository : BaseApiRepository() {

    //获取用户数据
    suspend fun getUserData(map: JSONObject): BaseResult<UserData> = withContext(Dispatchers.IO) {
        if (getApiService() == null) {
            initDomain()
        }
        getApiService()?.postJson("user/temp/getUserData", map)!!
    }

    suspend fun getUpUserInfo(map: JSONObject): BaseResult<UserInfoBean> = withContext(Dispatchers.IO) {
        getApiService()?.postJson("user/getUpUserInfo", map)!!
    }

    //获取话题列表
    suspend fun getTopicList(map: JSONObject): BaseResult<TopicBeans> = withContext(Dispatchers.IO) {
        getApiService()?.postJson("getTopicList", map)!!
    }

    //提交意见反馈
    suspend fun feedback(map: JSONObject): BaseResult<Any> = withContext(Dispatchers.IO) {
        getApiService()?.postJson("user/feedback", map)!!
    }

    //获取用户信息
    suspend fun getUserInfo(map: JSONObject): BaseResult<UserInfoBean> = withContext(Dispatchers.IO) {
        getApiService()?.postJson("user/getUserInfo", map)!!
    }

    //更新点赞列表
    suspend fun updateZanList(map: JSONObject): BaseResult<Any> = withContext(Dispatchers.IO) {
        getApiService()?.postJson("user/temp/updateZanList", map)!!
    }

    //金币支付
    suspend fun coinPayVideo(map: JSONObject): BaseResult<String> = withContext(Dispatchers.IO) {
        getApiService()?.postJson("user/coinPay", map)!!
    }

    //领取任务奖励
    suspend fun completeTask(map: JSONObject): BaseResult<TaskBeanItem> = withContext(Dispatchers.IO) {
        getApiService()?.postJson("user/getTaskReward", map)!!
    }

    //批量上传文件，token为AES加密后Base64编码的用户信息，返回解密后的结果
    suspend fun uploadList(list: ArrayList<File>): String = withContext(Dispatchers.IO) {
        val client = OkHttpClient()
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        for (file in list) {
            builder.addFormDataPart("files", file.name, RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file))
        }
        val requestBody = builder.build()
        val json = JSONObject()
        json["userId"] = PrefsHelper.getFromDefault("userId", "")
        json["timeStamp"] = System.currentTimeMillis()
        val encJson = AesUtils.encrypt(json.toJSONString().toByteArray(Charset.defaultCharset()), "YOUR_AES_KEY_16B")
        val base64 = Base64.encodeToString(encJson, Base64.NO_WRAP)
        val request = Request.Builder().addHeader("token", base64)
            .url(HttpClient.baseUrl + "upload/batchUpload")
            .post(requestBody)
            .build()
        val body = client.newCall(request).execute().body
        val ress = body!!.string()
        Logger.logError(this, "ress=$ress")
        val jsonObject: JSONObject = JSON.parse(ress) as JSONObject
        val base64Result = jsonObject.getString("result")
        var decryptRes = AesUtils.aesDecryptWithBase64(base64Result.toByteArray(), "YOUR_AES_KEY_16B")
        String(decryptRes!!)
    }

    //上传头像，token为AES加密后Base64编码的文件大小，返回解密后的结果
    suspend fun uploadUserHead(file: File): String = withContext(Dispatchers.IO) {
        val client = OkHttpClient()
        val requestBody = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("file",file.name, RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)).build()
        val encJson = AesUtils.encrypt(file.length().toString().toByteArray(Charset.defaultCharset()), "YOUR_AES_KEY_16B")
        val base64 = Base64.encodeToString(encJson, Base64.NO_WRAP)
        val request = Request.Builder().addHeader("token", base64)
            .url("${HttpClient.baseUrl}upload/uploadUserHead")
            .post(requestBody)
            .build()
        val body = client.newCall(request).execute().body
        val ress = body!!.string()
        Logger.logError(this, "ress=$ress")
        val jsonObject: JSONObject = JSON.parse(ress) as JSONObject
        val base64Result = jsonObject.getString("result")
        var decryptRes = AesUtils.aesDecryptWithBase64(base64Result.toByteArray(), "YOUR_AES_KEY_16B")
        String(decryptRes!!)
    }
}
