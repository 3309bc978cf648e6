/*
 * Applies the same camera and file permission gate to BaseFragment. Requests go through the
 * fragment's own requestPermissions, so results arrive at the fragment, which must forward them to
 * onRequestPermissionsResult here. Each kind has a private file-level pending slot, separate from
 * the activity dispatcher's and shared across all fragments. Request codes 2 and 3 keep fragment
 * results apart from the activity's codes 0 and 1.
 */
@file:JvmName("BaseFragmentPermissionsDispatcher")

package com.example.mvvmlibrary.base

import android.Manifest
import java.lang.ref.WeakReference
import permissions.dispatcher.GrantableRequest
import permissions.dispatcher.PermissionUtils

private val PERMISSION_SHOWCAMERAGRANTPERMISSION =
    arrayOf( Manifest.permission.CAMERA)

private const val REQUEST_SHOWCAMERAGRANTPERMISSION = 2
/**
 * Holds the camera request between the ask and the result. It is null when none is outstanding.
 */
private var PENDING_SHOWCAMERAGRANTPERMISSION: GrantableRequest? = null
private val PERMISSION_SHOWFILEGRANTPERMISSION = arrayOf(

    Manifest.permission.WRITE_EXTERNAL_STORAGE,
    Manifest.permission.READ_EXTERNAL_STORAGE
)

private const val REQUEST_SHOWFILEGRANTPERMISSION = 3
private var PENDING_SHOWFILEGRANTPERMISSION: GrantableRequest? = null
/**
 * Runs showCameraGrantPermission at once when CAMERA is held. Otherwise it parks a request and
 * either calls the fragment's rationale hook or asks the system with code 2.
 */
fun BaseFragment.showCameraGrantPermissionWithPermissionCheck(
    onMyPermissionListener: BaseFragment.OnMyPermissionListener
) {
    // PermissionUtils.hasSelfPermissions is given the host activity, while
    // PermissionUtils.shouldShowRequestPermissionRationale and the request itself are given the
    // fragment.
    val context = requireActivity()
    if (PermissionUtils.hasSelfPermissions(
            context,
            *PERMISSION_SHOWCAMERAGRANTPERMISSION
        )
    ) {
        showCameraGrantPermission(onMyPermissionListener)
    } else {
        // Filled before branching so that proceed from the rationale, or a later result, can reach
        // the listener.
        PENDING_SHOWCAMERAGRANTPERMISSION =
            BaseFragmentShowCameraGrantPermissionPermissionRequest(
                this,
                onMyPermissionListener
            )
        if (PermissionUtils.shouldShowRequestPermissionRationale(
                this,
                *PERMISSION_SHOWCAMERAGRANTPERMISSION
            )
        ) {
            if (PENDING_SHOWCAMERAGRANTPERMISSION != null) {
                onShowRationaleCamera(PENDING_SHOWCAMERAGRANTPERMISSION!!)
            }
        } else {
            // Fragment.requestPermissions sends the answer to the fragment's result callback,
            // which must forward it below.
            requestPermissions(
                PERMISSION_SHOWCAMERAGRANTPERMISSION,
                REQUEST_SHOWCAMERAGRANTPERMISSION
            )
        }
    }
}

/**
 * On denial, nothing happens while PermissionUtils.shouldShowRequestPermissionRationale passes.
 * onNeverAskAgain runs only when it fails. The slot is cleared after every result for the code.
 */
