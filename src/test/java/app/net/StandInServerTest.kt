// The app's own Repository and *Call functions against the stand-in for its backend (stubs/server),
// started in this JVM on a free port.
package app.net

import app.util.PrefsHelper
import com.alibaba.fastjson.JSONObject
import com.example.mvvmlibrary.base.BaseLayoutViewModel
import com.example.mvvmlibrary.base.BaseResult
import com.example.mvvmlibrary.bean.PayLog
import com.example.mvvmlibrary.bean.UserInfoBean
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class StandInServerTest : StandInTest() {
    @Before
    fun setUp() {
        // An empty userId makes each test start with no user, so requests carry no known identity
        // until registerGuest or a login sets one.
        PrefsHelper.putValue("userId", "")
    }

    private fun <T> convert(result: BaseResult<T>, type: Class<*>) = BaseLayoutViewModel().dataConvert(result, type)

    /**
     * getUserSettings with an empty body returns a new guest account; storing its id makes later
     * requests act as that guest.
     */
    private fun registerGuest(): UserInfoBean {
        val guest = convert(runBlocking { Repository.getUserSettings(JSONObject()) }, UserInfoBean::class.java).result as UserInfoBean
        PrefsHelper.putValue("userId", guest.id)
        return guest
    }

    @Test
    fun guestRegistersAndReadsItsProfile() {
        // Before any user is set, the profile call fails with 1040100, the code that dataConvert
        // turns into a reLogin event.
        assertEquals(1040100, runBlocking { Repository.getUpUserInfo(body("isUpdate" to true)) }.code)

        val guest = registerGuest()
        val profile = convert(runBlocking { Repository.getUpUserInfo(body("isUpdate" to true)) }, UserInfoBean::class.java)

        assertTrue(profile.success)
        val user = profile.result as UserInfoBean
        assertEquals(guest.id, user.id)
        assertEquals(guest.account, user.account)
        // A new guest gets an account, a password of at least six characters, 10 coins and no
        // video VIP.
        assertTrue(user.pwd.length >= 6)
        assertEquals(10, user.balance)
        assertFalse(user.isVideoVip)
    }

    @Test
    fun failingLoginShowsTheServersMessage() {
        val byPassword = convert(runBlocking { Repository.loginByPassword(body("account" to "test", "pwd" to "wrong")) }, UserInfoBean::class.java)
        assertFalse(byPassword.success)
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast())

        // Sending the code makes the server record it, so lastCode can return the right value
        // after the wrong one has been refused.
        runBlocking { SendCodeCall.call(body("mobile" to "13800000000", "type" to 1)) }
        convert(runBlocking { Repository.loginByPhone(body("mobile" to "13800000000", "code" to "wrong")) }, UserInfoBean::class.java)
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast())

        val code = server.lastCode("13800000000")
        val user = convert(runBlocking { Repository.loginByPhone(body("mobile" to "13800000000", "code" to code)) }, UserInfoBean::class.java)
        // The number 13800000000 belongs to the account test.
        assertEquals("test", (user.result as UserInfoBean).account)
    }

    @Test
    fun chapterPurchaseNeedsEnoughCoins() {
        registerGuest()
        val chapter = body("chapterId" to "ch2", "comicId" to "c1")
        // The guest's 10 coins are not enough for chapter ch2, which costs 30, as the pay log
        // below shows.
        val short = convert(runBlocking { Repository.coinPay(chapter) }, Int::class.java)
        assertFalse(short.success)
        assertTrue(short.message.contains("余额不足"))

        // Ordering package g1 returns its order number; the order stays unpaid until markPaid
        // changes it on the server.
        val order = convert(runBlocking { ToPayCall.call(body("itemId" to "g1", "payType" to "1")) }, String::class.java).result as String
        assertEquals(false, convert(runBlocking { Repository.checkOrderStatus(body("orderNum" to order)) }, Boolean::class.java).result)
        assertTrue(server.markPaid(order))
        assertEquals(true, convert(runBlocking { Repository.checkOrderStatus(body("orderNum" to order)) }, Boolean::class.java).result)

        val paid = convert(runBlocking { Repository.coinPay(chapter) }, Int::class.java)
        assertTrue(paid.success)
        // The 10 starting coins plus 60 from g1, minus the 30-coin chapter, leave 40.
        assertEquals(10 + 60 - 30, paid.result)
        val log = convert(runBlocking { Repository.listPayLog(body("page" to 1)) }, PayLog::class.java).result as PayLog
        // The first pay log record is the chapter purchase, priced at 30.
        assertEquals(30.0, log.records[0].price, 0.0)
    }
}
