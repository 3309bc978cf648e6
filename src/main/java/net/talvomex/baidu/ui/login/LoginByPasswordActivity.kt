/*
 * Logs a user in with account and password. The login button checks that both fields are filled,
 * then LoginModel.loginByPassword receives them, and the answer arrives through userResult, which
 * is observed here. On success the user bean is stored as JSON in prefs, its id is saved
 * separately, and MainActivity opens after 1.5 seconds. The activity registers itself as the
 * TextWatcher of both fields only to change the button's look, and a link opens the SMS-code login
 * screen.
 */
package net.talvomex.baidu.ui.login

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import androidx.annotation.RequiresApi

import com.alibaba.fastjson.JSONObject
import com.example.mvvmlibrary.base.BaseConstruct
import com.example.mvvmlibrary.base.BaseMVVMActivity
import com.example.mvvmlibrary.base.BaseResult
import com.example.mvvmlibrary.base.StateEnum
import com.example.mvvmlibrary.bean.UserInfoBean
import com.stejx.ynw.ypgqrr.goxg.R

import com.alibaba.fastjson.JSON
import app.util.Logger
import app.util.PrefsHelper
import app.util.ToastHelper
import com.gyf.immersionbar.ImmersionBar

import net.talvomex.baidu.databinding.ActivityLoginBinding
import net.talvomex.baidu.ui.login.model.LoginModel

class LoginByPasswordActivity :
    BaseMVVMActivity<LoginModel>(R.layout.activity_login, LoginModel::class.java),
    BaseConstruct, TextWatcher {

    lateinit var root: ActivityLoginBinding
    private fun onLoginResult(result: BaseResult<*>) {
        ToastHelper.showMessage(this, result.message)
        if (result.code == StateEnum.SUCCESS.code) {
             val resultData = JSON.toJSONString(result.result)
             PrefsHelper.putValueNamed( "userInfo","userInfo", resultData)
             // The cast requires result.result to be a UserInfoBean.
             PrefsHelper.putValue("userId",( result.result as UserInfoBean).id)

            // Navigation happens 1500 ms after the toast, and this screen is not closed at this
            // point.
            Handler(Looper.getMainLooper()).postDelayed({
                navigateToMain()
            }, 1500)
        }
    }

    private fun navigateToMain() {
        startActivityEasy("net.talvomex.baidu.ui.main.MainActivity")

    }

    private fun onLoginClick(view: View) {
        // Writes the entered account text to the error log before any check.
        Logger.logError(this@LoginByPasswordActivity, "root.editPhone.text.toString()=" + root.editPhone.text)
        // The account is checked first, so when both fields are empty only the account message
        // shows.
        if (TextUtils.isEmpty(root.editPhone.text.toString())) {
            ToastHelper.showMessage(this@LoginByPasswordActivity,"账号或手机号不得为空！")
        } else {
            if (TextUtils.isEmpty(root.editPassword.text.toString())) {
                ToastHelper.showMessage(this@LoginByPasswordActivity,"密码不得为空！")
            } else login()

        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onCodeLoginClick(view: View) {
        startActivityEasy("net.talvomex.baidu.ui.login.LoginByCodeActivity")
    }

    private fun login() {
        val jsonObject = JSONObject()
        jsonObject.put("account",root.editPhone.text.toString())
        jsonObject.put("pwd",root.editPassword.text.toString())
        // Sends the raw field texts as account and pwd without trimming.
        mRealVM.loginByPassword(jsonObject)


    }
    private fun observeLoginResult() {
        mRealVM.userResult.observe(this){
            onLoginResult(it)
        }

    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun doSubClssEvent() {
        initSubviews()
        observerData()

    }

    override fun initSubviews() {
        val statusBar = ImmersionBar.with(this)
        ImmersionBar.setFitsSystemWindows(this)
        statusBar.init()
        root =  binding as ActivityLoginBinding
            root.btnLogin. setOnClickListener {
                onLoginClick(it)
            }
        root.ivBack. setOnClickListener {
            onBackClick(it)
        }
        root.tvCodeLogin.setOnClickListener {
            onCodeLoginClick(it)
        }
        // Both fields share this activity as their watcher, so an edit to either one checks both
        // lengths again in afterTextChanged.
        root.editPassword.addTextChangedListener(this@LoginByPasswordActivity)
        root.editPhone.addTextChangedListener(this@LoginByPasswordActivity)


    }

    override fun observerData() {
        observeLoginResult()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // Only the background changes here: both fields need at least 6 characters, so account
        // 123456 with password abc keeps the normal drawable. onLoginClick still accepts any pair
        // of non-empty fields.
        if (root.editPassword.text.toString().length >= 6 && root.editPhone.text.toString().length >= 6) {
            root.btnLogin.setBackgroundResource(R.drawable.base_shape_btn_yellow_pressed)
        } else {
            root.btnLogin.setBackgroundResource(R.drawable.base_shape_btn_yellow_normal)
        }


    }
}
