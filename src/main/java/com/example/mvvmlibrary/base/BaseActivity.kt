/*
 * Subclasses get launch helpers that take a class name, and one loading dialog made on first use
 * and dismissed in onDestroy. They also get open permission hooks whose defaults skip the request:
 * the grant methods call success at once, the rationale handlers proceed, and never-ask-again
 * shows a toast.
 */
package com.example.mvvmlibrary.base

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import app.util.PrefsHelper
import app.util.ToastHelper
import com.alibaba.fastjson.JSON
import com.example.mvvmlibrary.dialog.BaseLoadingDialog
import permissions.dispatcher.GrantableRequest

/**
 * Base of every screen: it is registered with ActivityUtils while it lives, starts other screens by
 * class name, shows the loading dialog and receives the permission results of the dispatcher.
 */
open class BaseActivity : AppCompatActivity() {

    private var loadingDialog: BaseLoadingDialog? = null

    /**
     * Both callbacks have empty defaults, so a caller overrides only the one it needs.
     */
    interface OnMyPermissionListener {
        fun onCameraPermissionSuccess() {}
        fun onFilePermissionSuccess() {}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityUtils.addActivity(this)
    }

    override fun onDestroy() {
        // The dialog is dismissed before the screen goes, so it isn't left on a destroyed window.
        loadingDialog?.dismiss()
        ActivityUtils.removeActivity(this)
        super.onDestroy()
    }

    /** The toolbar's back arrow leaves the screen as the back key does. */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    fun startActivityEasy(className: String) {
        // setClassName resolves the name in this app's package; an unknown name makes
        // startActivity throw ActivityNotFoundException.
        startActivity(Intent().setClassName(this, className))
    }

    fun startActivityEasySingleTask(className: String) {
        // Class.forName throws ClassNotFoundException for an unknown name. With CLEAR_TOP and
        // SINGLE_TOP, an instance already in the task comes forward, the screens above it close,
        // and it receives the intent in onNewIntent instead of being recreated.
        val intent = Intent(this, Class.forName(className))
        startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP))
    }

    fun startActivityWithParams(className: String, key: String, value: String?) {
        startActivity(Intent().setClassName(this, className).putExtra(key, value))
    }

    fun startActivityWithParams(className: String, key: String, value: Parcelable) {
        startActivity(Intent(this, Class.forName(className)).putExtra(key, value))
    }

    fun startToBrowser(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /** Shares the app's promotion link from the stored config. */
    fun systemShare() {
        // The config store's "config" key holds JSON; an absent or empty value parses as an empty
        // object.
        val config = JSON.parseObject(PrefsHelper.getFromNamed("config", "config", "").ifEmpty { "{}" })
        // Missing fields count as empty: appName "Demo" with no tgUrl gives "Demo" once trimmed.
        val text = "${config.getString("appName") ?: ""} ${config.getString("tgUrl") ?: ""}".trim()
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        startActivity(Intent.createChooser(intent, null))
    }

    fun showLoading() {
        if (loadingDialog == null) {
            loadingDialog = BaseLoadingDialog(this)
        }
        // Once the screen is finishing, the dialog is still created but not shown.
        if (!isFinishing) {
            loadingDialog!!.show()
        }
    }

    fun hideLoaing() {
        loadingDialog?.dismiss()
    }

    open fun showCameraGrantPermission(onMyPermissionListener: OnMyPermissionListener) {
        onMyPermissionListener.onCameraPermissionSuccess()
    }

    open fun showFileGrantPermission(onMyPermissionListener: OnMyPermissionListener) {
        onMyPermissionListener.onFilePermissionSuccess()
    }

    open fun onShowRationaleCamera(request: GrantableRequest) {
        request.proceed()
    }

    open fun onShowRationaleFile(request: GrantableRequest) {
        request.proceed()
    }

    open fun onNeverAskAgainCamera() {
        ToastHelper.showMessage(this, "请在系统设置中开启相机权限")
    }

    open fun onNeverAskAgainFile() {
        ToastHelper.showMessage(this, "请在系统设置中开启存储权限")
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the request code and the grant results are passed on to the two-argument
        // onRequestPermissionsResult.
        onRequestPermissionsResult(requestCode, grantResults)
    }
}
