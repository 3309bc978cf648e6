/*
 * Checks the request and response path of Repository and BaseLayoutViewModel.dataConvert. A local
 * HttpServer records the token header and body of a getConfig call and answers with an encrypted
 * result, which dataConvert must turn into a ConfigBean. A second test feeds failure codes to
 * dataConvert and checks that one shows a toast and two others post EventMessages to the default
 * EventBus, gathered by Catcher.
 */
package app.net

import android.util.Base64
import app.util.AesUtils
import app.util.EventMessage
import app.util.PrefsHelper
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.example.mvvmlibrary.base.BaseLayoutViewModel
import com.example.mvvmlibrary.base.BaseResult
import com.example.mvvmlibrary.bean.ConfigBean
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class RepositoryTest {

    /**
     * Collects the value of each string EventMessage posted while it is registered.
     */
    class Catcher {
        val values = ArrayList<Any?>()

        @Subscribe
        fun on(event: EventMessage<String>) {
            values.add(event.value)
        }
    }

    /**
     * Encrypts with AES under AesUtils.KEY, then Base64 without line breaks, which is the form
     * that dataConvert decrypts from a result.
     */
    private fun encrypt(json: String) =
        Base64.encodeToString(AesUtils.encrypt(json.toByteArray(), AesUtils.KEY), Base64.NO_WRAP)

    @Test
    fun requestCarriesTheUserTokenAndItsResultDecryptsIntoTheBean() {
        var token = ""
        var body = ""
        // Port 0 lets the system pick a free port, which is read back for baseUrl.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            token = exchange.requestHeaders.getFirst("token")
            body = exchange.requestBody.readBytes().decodeToString()
            val answer = JSONObject(mapOf("code" to 0, "message" to "", "success" to true,
                "result" to encrypt("""{"config":{"kfUrl":"http://kf","searchKeys":"a,b"}}"""))).toJSONString().toByteArray()
            exchange.sendResponseHeaders(200, answer.size.toLong())
            exchange.responseBody.use { it.write(answer) }
        }
        server.start()
        try {
            PrefsHelper.putValue("userId", "u42")
            HttpClient.baseUrl = "http://127.0.0.1:${server.address.port}/"
            // Called after baseUrl changes so that Repository uses the local server's address.
            Repository.initDomain()
            val result = runBlocking { Repository.getConfig(JSONObject(mapOf("page" to 1))) }
            val bean = BaseLayoutViewModel().dataConvert(result, ConfigBean::class.java).result as ConfigBean

            assertEquals("http://kf", bean.config.kfUrl)
            assertEquals(1, JSON.parseObject(body).getIntValue("page"))
            // The token header is itself an encrypted JSON identity; decrypting it must yield the
            // userId stored just before the call.
            val identity = JSON.parseObject(String(AesUtils.aesDecryptWithBase64(token.toByteArray(), AesUtils.KEY)))
            assertEquals("u42", identity.getString("userId"))
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun failureCodesToastOrPostTheirEvent() {
        val catcher = Catcher()
        EventBus.getDefault().register(catcher)
        val model = BaseLayoutViewModel()
        try {
            // Code 1040001 only shows the server's message as a toast; 1040100 posts reLogin and
            // 1040002 posts update, in call order.
            model.dataConvert(BaseResult<Any?>(1040001, "参数不合法", false, null), Any::class.java)
            assertEquals("参数不合法", ShadowToast.getTextOfLatestToast())
            model.dataConvert(BaseResult<Any?>(1040100, "登录过期", false, null), Any::class.java)
            model.dataConvert(BaseResult<Any?>(1040002, "版本过低", false, null), Any::class.java)
            assertEquals(listOf("reLogin", "update"), catcher.values)
        } finally {
            // Unregistering in finally keeps this Catcher off the shared default bus for later
            // tests.
            EventBus.getDefault().unregister(catcher)
        }
    }
}
