/*
 * onResume and onHiddenChanged both call lazyInit, which runs onLazyInitView with the bundle kept
 * in onCreate, only while the page is shown and only once per instance. Launching and sharing go
 * through the host BaseActivity, and the permission hooks repeat its defaults.
 */
package com.example.mvvmlibrary.base

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.util.ToastHelper
import permissions.dispatcher.GrantableRequest

/**
 * Base of every page. onLazyInitView runs once, the first time the page is resumed while shown,
 * so pages kept in the background of a pager or a tab bar load their data only when opened.
 */
open class BaseFragment : Fragment() {

    /**
     * Never reset, so when the view is rebuilt, for example on return from the back stack,
     * onLazyInitView doesn't run again.
     */
    private var lazyInitDone = false
    private var savedState: Bundle? = null

    interface OnMyPermissionListener {
        fun onCameraPermissionSuccess() {}
        fun onFilePermissionSuccess() {}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null on a first start.
        savedState = savedInstanceState
    }

    open fun onLazyInitView(savedInstanceState: Bundle?) {}

    override fun onResume() {
        super.onResume()
        lazyInit()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // onHiddenChanged can fire while the page is paused, and then onResume does the work
        // instead. Example: a page resumed while hidden skips init there, and show() later
        // initialises it through onHiddenChanged(false).
        if (isResumed) {
            lazyInit()
        }
    }

    private fun lazyInit() {
        if (!lazyInitDone && !isHidden) {
            lazyInitDone = true
            onLazyInitView(savedState)
        }
    }

    /**
     * requireActivity throws when the page is detached, and the cast fails if the host isn't a
     * BaseActivity.
     */
    fun startActivityEasy(className: String) {
        (requireActivity() as BaseActivity).startActivityEasy(className)
    }

    fun startActivityWithParams(className: String, key: String, value: String?) {
        (requireActivity() as BaseActivity).startActivityWithParams(className, key, value)
    }

    fun systemShare() {
        (requireActivity() as BaseActivity).systemShare()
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
        ToastHelper.showMessage(requireActivity(), "请在系统设置中开启相机权限")
    }

    open fun onNeverAskAgainFile() {
        ToastHelper.showMessage(requireActivity(), "请在系统设置中开启存储权限")
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // As in BaseActivity, only the code and the results are passed on.
        onRequestPermissionsResult(requestCode, grantResults)
    }
}