fun BaseFragment.onRequestPermissionsResult(
    requestCode: Int,
    grantResults: IntArray
) {
    // Example: code 3 with a denial while the rationale still applies calls neither hook and only
    // clears the file slot. The next check then shows the rationale again.
    when (requestCode) {
        REQUEST_SHOWCAMERAGRANTPERMISSION -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                if (PENDING_SHOWCAMERAGRANTPERMISSION != null) {
                    PENDING_SHOWCAMERAGRANTPERMISSION!!.grant()
                }
            } else if (PermissionUtils.shouldShowRequestPermissionRationale(
                    this,
                    *PERMISSION_SHOWCAMERAGRANTPERMISSION
                )
            ) {
            } else {
                onNeverAskAgainCamera()
            }
            PENDING_SHOWCAMERAGRANTPERMISSION = null
        }
        REQUEST_SHOWFILEGRANTPERMISSION -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                if (PENDING_SHOWFILEGRANTPERMISSION != null) {
                    PENDING_SHOWFILEGRANTPERMISSION!!.grant()
                }
            } else if (PermissionUtils.shouldShowRequestPermissionRationale(
                    this,
                    *PERMISSION_SHOWFILEGRANTPERMISSION
                )
            ) {
            } else {
                onNeverAskAgainFile()
            }
            PENDING_SHOWFILEGRANTPERMISSION = null
        }
    }
}

/**
 * Same flow as the camera check, using the storage pair and code 3, with hasSelfPermissions
 * checked against the host activity.
 */
fun BaseFragment.showFileGrantPermissionWithPermissionCheck(
    onMyPermissionListener: BaseFragment.OnMyPermissionListener
) {
    val context = requireActivity()
    if (PermissionUtils.hasSelfPermissions(
            context,
            *PERMISSION_SHOWFILEGRANTPERMISSION
        )
    ) {
        showFileGrantPermission(onMyPermissionListener)
    } else {
        PENDING_SHOWFILEGRANTPERMISSION =
            BaseFragmentShowFileGrantPermissionPermissionRequest(
                this,
                onMyPermissionListener
            )
        if (PermissionUtils.shouldShowRequestPermissionRationale(
                this,
                *PERMISSION_SHOWFILEGRANTPERMISSION
            )
        ) {
            if (PENDING_SHOWFILEGRANTPERMISSION != null) {
                onShowRationaleFile(PENDING_SHOWFILEGRANTPERMISSION!!)
            }
        } else {
            requestPermissions(
                PERMISSION_SHOWFILEGRANTPERMISSION,
                REQUEST_SHOWFILEGRANTPERMISSION
            )
        }
    }
}

/**
 * Pending camera request for a fragment. It holds the fragment weakly, so proceed and grant do
 * nothing once the fragment has been collected.
 */
class BaseFragmentShowCameraGrantPermissionPermissionRequest
internal constructor(
    target: BaseFragment,
    private val onMyPermissionListener: BaseFragment.OnMyPermissionListener
) :
    GrantableRequest {
    private val weakTarget: WeakReference<BaseFragment>

    // Called after the user accepts the rationale. It sends the request with code 2 from the
    // fragment.
    override fun proceed() {
        val target = weakTarget.get() ?: return
        target.requestPermissions(
            PERMISSION_SHOWCAMERAGRANTPERMISSION,
            REQUEST_SHOWCAMERAGRANTPERMISSION
        )
    }

    override fun cancel() {}

    // Reached from onRequestPermissionsResult on success. It reruns showCameraGrantPermission with
    // the stored listener.
    override fun grant() {
        val target = weakTarget.get() ?: return
        target.showCameraGrantPermission(onMyPermissionListener)
    }


    init {
        weakTarget = WeakReference(target)
    }
}

/**
 * Same role as the camera request, for the storage pair and code 3. Its constructor is public
 * rather than internal.
 */
class BaseFragmentShowFileGrantPermissionPermissionRequest(
    target: BaseFragment, private val onMyPermissionListener: BaseFragment.OnMyPermissionListener
) :
    GrantableRequest {
    private val weakTarget: WeakReference<BaseFragment>

    init {
        weakTarget = WeakReference(target)
    }

    /**
     * Sends the storage request with code 3, so the result reaches the file branch of the handler.
     */
    override fun proceed() {
        val target = weakTarget.get() ?: return
        target.requestPermissions(
            PERMISSION_SHOWFILEGRANTPERMISSION,
            REQUEST_SHOWFILEGRANTPERMISSION
        )
    }

    override fun cancel() {}
    override fun grant() {
        val target = weakTarget.get() ?: return
        target.showFileGrantPermission(onMyPermissionListener)
    }

}
