/*
 * Shows a screen where the user edits their nickname. Setup styles the status bar and toolbar,
 * fills the text field from the cached user JSON and wires the save button. Saving a non-empty
 * nickname sends a one-key JSON object through the view model's updateInfo. The result comes back
 * through the observer that observeUpdate registers, which rewrites the preference cache, shows a
 * toast and closes the screen after a delay. doSubClssEvent calls initSubviews before
 * observerData, and root is a lateinit assigned in initSubviews, so it must run before anything
 * reads root.
 */
package net.talvomex.baidu.ui.editInfo

import android.graphics.PorterDuff
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View

import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat

import com.example.mvvmlibrary.base.BaseConstruct
import com.example.mvvmlibrary.base.BaseMVVMActivity
import com.example.mvvmlibrary.base.BaseResult
import com.example.mvvmlibrary.bean.UserInfoBean
import com.stejx.ynw.ypgqrr.goxg.R

import com.gyf.immersionbar.ImmersionBar
import com.alibaba.fastjson.JSON
import app.util.PrefsHelper
import app.util.ToastHelper
import app.util.showToast

import net.talvomex.baidu.databinding.ActivityEditNameBinding
import net.talvomex.baidu.ui.editInfo.model.EditInfoModel

class EditNicknameActivity :
    BaseMVVMActivity<EditInfoModel>(R.layout.activity_edit_name, EditInfoModel::class.java),
    BaseConstruct {
    var selectedPosition = -1
    lateinit var root: ActivityEditNameBinding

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
        // ActivityEditNameBinding.
        root = binding as ActivityEditNameBinding
        setSupportActionBar(root.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.title = ""
        // The stock AppCompat back arrow is tinted white with SRC_ATOP, which keeps the arrow's
        // shape and replaces its color.
        val upArrow = ContextCompat.getDrawable(
            this@EditNicknameActivity, androidx.appcompat.R.drawable.abc_ic_ab_back_material
        )
        upArrow?.setColorFilter(resources.getColor(R.color.white), PorterDuff.Mode.SRC_ATOP)
        supportActionBar?.setHomeAsUpIndicator(upArrow)
        root.btnSave.setOnClickListener(this::onSaveClicked)
        // The empty-string default means nothing is cached, and in that case the field keeps its
        // layout text.
        val userInfo = PrefsHelper.getFromNamed("userInfo", "userInfo", "")

        if (!TextUtils.isEmpty(userInfo)) {
            // The cast assumes the cached JSON is a top-level object; a cached array would throw
            // here.
            val userInfoObj = JSON.parse(userInfo) as com.alibaba.fastjson.JSONObject
            val nickName = userInfoObj.getString("nickName")
            // getString gives null when the key is absent, and then the field is left untouched.
            if (nickName != null) {
                root.etNickname.setText(nickName)
            }
        }
    }

    override fun observerData() {
        observeUpdate()
    }

    private fun finishSelf(activity: EditNicknameActivity) {
        activity.finish()
    }

    private fun onSaveClicked(v: View) {
        // TextUtils.isEmpty only tests for length zero, so a nickname made of spaces still goes on
        // to submitNickname.
        if (!TextUtils.isEmpty(root.etNickname.text.toString())) {
            submitNickname()
        } else {
            ToastHelper.showMessage(this, "昵称不得为空！")
        }
    }

    /**
     * This sends {"nickName": text} and returns nothing; the outcome arrives later through the
     * observer in observeUpdate.
     */
    fun submitNickname() {
        val param = com.alibaba.fastjson.JSONObject()
        param.put("nickName", root.etNickname.text.toString())
        mRealVM.updateInfo(param)
    }

    /**
     * No result code is checked here. The result is cached first, and then result.result must be a
     * UserInfoBean or reading its id throws after the JSON is already saved.
     */
    private fun onUpdateResult(result: BaseResult<UserInfoBean>) {
        PrefsHelper.putValueNamed(
            "userInfo", "userInfo", JSON.toJSONString(result.result)
        )
        // The user id is stored on its own key, separate from the JSON copy of the whole user
        // object.
        PrefsHelper.putValue("userId", result.result.id)
        showToast("修改成功")
        // The 1500 ms delay on the main looper keeps the success toast visible before the activity
        // finishes.
        Handler(Looper.getMainLooper()).postDelayed(
            ({ finishSelf(this@EditNicknameActivity) }), 1500L
        )
    }

    fun observeUpdate() {
        // This activity is passed as owner, and every result delivered goes to onUpdateResult.
        mRealVM.updateInfoResult().observe(this, { result: BaseResult<UserInfoBean> ->
            onUpdateResult(
                result
            )
        })
    }
}
