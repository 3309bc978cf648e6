/*
 * Wraps backend endpoints as suspend functions, each switching to Dispatchers.IO and returning the
 * server's reply as a typed BaseResult or, for uploads, a String. The JSON methods post the
 * caller's JSONObject unchanged to a relative path through the shared apiService field. That field
 * is the only shared state; only getIndexData and getUserData create it themselves, so initDomain
 * or one of those two must run before any other JSON method. The two upload methods bypass
 * apiService. They build their own OkHttp multipart request against HttpClient.baseUrl with an
 * AES-encrypted, Base64-encoded token header, then decrypt the response's "result" field into a
 * String.
 */
package app.net

import android.util.Base64
import app.util.AesUtils
import app.util.Logger
import app.util.PrefsHelper
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.example.mvvmlibrary.base.BaseResult
import com.example.mvvmlibrary.bean.CategoryBean
import com.example.mvvmlibrary.bean.ComicBean
import com.example.mvvmlibrary.bean.ComicListBean
import com.example.mvvmlibrary.bean.ConfigBean
import com.example.mvvmlibrary.bean.DiscussBean
import com.example.mvvmlibrary.bean.GoldBeans
import com.example.mvvmlibrary.bean.IndexDataBean
import com.example.mvvmlibrary.bean.LoadMoreBean
import com.example.mvvmlibrary.bean.MyFavOrHistoryBean
import com.example.mvvmlibrary.bean.PayChannels
import com.example.mvvmlibrary.bean.PayLog
import com.example.mvvmlibrary.bean.PostBeans
import com.example.mvvmlibrary.bean.RechargeLogBeans
import com.example.mvvmlibrary.bean.SecondCategoryBean
import com.example.mvvmlibrary.bean.ShortVideoBean
import com.example.mvvmlibrary.bean.SignBean
import com.example.mvvmlibrary.bean.TaskBean
import com.example.mvvmlibrary.bean.TaskBeanItem
import com.example.mvvmlibrary.bean.TopicBeans
import com.example.mvvmlibrary.bean.TopicList
import com.example.mvvmlibrary.bean.UserData
import com.example.mvvmlibrary.bean.UserInfoBean
import com.example.mvvmlibrary.bean.UserSignBean
import com.example.mvvmlibrary.bean.VersionBean
import com.example.mvvmlibrary.bean.VideoInfo
import com.example.mvvmlibrary.bean.VideoInfoBean
import com.example.mvvmlibrary.bean.VipObjectBeans
import java.io.File
import java.nio.charset.Charset
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody

/**
 * 所有网络请求都是在 Repository 中进行
 *
 * Each request posts its JSON body to a relative path on Dispatchers.IO, so callers may invoke
 * these from the main thread; the calling coroutine suspends until the response arrives.
 */
object Repository : BaseApiRepository() {

    // Set by initDomain(); until then every request fails with a NullPointerException
    private var apiService: ApiService? = null

    /**
     * Reads the field directly rather than through getApiService(); both give the same instance.
     * The !! throws inside the IO context, and the exception propagates to the calling coroutine.
     */
    suspend fun changeUserFocus(map: JSONObject): BaseResult<Any> = withContext(Dispatchers.IO) {
        apiService?.postJson<Any>("user/changeUserFocus", map)!!
    }

    suspend fun getSignList(map: JSONObject): BaseResult<SignBean> = withContext(Dispatchers.IO) {
        apiService?.postJson<SignBean>("user/getSignList", map)!!
    }

    suspend fun updateFavList(map: JSONObject): BaseResult<Any> = withContext(Dispatchers.IO) {
        apiService?.postJson<Any>("user/temp/updateFavList", map)!!
    }

    /**
     * The explicit type argument matches the declared BaseResult<Boolean>; from getCommentsList
     * onward it is left for the compiler to infer from each function's return type.
     */
    suspend fun checkOrderStatus(map: JSONObject): BaseResult<Boolean> = withContext(Dispatchers.IO) {
        apiService?.postJson<Boolean>("pay/checkOrderStatus", map)!!
    }

