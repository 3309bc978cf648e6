package com.example.mvvmlibrary.base

import permissions.dispatcher.GrantableRequest
import java.lang.ref.WeakReference

class BaseFragmentShowFileGrantPermissionPermissionRequest(
    target: BaseFragment, private val onMyPermissionListener: BaseFragment.OnMyPermissionListener
) :
    GrantableRequest {
    /**
     * Held weakly so a pending request doesn't keep a destroyed fragment alive. Once it is
     * collected, proceed and grant do nothing.
     */
    private val weakTarget: WeakReference<BaseFragment>

    init {
        weakTarget = WeakReference(target)
    }

    override fun proceed() {
        val target = weakTarget.get() ?: return
        target.requestPermissions(
            BaseFragmentPermissionsDispatcher.PERMISSION_SHOWFILEGRANTPERMISSION,
            3
        )
    }

    override fun cancel() {}
    override fun grant() {
        val target = weakTarget.get() ?: return
        target.showFileGrantPermission(onMyPermissionListener)
    }

}
