// Login, phone-code login, binding a phone and profile editing through the app's screens, against
// the stand-in backend (stubs/server) started in this JVM.
package net.talvomex.baidu.ui

import android.graphics.Bitmap
import android.os.Looper
import android.view.ViewGroup
import android.widget.EditText
import app.net.Repository
import app.net.StandInTest
import app.util.PrefsHelper
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.example.mvvmlibrary.base.BaseLayoutViewModel
import com.example.mvvmlibrary.bean.UserInfoBean
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.wynsbin.vciv.VerificationCodeInputView
import java.io.File
import java.net.URL
import java.time.Duration
import kotlinx.coroutines.runBlocking
import net.talvomex.baidu.ui.editInfo.EditInfoActivity
import net.talvomex.baidu.ui.editInfo.EditLabelActivity
import net.talvomex.baidu.ui.editInfo.EditNicknameActivity
import net.talvomex.baidu.ui.editInfo.EditPasswordActivity
import net.talvomex.baidu.ui.editInfo.dialog.PhotoDialog
import net.talvomex.baidu.ui.login.LoginByCodeActivity
import net.talvomex.baidu.ui.login.LoginByPasswordActivity
import net.talvomex.baidu.ui.login.RecivedCodeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AccountScreensTest : StandInTest() {
    /**
     * Class name of the screen that every successful login is expected to start.
     */
    private val main = "net.talvomex.baidu.ui.main.MainActivity"

    private fun toast() = ShadowToast.getTextOfLatestToast()

    /**
     * Reads one field of the user JSON cached in the named preferences; a missing cache parses as
     * {} and gives null.
     */
    private fun cached(key: String) = JSON.parseObject(PrefsHelper.getFromNamed("userInfo", "userInfo", "{}")).getString(key)

    /**
     * Puts the code the server last sent to this number into the input's first EditText, as if
     * typed.
     */
    private fun typeCode(input: VerificationCodeInputView, mobile: String) =
        (input.getChildAt(0) as EditText).setText(server.lastCode(mobile))

    /**
     * Advances the main looper's clock, running posts delayed by up to ms, such as countdown ticks
     * and delayed navigation.
     */
    private fun later(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Reads the profile back from the server, so assertions check what was stored there and not
     * only the local cache.
     */
    private fun profile() = BaseLayoutViewModel().dataConvert(
        runBlocking { Repository.getUpUserInfo(JSONObject(mapOf("isUpdate" to true))) }, UserInfoBean::class.java).result as UserInfoBean

    @Test
    fun passwordLogin() {
        val activity = buildActivity(LoginByPasswordActivity::class.java).setup().get()
        val root = activity.root
        // The empty-field checks run before any request, so their toasts are there at once,
        // without waitFor.
        root.btnLogin.performClick()
        assertEquals("账号或手机号不得为空！", toast())
        root.editPhone.setText("test")
        root.btnLogin.performClick()
        assertEquals("密码不得为空！", toast())

        // A wrong password reaches the server, and its error message comes back as the toast.
        root.editPassword.setText("wrong1")
        root.btnLogin.performClick()
        waitFor { toast() == "账号或密码错误" }
        root.editPassword.setText("123456")
        root.btnLogin.performClick()
        // 1000 is the id of the server's test account; after login its profile is cached, nickname
        // included.
        waitFor { PrefsHelper.getFromDefault("userId", "") == "1000" }
        assertEquals("测试用户", cached("nickName"))
        // The move to the main screen is posted with a delay, so the clock is advanced past it
        // before the started intent is checked.
        later(1500)
        assertEquals(main, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun phoneCodeLogin() {
        val activity = buildActivity(LoginByCodeActivity::class.java).setup().get()
        val root = activity.root
        // A ten-digit number is refused locally with a toast before any code is sent.
        root.editPhone.setText("1380000000")
        root.tvSendCode.performClick()
        assertEquals("请填写正确得手机号", toast())

        root.editPhone.setText("13800000000")
        root.tvSendCode.performClick()
        // The countdown starts at 59 s once the code is sent and drops by one for each second of
        // looper time.
        waitFor { root.tvSendCode.text == "59s重新发送" }
        later(1000)
        assertEquals("58s重新发送", root.tvSendCode.text)
        // Filling in the code starts the login by itself, with no button press.
        typeCode(root.codeInput, "13800000000")
        waitFor { PrefsHelper.getFromDefault("userId", "") == "1000" }
        later(1000)
        assertEquals(main, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun bindPhone() {
        // The phone is bound to the signed-in test account, so that account's id is set first.
        PrefsHelper.putValue("userId", "1000")
        val activity = buildActivity(RecivedCodeActivity::class.java).setup().get()
        activity.root.phoneInput.setText("13912345678")
        activity.root.sendCode.performClick()
        waitFor { activity.root.sendCode.text == "59s重新发送" }
        typeCode(activity.root.codeInput, "13912345678")
        // The new mobile lands in the cached user info. After a further second the screen has
        // finished, and the server profile holds the number too.
        waitFor { cached("mobile") == "13912345678" }
        later(1000)
        assertTrue(activity.isFinishing)
        assertEquals("13912345678", profile().mobile)
    }

    @Test
    fun editProfile() {
        PrefsHelper.putValue("userId", "1000")
        // Seeds the cache that the edit screens read from: sex 1 shows as 男, and the six-character
        // introduction gives the 6/300 counter.
        PrefsHelper.putValueNamed("userInfo", "userInfo", """{"account":"test","nickName":"测试用户","sex":1,"introduction":"我是测试账号"}""")
        val info = buildActivity(EditInfoActivity::class.java).setup()
        val root = info.get().root
        assertEquals(listOf("test", "测试用户", "男"), listOf(root.tvAccount.text, root.tvNickname.text, root.tvSex.text).map { it.toString() })

        val name = buildActivity(EditNicknameActivity::class.java).setup().get()
        assertEquals("测试用户", name.root.etNickname.text.toString())
        name.root.etNickname.setText("小明")
        name.root.btnSave.performClick()
        waitFor { cached("nickName") == "小明" }

        val label = buildActivity(EditLabelActivity::class.java).setup().get()
        assertEquals("6/300", label.root.tvCount.text.toString())
        // An empty introduction is refused locally; typing the four-character text updates the
        // counter to 4/300 before saving.
        label.root.etIntroduction.setText("")
        label.root.tvSave.performClick()
        assertEquals("简介不得为空！", toast())
        label.root.etIntroduction.setText("喜欢看剧")
        assertEquals("4/300", label.root.tvCount.text.toString())
        label.root.tvSave.performClick()
        waitFor { cached("introduction") == "喜欢看剧" }
        // Pausing and resuming makes the info screen read the cache again, so it shows the
        // nickname saved on the other screen.
        info.pause().resume()
        assertEquals("小明", root.tvNickname.text.toString())

        root.layoutSex.performClick()
        val picker = ShadowDialog.getLatestDialog() as OptionPicker
        // The third wheel option is 女; picking it updates the picker title, and clicking the third
        // child of the title row commits the choice.
        picker.wheelLayout.getChildAt(2).performClick()
        assertEquals("女", picker.titleView.text.toString())
        (picker.titleView.parent as ViewGroup).getChildAt(2).performClick()
        waitFor { root.tvSex.text.toString() == "女" }
        val saved = profile()
        // The server now holds all three edits, with sex saved as 2.
        assertEquals(listOf("小明", "喜欢看剧", 2), listOf(saved.nickName, saved.introduction, saved.sex))
    }

    @Test
    fun changePassword() {
        PrefsHelper.putValue("userId", "1000")
        val root = buildActivity(EditPasswordActivity::class.java).setup().get().root
        root.etPassword.setText("654321")
        root.etConfirmPassword.setText("654320")
        root.btnSave.performClick()
        // The mismatch is caught locally; after matching entries the server takes the change,
        // which logging in with the new password proves.
        assertEquals("两次输入密码不一致，请重新输入正确密码", toast())
        root.etConfirmPassword.setText("654321")
        root.btnSave.performClick()
        waitFor { toast() == "更新密码成功！" }
        assertEquals(0, runBlocking { Repository.loginByPassword(JSONObject(mapOf("account" to "test", "pwd" to "654321"))) }.code)
    }

    @Test
    fun avatarPhoto() {
        PrefsHelper.putValue("userId", "1000")
        val activity = buildActivity(EditInfoActivity::class.java).setup().get()
        val photo = File(activity.cacheDir, "photo.png")
        val bitmap = Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888)
        // Colours depend on each pixel's coordinates, giving the PNG varied content instead of one
        // flat colour.
        for (x in 0 until 600) for (y in 0 until 600) bitmap.setPixel(x, y, (0xFF000000 + x * y * 2654435761).toInt())
        photo.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }

        // The same file serves as both the camera result and the gallery pick.
        val picked = LocalMedia.create().apply { path = photo.path; realPath = photo.path }
        // Both the take-photo and the pick-photo buttons are tried; the result callback is invoked
        // directly with the picked file instead of a real camera or gallery.
        for ((n, take) in listOf(true, false).withIndex()) {
            later(600) // PictureSelector takes calls only 600 ms apart on its clock
            activity.root.layoutHeader.performClick()
            val dialog = (ShadowDialog.getLatestDialog() as PhotoDialog).root
            (if (take) dialog.btnTakePhoto else dialog.btnPickPhoto).performClick()
            SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(picked))
            // Uploads are numbered on the server, so round n waits for a URL holding n + 1 and
            // cannot be satisfied by the previous round's upload.
            waitFor { cached("headUrl")?.contains("/files/upload/${n + 1}_") == true }
        }

        val headUrl = cached("headUrl")
        assertEquals(headUrl, profile().headUrl)
        // The file served back must be smaller than the picked photo, which this test requires of
        // the app's upload.
        assertTrue(URL(headUrl).readBytes().size < photo.length())
    }
}