    suspend fun getTaskList(map: JSONObject): BaseResult<TaskBean> = withContext(Dispatchers.IO) {
        apiService?.postJson<TaskBean>("user/getTaskList", map)!!
    }

    suspend fun updatePwd(map: JSONObject): BaseResult<Any> = withContext(Dispatchers.IO) {
        apiService?.postJson<Any>("user/updatePwd", map)!!
    }

    suspend fun checkSign(map: JSONObject): BaseResult<UserSignBean> = withContext(Dispatchers.IO) {
        apiService?.postJson<UserSignBean>("user/checkSign", map)!!
    }

    suspend fun getTopicCategory(map: JSONObject): BaseResult<TopicList> = withContext(Dispatchers.IO) {
        apiService?.postJson<TopicList>("topic/category", map)!!
    }

    suspend fun updateUserInfo(map: JSONObject): BaseResult<UserInfoBean> = withContext(Dispatchers.IO) {
        apiService?.postJson<UserInfoBean>("user/updateUserInfo", map)!!
    }

    suspend fun coinPay(map: JSONObject): BaseResult<Int> = withContext(Dispatchers.IO) {
        apiService?.postJson<Int>("comic/coinPay", map)!!
    }

    suspend fun getTopicFocusList(map: JSONObject): BaseResult<TopicBeans> = withContext(Dispatchers.IO) {
        apiService?.postJson<TopicBeans>("user/getTopicFocusList", map)!!
    }


    //评论&回复列表
    suspend fun getCommentsList(map: JSONObject): BaseResult<DiscussBean> = withContext(Dispatchers.IO) {
        // The type argument here is inferred as DiscussBean from the return type, which is what
        // separates this method from getCommentsList2.
        getApiService()?.postJson("getCommentsList", map)!!
    }
    //评论&回复列表
    suspend fun getCommentsList2(map: JSONObject): BaseResult<String> = withContext(Dispatchers.IO) {
        // Sends the same request to the same path as getCommentsList; only the inferred result
        // type differs, here String, so the caller picks which form of the data it receives.
        getApiService()?.postJson("getCommentsList", map)!!
    }
    //获取配置（针对基础配置获取）
    suspend fun getConfig(map: JSONObject): BaseResult<ConfigBean> = withContext(Dispatchers.IO) {
        getApiService()?.postJson("getConfig", map)!!
    }
    suspend fun listOrderByUser(map: JSONObject): BaseResult<RechargeLogBeans> = withContext(Dispatchers.IO) {
        getApiService()?.postJson("pay/listOrderByUser", map)!!
    }
    suspend fun getFavItem(map: JSONObject): BaseResult<MyFavOrHistoryBean> = withContext(Dispatchers.IO) {
        getApiService()?.postJson("getFavItem/v2", map)!!
    }
    suspend fun listPayLog(map: JSONObject): BaseResult<PayLog> = withContext(Dispatchers.IO) {
        getApiService()?.postJson("user/listPayLog", map)!!
    }
    suspend fun getHistory(map: JSONObject): BaseResult<MyFavOrHistoryBean> = withContext(Dispatchers.IO) {
        getApiService()?.postJson("user/history/list", map)!!
    }
    suspend fun loginByPassword(map: JSONObject): BaseResult<UserInfoBean> = withContext(Dispatchers.IO) {
        getApiService()?.postJson("user/loginUser", map)!!
    }
    suspend fun getIndexColByPage(map: JSONObject): BaseResult<LoadMoreBean> = withContext(Dispatchers.IO) {
        getApiService()?.postJson("getIndexColByPage", map)!!
    }
    suspend fun loginByPhone(map: JSONObject): BaseResult<UserInfoBean> = withContext(Dispatchers.IO) {
        getApiService()?.postJson("user/loginByPhone", map)!!
    }
    suspend fun getIndexData(map: JSONObject) : BaseResult<IndexDataBean> = withContext(Dispatchers.IO) {
        //没有可用的 ApiService 时先重新初始化
        if (getApiService() == null){
            // One of only two methods that create the service when it is missing, so it can safely
            // be the first request after startup.
            initDomain()
        }


        getApiService()?.postJson("indexData", map)!!
    }
    fun initDomain() {
        // Replaces apiService unconditionally, so a repeated call discards the previous instance
        // and every later request uses the new one.
        apiService = HttpClient.createApiService()
    }

