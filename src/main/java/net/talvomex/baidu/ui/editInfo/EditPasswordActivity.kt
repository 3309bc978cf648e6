/*
 * Shows a screen where the user sets a new password, typed twice. Setup copies the nickname
 * screen's status bar and toolbar styling and wires the save button. observeUpdate then subscribes
 * to the view model's password result. Save compares the two fields and, only when they match,
 * sends a JSON object with key "pwd" through updatePassword. A result whose code equals
 * StateEnum.SUCCESS's code shows a toast and finishes the screen one second later. Any other code
 * does nothing here.
 */
package net.talvomex.baidu.ui.editInfo

import android.graphics.PorterDuff
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat

import com.example.mvvmlibrary.base.BaseConstruct
import com.example.mvvmlibrary.base.BaseMVVMActivity
import com.example.mvvmlibrary.base.BaseResult
import com.example.mvvmlibrary.base.StateEnum
import com.stejx.ynw.ypgqrr.goxg.R

import com.gyf.immersionbar.ImmersionBar
import app.util.ToastHelper

import net.talvomex.baidu.databinding.ActivityEditPasswordBinding
import net.talvomex.baidu.ui.editInfo.model.EditPasswordModel

class EditPasswordActivity :
        BaseMVVMActivity<EditPasswordModel>(R.layout.activity_edit_password, EditPasswordModel::class.java),
        BaseConstruct {
    var selectedPosition = -1
    lateinit var root: ActivityEditPasswordBinding

    @RequiresApi(Build.VERSION_CODES.M)
    override fun doSubClssEvent() {
        initSubviews()
        observerData()
    }

    override fun initSubviews() {
        val statusBar = ImmersionBar.with(this)
        statusBar.statusBarDarkFont(false)
        statusBar.statusBarColor(R.color.app_main_color)
        statusBar.init()
        // The cast throws ClassCastException if the base class's binding is not an
        // ActivityEditPasswordBinding.
        root = binding as ActivityEditPasswordBinding
        setSupportActionBar(root.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.title = ""
        val upArrow = ContextCompat.getDrawable(
                this@EditPasswordActivity, androidx.appcompat.R.drawable.abc_ic_ab_back_material
        )
        upArrow?.setColorFilter(resources.getColor(R.color.white), PorterDuff.Mode.SRC_ATOP)
        supportActionBar?.setHomeAsUpIndicator(upArrow)
        root.btnSave.setOnClickListener { v ->
            onSaveClicked(v)
        }
    }

    override fun observerData() {
        observeUpdate()
    }

    private fun finishSelf(activity: EditPasswordActivity) {
        activity.finish()
    }

    private fun onSaveClicked(v: View) {
        // Only equality is checked, so two empty fields match and go on to submitPassword.
        if (root.etPassword.text.toString() != root.etConfirmPassword.text.toString()) {
            ToastHelper.showMessage(this, "两次输入密码不一致，请重新输入正确密码")
        } else {
            submitPassword()
        }
    }

    fun submitPassword() {
        val param = com.alibaba.fastjson.JSONObject()
        // Only the first field is sent; the confirmation field serves only the comparison in
        // onSaveClicked.
        param.put("pwd", root.etPassword.text.toString())
        mRealVM.updatePassword(param)
    }

    private fun onUpdateResult(result: BaseResult<Any>) {
        // On any non-success code the user gets no message and stays on the screen, so they can
        // try again.
        if (result.code == StateEnum.SUCCESS.code) {
            ToastHelper.showMessage(this, "更新密码成功！")
            // The one-second delay lets the success toast show before the activity closes.
            Handler(Looper.getMainLooper()).postDelayed(
                    {
                        finishSelf(this@EditPasswordActivity)
                    }, 1000L
            )
        }
    }

    fun observeUpdate() {
        // The trailing-lambda form registers the same kind of observer as the nickname screen,
        // with this activity as owner.
        mRealVM.updatePasswordResult().observe(this) { result: BaseResult<Any> ->
            onUpdateResult(result)
        }
    }
}
