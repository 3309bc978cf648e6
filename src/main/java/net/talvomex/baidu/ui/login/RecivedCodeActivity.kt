/*
 * Screen for binding a phone number to the stored user: the user types a number, requests a code,
 * and entering the full code triggers the bind. Requests go through BindPhoneModel, and this
 * screen observes its LiveData results. A successful send starts a once-per-second countdown on
 * countdownHandler. A successful bind saves the returned user as JSON and closes the screen a
 * second later. The countdown field is shared state: 60 means idle, and the send button only fires
 * a request in that state.
 */
package net.talvomex.baidu.ui.login

import android.os.Handler
import android.os.Looper
import android.os.Message

import androidx.annotation.RequiresApi

import com.alibaba.fastjson.JSONObject
import com.example.mvvmlibrary.base.BaseConstruct
import com.example.mvvmlibrary.base.BaseMVVMActivity
import com.example.mvvmlibrary.base.StateEnum
import com.stejx.ynw.ypgqrr.goxg.R
import com.wynsbin.vciv.VerificationCodeInputView

import app.util.PrefsHelper
import app.util.ToastHelper
import com.alibaba.fastjson.JSON
import com.gyf.immersionbar.ImmersionBar

import java.util.regex.Pattern

import net.talvomex.baidu.databinding.ActivityRecivedCodeBinding
import net.talvomex.baidu.ui.login.model.BindPhoneModel

/**
 *   des : 绑定手机
 */
class RecivedCodeActivity : BaseMVVMActivity<BindPhoneModel>(R.layout.activity_recived_code, BindPhoneModel::class.java),
    BaseConstruct {

    /**
     * Main-looper handler built in the init block; message 1 drives the countdown, and onDestroy
     * clears its pending messages so no tick touches the view after the screen is gone.
     */
    private val countdownHandler: Handler

    /**
     * Seconds left before another code may be requested; 60 is the idle value that both the click
     * check and the handler's reset rely on.
     */
    var countdown = 60
    lateinit var root: ActivityRecivedCodeBinding
    /**
     * Accepts an 11-character string: a three-character prefix from the listed groups followed by
     * exactly eight digits.
     */
    var phoneRegex = "^((13[0-9])|(14[5-9])|(15([0-3]|[5-9]))|(16[6-7])|(17[1-8])|(18[0-9])|(19[1|3])|(19[5|6])|(19[8|9]))\\d{8}$"
    var verifyCode = ""

    fun observeSendCodeResult() {
        mRealVM.sendCodeResult.observe(this) { result ->
            if (result.code == StateEnum.SUCCESS.code) {
                // One message is enough, because each tick schedules the next one itself.
                countdownHandler.sendEmptyMessage(1)
                ToastHelper.showMessage(this, "已发送验证码")
            }
        }
    }

    fun observeBindResult() {
        mRealVM.bindResult.observe(this) { result ->
            ToastHelper.showMessage(this, result.message)
            // The toast above appears for every result; only success stores the user and leaves.
            if (result.code == StateEnum.SUCCESS.code) {
                val json = JSON.toJSONString(result.result)
                PrefsHelper.putValueNamed("userInfo", "userInfo", json)
                // The one-second delay lets the toast show before finish().
                Handler(Looper.getMainLooper()).postDelayed(
                    {
                        finish()
                    }, 1000
                )
            }
        }
    }

    @RequiresApi(23)
    override fun doSubClssEvent() {
        observerData()
        initSubviews()
    }

    override fun initSubviews() {
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.transparent)
            statusBarDarkFont(false)
            init()
        }

        // root must be set before any click or countdown tick, since both read it.
        root = binding as ActivityRecivedCodeBinding
        root.sendCode.setOnClickListener {
            var matcher = Pattern.compile(phoneRegex).matcher(root.phoneInput.text.toString())
            if (!matcher.matches()) {
                ToastHelper.showMessage(this, "请填写正确得手机号")
            } else {
                // Only request a new code when no countdown is running
                if (countdown == 60) {
                    requestSendCode()
                }
            }
        }
        root.back.setOnClickListener {
            finish()
        }
        root.codeInput.setOnInputListener(object : VerificationCodeInputView.OnInputListener {
            override fun onComplete(code: String?) {
                // A null code is ignored and no bind is sent.
                if (null != code) {
                    verifyCode = code
                    bindPhone()
                }
            }

            override fun onInput() {

            }

        })
    }

    override fun observerData() {
        observeBindResult()
        observeSendCodeResult()
    }

    /**
     * Reads the phone field at bind time, so it sends whatever number the field holds then; userId
     * falls back to an empty string when not stored.
     */
    fun bindPhone() {
        val paramDict = JSONObject()
        paramDict["mobile"] = root.phoneInput.text.toString()
        paramDict["code"] = verifyCode
        paramDict["userId"] = PrefsHelper.getFromDefault("userId", "")
        mRealVM.bindPhone(paramDict)
    }

    fun requestSendCode() {
        val paramDict = JSONObject()
        paramDict["mobile"] = root.phoneInput.text.toString()
        paramDict["type"] = 2
        mRealVM.sendCode(paramDict)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The countdown ends with the screen.
        countdownHandler.removeCallbacksAndMessages(null)
    }

    init {
        // Trace: the first tick turns 60 into 59 and shows "59s重新发送"; after 60 ticks countdown is
        // 0, and the next tick, a second later, resets it to 60 and shows "重新发送", which re-enables
        // sending.
        countdownHandler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                if (msg.what == 1) {
                    if (countdown > 0) {
                        countdown--
                        root.sendCode.setText("${countdown}s重新发送")
                        sendEmptyMessageDelayed(1, 1000)
                    } else {
                        removeMessages(1)
                        countdown = 60
                        root.sendCode.setText("重新发送")
                    }
                }
            }
        }
    }
}