    //获取当前 ApiService 实例
    fun getApiService(): ApiService? {
        // May return null; every caller pairs it with ?. and then !!, so null becomes an exception
        // at the call site.
        return apiService
    }

    //获取用户数据
    suspend fun getUserData(map: JSONObject): BaseResult<UserData> = withContext(Dispatchers.IO) {
        if (getApiService() == null) {
            // Same lazy creation as getIndexData, letting this request also run before initDomain
            // has been called.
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

    //游客注册：新游客的账号与密码
    suspend fun getUserSettings(map: JSONObject): BaseResult<UserInfoBean> = withContext(Dispatchers.IO) {
        // The function name differs from its endpoint, user/registerGuest; search by the path when
        // tracing this request.
        getApiService()?.postJson("user/registerGuest", map)!!
    }

    //版本检查 {devType, version}
    suspend fun getVersion(map: JSONObject): BaseResult<VersionBean> = withContext(Dispatchers.IO) {
        getApiService()?.postJson("getVersion", map)!!
    }

    //一级分类（含二级分类）
    suspend fun getCategories(map: JSONObject): BaseResult<CategoryBean> = withContext(Dispatchers.IO) {
        getApiService()?.postJson("getCategories", map)!!
    }

    //二级分类 {parentId}
    suspend fun getSubCategories(map: JSONObject): BaseResult<SecondCategoryBean> = withContext(Dispatchers.IO) {
        getApiService()?.postJson("getSubCategories", map)!!
    }

    //短视频列表 {page, limit}
    suspend fun getShortVideoList(map: JSONObject): BaseResult<ShortVideoBean> = withContext(Dispatchers.IO) {
        getApiService()?.postJson("getShortVideoList", map)!!
    }

    //全部帖子 {page, type, limit}
    suspend fun getPosts(map: JSONObject): BaseResult<PostBeans> = withContext(Dispatchers.IO) {
        getApiService()?.postJson("getPosts", map)!!
    }

    //专辑详情：剧集与猜你喜欢 {id}
    suspend fun getAlbum(map: JSONObject): BaseResult<VideoInfoBean> = withContext(Dispatchers.IO) {
        getApiService()?.postJson("getAlbum", map)!!
    }

    //单集的播放地址与购买状态 {id}
    suspend fun getVideo(map: JSONObject): BaseResult<VideoInfo> = withContext(Dispatchers.IO) {
        getApiService()?.postJson("getVideo", map)!!
    }

    //充值：金币套餐
    suspend fun getGoldList(map: JSONObject): BaseResult<GoldBeans> = withContext(Dispatchers.IO) {
        getApiService()?.postJson("getGoldList", map)!!
    }

    //充值：VIP套餐（按类分组）
    suspend fun getVipList(map: JSONObject): BaseResult<Array<VipObjectBeans>> = withContext(Dispatchers.IO) {
        // Unlike the other methods, the data is an array of VipObjectBeans rather than a single
        // bean.
        getApiService()?.postJson("getVipList", map)!!
    }

    //充值：支付方式
    suspend fun getPayChannels(map: JSONObject): BaseResult<PayChannels> = withContext(Dispatchers.IO) {
        getApiService()?.postJson("getPayChannels", map)!!
    }

    //漫画与章节目录 {comicId}
    suspend fun getComic(map: JSONObject): BaseResult<ComicListBean> = withContext(Dispatchers.IO) {
        getApiService()?.postJson("getComic", map)!!
    }

    //章节图片，未购买只有预览页 {chapterId}
    suspend fun getChapter(map: JSONObject): BaseResult<ComicBean> = withContext(Dispatchers.IO) {
        getApiService()?.postJson("getChapter", map)!!
    }

    //阅读进度 {chapterId, comicId, playTime}
    suspend fun comicProgress(map: JSONObject): BaseResult<Any> = withContext(Dispatchers.IO) {
        getApiService()?.postJson("user/comicProgress", map)!!
    }

    //批量上传文件，token为AES加密后Base64编码的用户信息，返回解密后的结果
    suspend fun uploadList(list: ArrayList<File>): String = withContext(Dispatchers.IO) {
        // Builds a new OkHttpClient for this call instead of going through apiService. The request
        // therefore carries OkHttp's defaults plus only the header set below.
        val client = OkHttpClient()
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        for (file in list) {
            // Every file becomes its own part under the same field name "files". An empty list
            // adds no parts, and MultipartBody.Builder.build() then throws IllegalStateException.
            builder.addFormDataPart("files", file.name, RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file))
        }
        val requestBody = builder.build()
        val json = JSONObject()
        // The user id comes from default preferences and falls back to an empty string when none
        // is stored.
        json["userId"] = PrefsHelper.getFromDefault("userId", "")
        // Milliseconds since the epoch, so the encrypted token differs on every call even for the
        // same user.
        json["timeStamp"] = System.currentTimeMillis()
        // The JSON text is turned into bytes with the platform default charset before encryption.
        val encJson = AesUtils.encrypt(json.toJSONString().toByteArray(Charset.defaultCharset()), "YOUR_AES_KEY_16B")
        // NO_WRAP keeps the Base64 on one line, which matters because OkHttp rejects header values
        // that contain line breaks.
        val base64 = Base64.encodeToString(encJson, Base64.NO_WRAP)
        val request = Request.Builder().addHeader("token", base64)
            .url(HttpClient.baseUrl + "upload/batchUpload")
            .post(requestBody)
            .build()
        // execute() blocks, which is acceptable on Dispatchers.IO. The HTTP status is not checked,
        // and a null body fails at the !! below.
        val body = client.newCall(request).execute().body
        val ress = body!!.string()
        Logger.logError(this, "ress=$ress")
        // The cast throws ClassCastException if the response's top-level value is not a JSON
        // object. A missing "result" key gives null, which fails at toByteArray().
        val jsonObject: JSONObject = JSON.parse(ress) as JSONObject
        val base64Result = jsonObject.getString("result")
        // "result" holds Base64 text that is decrypted with the same key used for the token. The
        // returned String is built from the plaintext bytes with the default charset.
        var decryptRes = AesUtils.aesDecryptWithBase64(base64Result.toByteArray(), "YOUR_AES_KEY_16B")
        String(decryptRes!!)
    }

    //上传头像，token为AES加密后Base64编码的文件大小，返回解密后的结果
    suspend fun uploadUserHead(file: File): String = withContext(Dispatchers.IO) {
        // Also uses a fresh client, with a single part named "file" instead of the repeated
        // "files" field.
        val client = OkHttpClient()
        val requestBody = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("file",file.name, RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)).build()
        // The token here encrypts only the file length in bytes as decimal text, so a 2048-byte
        // file sends the encryption of "2048"; no user id or timestamp is included.
        val encJson = AesUtils.encrypt(file.length().toString().toByteArray(Charset.defaultCharset()), "YOUR_AES_KEY_16B")
        val base64 = Base64.encodeToString(encJson, Base64.NO_WRAP)
        val request = Request.Builder().addHeader("token", base64)
            .url("${HttpClient.baseUrl}upload/uploadUserHead")
            .post(requestBody)
            .build()
        // Response handling mirrors uploadList: blocking call, unchecked status, and the same
        // failure points on a null body or a missing "result".
        val body = client.newCall(request).execute().body
        val ress = body!!.string()
        Logger.logError(this, "ress=$ress")
        val jsonObject: JSONObject = JSON.parse(ress) as JSONObject
        val base64Result = jsonObject.getString("result")
        // Decrypts exactly as uploadList does, so both uploads hand back the server's plaintext
        // reply as a String.
        var decryptRes = AesUtils.aesDecryptWithBase64(base64Result.toByteArray(), "YOUR_AES_KEY_16B")
        String(decryptRes!!)
    }
}
