/*
 * Logs a user in with a phone number and an SMS code. A tap on the send label checks the number
 * and asks LoginModel to send a code, and a completed code entry sends the number, the code and
 * the stored userId for login. Results come back through the model's codeResult and userResult
 * LiveData, which are observed here. A main-looper Handler runs a once-a-second countdown on the
 * send label, and the countdown field also decides whether a new send is allowed. On login success
 * the user bean is saved to prefs and MainActivity opens one second later.
 */
package net.talvomex.baidu.ui.login

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View

import androidx.annotation.RequiresApi

import com.alibaba.fastjson.JSONObject
import com.example.mvvmlibrary.base.BaseConstruct
import com.example.mvvmlibrary.base.BaseMVVMActivity
import com.example.mvvmlibrary.base.BaseResult
import com.example.mvvmlibrary.base.StateEnum
import com.example.mvvmlibrary.bean.UserInfoBean
import com.stejx.ynw.ypgqrr.goxg.R
import com.wynsbin.vciv.VerificationCodeInputView

import com.alibaba.fastjson.JSON
import app.util.PrefsHelper
import app.util.ToastHelper
import com.gyf.immersionbar.ImmersionBar

import java.util.regex.Pattern

import net.talvomex.baidu.databinding.ActivityLoginByCodeBinding
import net.talvomex.baidu.ui.login.model.LoginModel

class LoginByCodeActivity :
    BaseMVVMActivity<LoginModel>(R.layout.activity_login_by_code, LoginModel::class.java),
    BaseConstruct {

    lateinit var root: ActivityLoginByCodeBinding
    /**
     * Equals 60 only when no countdown is running; onSendClick sends a code only in that state,
     * and the handler sets it back to 60 once it reaches 0.
     */
    var countdown = 60
    /**
     * Accepts 11 digits in all: a three-digit prefix from the listed ranges, such as 138, followed
     * by exactly eight digits.
     */
    var phoneRegex =
        "^((13[0-9])|(14[5-9])|(15([0-3]|[5-9]))|(16[6-7])|(17[1-8])|(18[0-9])|(19[1|3])|(19[5|6])|(19[8|9]))\\d{8}$"//正则表达式验证手机号;

    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            //是否发送handler消息
            if (msg.what == 1) {
                // Each tick lowers the count and schedules itself one second later. After the
                // first tick shows 59s, the label reaches 0s about 59 seconds later, and the tick
                // after that restores the plain resend text.
                if (countdown > 0) {
                    countdown--
                    root.tvSendCode.text = "${countdown}s重新发送"
                    sendEmptyMessageDelayed(1, 1000)
                } else {
                    removeMessages(1)//移除消息 1
                    countdown = 60
                    root.tvSendCode.text = "重新发送";
                }
            }
        }
    }

    private fun onSendCodeResult(baseResult: BaseResult<*>) {
        if (baseResult.code == StateEnum.SUCCESS.code) {
            // The countdown starts only when the server reports success, so a failed send leaves
            // countdown at 60 and the user can retry at once.
            handler.sendEmptyMessage(1)
            ToastHelper.showMessage(this, "已发送验证码")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The countdown ends with the screen.
        handler.removeCallbacksAndMessages(null)
    }

    private fun onLoginResult(result: BaseResult<*>) {
        ToastHelper.showMessage(this, result.message)
        if (result.code == StateEnum.SUCCESS.code) {
            val resultData = JSON.toJSONString(result.result)
            PrefsHelper.putValueNamed( "userInfo","userInfo", resultData)
            // The cast requires result.result to be a UserInfoBean; its id is stored under the
            // same key that loginWithCode reads.
            PrefsHelper.putValue("userId",( result.result as UserInfoBean).id)
            Handler(Looper.getMainLooper()).postDelayed({
                navigateToMain()
            }, 1000)

        }
    }

    private fun navigateToMain() {
        startActivityEasy("net.talvomex.baidu.ui.main.MainActivity")

    }

    private fun onSendClick(view: View) {
        val pattern = Pattern.compile(phoneRegex)
        val matcher = pattern.matcher(root.editPhone.text.toString())
        if (matcher.matches()) {
            if (countdown == 60) {
                // 发送验证码
                sendVerificationCode()
            }
        } else {

            ToastHelper.showMessage(this, "请填写正确得手机号")
        }


    }
    var code=""
    private fun onBackClick(view: View) {
        finish()
    }

    private fun loginWithCode() {
        val jsonObject = JSONObject()
        jsonObject.put("mobile",root.editPhone.text.toString())
        jsonObject.put("code",code)
        // Uses an empty string when no userId has been stored yet.
        jsonObject.put("userId",PrefsHelper.getFromDefault("userId",""))
        mRealVM.loginByCode(jsonObject)
    }

    private fun observeSendCodeResult() {
        mRealVM.codeResult.observe(this){
            onSendCodeResult(it)
        }
    }
    private fun observeLoginResult() {
        mRealVM.userResult.observe(this){
            onLoginResult(it)
        }
    }
    private fun sendVerificationCode() {
        val jsonObject = JSONObject()
        jsonObject.put("mobile",root.editPhone.text.toString())
        jsonObject.put("type",1)
        mRealVM.sendCode(jsonObject)

    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun doSubClssEvent() {
        observerData()
        initSubviews()
    }

    override fun initSubviews() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.transparent)
            .statusBarDarkFont(false)
            .init()
        root   = binding as ActivityLoginByCodeBinding
        root.tvSendCode. setOnClickListener {
           onSendClick(it)
        }
        root.ivBack. setOnClickListener {
            onBackClick(it)
        }
        root.codeInput.setOnInputListener(object : VerificationCodeInputView.OnInputListener{
            override fun onComplete(input: String?) {
                if (input != null) {
                    code=input
                    loginWithCode()

                }
            }

            override fun onInput() {
            }

        })
    }

    override fun observerData() {
       observeLoginResult()
        observeSendCodeResult()
    }
}
