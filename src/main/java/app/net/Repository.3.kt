package app.net

import com.alibaba.fastjson.JSONObject
import com.example.mvvmlibrary.base.BaseResult
import com.example.mvvmlibrary.bean.ConfigBean
import com.example.mvvmlibrary.bean.DiscussBean
import com.example.mvvmlibrary.bean.IndexDataBean
import com.example.mvvmlibrary.bean.LoadMoreBean
import com.example.mvvmlibrary.bean.MyFavOrHistoryBean
import com.example.mvvmlibrary.bean.PayLog
import com.example.mvvmlibrary.bean.RechargeLogBeans
import com.example.mvvmlibrary.bean.UserInfoBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 所有网络请求都是在 Repository 中进行
 */
object Repository {


    //评论&回复列表
    suspend fun getCommentsList(map: JSONObject): BaseResult<DiscussBean> = withContext(Dispatchers.IO) {
        // If getApiService() returns null, the safe call yields null and !! throws
        // NullPointerException, which withContext passes up to the caller. Every request method
        // here follows this rule.
        getApiService()?.postJson("getCommentsList", map)!!
    }
    //评论&回复列表
    suspend fun getCommentsList2(map: JSONObject): BaseResult<String> = withContext(Dispatchers.IO) {
        // Uses the same endpoint as getCommentsList. Only the declared result type differs.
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
            initDomain()
        }


        // The instance is fetched again after initDomain(), so one set during that call is used. A
        // null here still throws.
        getApiService()?.postJson("indexData", map)!!
    }
    fun initDomain() {

    }

    //获取当前 ApiService 实例
    fun getApiService(): ApiService? {
        // This can be null. Only getIndexData calls initDomain() before using it.
        return apiService
    }
}
