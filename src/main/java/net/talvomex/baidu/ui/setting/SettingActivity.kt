/*
 * A settings screen: doSubClssEvent first builds the views, then attaches the version observer.
 * initSubviews styles the status bar and toolbar, wires rows that open other activities by class
 * name, and links the service row to a kfUrl read from cached config JSON. onResume reloads
 * account and phone from stored userInfo JSON each time the screen returns. The update row calls
 * requestVersion, whose answer comes back through versionResult to observeVersion, which shows an
 * update dialog when the server's version code is higher.
 */
package net.talvomex.baidu.ui.setting

import android.graphics.PorterDuff
import android.os.Build
import android.text.TextUtils
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.alibaba.fastjson.JSONObject
import com.example.mvvmlibrary.base.BaseConstruct
import com.example.mvvmlibrary.base.BaseMVVMActivity
import com.example.mvvmlibrary.base.StateEnum
import com.stejx.ynw.ypgqrr.goxg.R
import com.alibaba.fastjson.JSON
import com.gyf.immersionbar.ImmersionBar
import app.util.AppUtils
import app.util.Logger
import app.util.PrefsHelper
import app.util.UpdateDialogHelper
import net.talvomex.baidu.databinding.ActivitySettingBinding
import net.talvomex.baidu.ui.setting.model.SettingModel

class SettingActivity : BaseMVVMActivity<SettingModel>(R.layout.activity_setting, SettingModel::class.java), BaseConstruct {
    /**
     * Set in initSubviews and read by onResume, so initSubviews must run before the first onResume
     * or access throws UninitializedPropertyAccessException.
     */
    lateinit var root: ActivitySettingBinding
    private var selectedIndex = -1
    private var savedIndex=-1
    @RequiresApi(Build.VERSION_CODES.M)
    override fun doSubClssEvent() {
        initSubviews()
        observerData()
    }

    override fun initSubviews() {
        ImmersionBar.with(this).let {
            it.statusBarColor(R.color.transparent)
            it.statusBarDarkFont(false)
            it.init()
        }
        root = binding as ActivitySettingBinding
        setSupportActionBar(root.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setTitle("")

        // The stock AppCompat back arrow, tinted with SRC_ATOP so it keeps its shape but draws in
        // white.
        val upArrow = ContextCompat.getDrawable(this, androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        upArrow?.setColorFilter(resources.getColor(R.color.white), PorterDuff.Mode.SRC_ATOP)
        supportActionBar?.setHomeAsUpIndicator(upArrow)
        // Targets are named by full class-name strings, so a renamed class is not caught at
        // compile time.
        root.txtEditInfo.setOnClickListener {
            startActivityEasy("net.talvomex.baidu.ui.editInfo.EditInfoActivity")
        }
        root.txtLogin.setOnClickListener {
            startActivityEasy("net.talvomex.baidu.ui.login.LoginByPasswordActivity")
        }
        root.txtPassword.setOnClickListener {
            startActivityEasy("net.talvomex.baidu.ui.editInfo.EditPasswordActivity")
        }

        root.txtBindPhone.setOnClickListener {
            startActivityEasy("net.talvomex.baidu.ui.login.RecivedCodeActivity")
        }

        root.txtUpdate.setOnClickListener {
            requestVersion()
        }
        val versionName=AppUtils.getVersionName(this)
        root.txtVersion.setText("当前版本:"+versionName)
        // The service row is wired only when cached config exists; otherwise tapping it does
        // nothing. The stored string must parse to a JSON object or the cast throws.
        var info= PrefsHelper.getFromNamed("config", "config", "")
        if(!TextUtils.isEmpty(info)){
            var data=JSON.parse(info) as JSONObject
            var url = data.getString("kfUrl")
            root.txtService.setOnClickListener {
                startToBrowser(url)
            }
        }

    }

    override fun observerData() {
        observeVersion()
    }

    fun observeVersion() {
        mRealVM.versionResult.observe(this, Observer {
            if (it.code == StateEnum.SUCCESS.code) {
                var code=AppUtils.getVersionCode(this)
                // Example: installed code 12 and server versionCode 13 shows the dialog; a server
                // value of 12 or lower does nothing, as do non-success codes.
                if (code < it.result.versionCode.toInt()) {

                    UpdateDialogHelper().showUpdateDialog(this, it.result, object : UpdateDialogHelper.UpdateCancelListener {
                        override fun onCancel() {
                        }
                    })
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Read on every resume, so values saved while another screen was on top appear on return;
        // phone is only set when present.
        var info= PrefsHelper.getFromNamed("userInfo", "userInfo", "")
        Logger.logError(this,"info=="+info)
        if(!TextUtils.isEmpty(info)){
            var data=JSON.parse(info) as JSONObject
            var account = data.getString("account")
            root.txtAccount.setText("账号:"+account)
            var phone = data.getString("phone")
            phone?.let { root.txtPhone.setText(phone) }
        }
    }

    fun requestVersion() {
        val jsonObject: JSONObject?
        jsonObject = JSONObject()
        jsonObject["devType"] = 3
        jsonObject["version"] = AppUtils.getVersionCode(this)
        mRealVM.getVersion(jsonObject)

    }
}
