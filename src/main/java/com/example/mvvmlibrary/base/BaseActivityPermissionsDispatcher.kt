/*
 * Gates two BaseActivity actions, camera and file access, behind runtime permissions. Each
 * WithPermissionCheck entry runs the action at once when the permissions are held. Otherwise it
 * stores a GrantableRequest in a file-level pending slot and then either passes that request to
 * the activity's rationale hook or asks the system directly. The activity must forward its results
 * to onRequestPermissionsResult, which picks the slot by request code, calls grant on success or
 * the never-ask-again hook, and then clears the slot. The slots are shared by all activities, so a
 * newer call replaces a pending request of the same kind.
 */
@file:JvmName("BaseActivityPermissionsDispatcher")

package com.example.mvvmlibrary.base

import android.Manifest
import androidx.core.app.ActivityCompat
import java.lang.ref.WeakReference
import permissions.dispatcher.GrantableRequest
import permissions.dispatcher.PermissionUtils

private val PERMISSION_SHOWCAMERAGRANTPERMISSION =
    arrayOf( Manifest.permission.CAMERA)
/**
 * Codes 0 and 1 differ from the fragment dispatcher's 2 and 3, so each result handler matches only
 * its own requests.
 */
private const val REQUEST_SHOWCAMERAGRANTPERMISSION = 0
/**
 * Holds the camera request between the ask and the result. It is null when none is outstanding.
 */
private var PENDING_SHOWCAMERAGRANTPERMISSION: GrantableRequest? = null
/**
 * Both storage permissions are asked for together and judged as one verdict by verifyPermissions.
 */
private val PERMISSION_SHOWFILEGRANTPERMISSION = arrayOf(
    Manifest.permission.WRITE_EXTERNAL_STORAGE,
    Manifest.permission.READ_EXTERNAL_STORAGE
)
private const val REQUEST_SHOWFILEGRANTPERMISSION = 1
private var PENDING_SHOWFILEGRANTPERMISSION: GrantableRequest? = null

/**
 * Example: with CAMERA already granted, showCameraGrantPermission runs right away. Otherwise a
 * request is parked, and the system dialog or the rationale hook follows.
 */
fun BaseActivity.showCameraGrantPermissionWithPermissionCheck(
    onMyPermissionListener: BaseActivity.OnMyPermissionListener
) {
    if (PermissionUtils.hasSelfPermissions(
            this,
            *PERMISSION_SHOWCAMERAGRANTPERMISSION
        )
    ) {
        showCameraGrantPermission(onMyPermissionListener)
    } else {
        // The slot is filled before branching so that both the rationale path, through proceed,
        // and the later system result can reach the listener.
        PENDING_SHOWCAMERAGRANTPERMISSION = BaseActivityShowCameraGrantPermissionPermissionRequest(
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
            // No rationale is needed, so the system dialog is shown and its answer comes back with
            // code 0.
            ActivityCompat.requestPermissions(
                this,
                PERMISSION_SHOWCAMERAGRANTPERMISSION,
                REQUEST_SHOWCAMERAGRANTPERMISSION
            )
        }
    }
}

/**
 * Unknown request codes are ignored. Example: code 1 with every result granted calls grant on the
 * pending file request, which runs showFileGrantPermission on the activity if it is still
 * reachable.
 */
fun BaseActivity.onRequestPermissionsResult(
    requestCode: Int,
    grantResults: IntArray
) {
    when (requestCode) {
        REQUEST_SHOWCAMERAGRANTPERMISSION -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                if (PENDING_SHOWCAMERAGRANTPERMISSION != null) {
                    PENDING_SHOWCAMERAGRANTPERMISSION!!.grant()
                }
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(
                    this,
                    *PERMISSION_SHOWCAMERAGRANTPERMISSION
                )
            ) {
                // This runs only when PermissionUtils.verifyPermissions fails and
                // PermissionUtils.shouldShowRequestPermissionRationale also fails for the camera
                // permissions.
                onNeverAskAgainCamera()
            }
            // Cleared after every result for this code, granted or not, so a stale request cannot
            // be granted by a later result.
            PENDING_SHOWCAMERAGRANTPERMISSION = null
        }
        REQUEST_SHOWFILEGRANTPERMISSION -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                if (PENDING_SHOWFILEGRANTPERMISSION != null) {
                    PENDING_SHOWFILEGRANTPERMISSION!!.grant()
                }
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_SHOWFILEGRANTPERMISSION)) {
                onNeverAskAgainFile()
            }
            PENDING_SHOWFILEGRANTPERMISSION = null
        }
    }
}

/**
 * Same flow as the camera check, using the storage pair and request code 1.
 */
fun BaseActivity.showFileGrantPermissionWithPermissionCheck(
    onMyPermissionListener: BaseActivity.OnMyPermissionListener
) {
    if (PermissionUtils.hasSelfPermissions(
            this,
            *PERMISSION_SHOWFILEGRANTPERMISSION
        )
    ) {
        showFileGrantPermission(onMyPermissionListener)
    } else {
        PENDING_SHOWFILEGRANTPERMISSION = BaseActivityShowFileGrantPermissionPermissionRequest(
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
            ActivityCompat.requestPermissions(
                this,
                PERMISSION_SHOWFILEGRANTPERMISSION,
                REQUEST_SHOWFILEGRANTPERMISSION
            )
        }
    }
}

/**
 * Pending camera request passed to the rationale hook and used by the result handler. It holds the
 * activity weakly, so proceed and grant do nothing once the activity has been collected.
 */
class BaseActivityShowCameraGrantPermissionPermissionRequest
internal constructor(
    target: BaseActivity,
    private val onMyPermissionListener: BaseActivity.OnMyPermissionListener
) :
    GrantableRequest {
    private val weakTarget: WeakReference<BaseActivity>

    // Called after the rationale is accepted. It sends the real system request with code 0.
    override fun proceed() {
        val target = weakTarget.get() ?: return
        ActivityCompat.requestPermissions(
            target,
            PERMISSION_SHOWCAMERAGRANTPERMISSION,
            REQUEST_SHOWCAMERAGRANTPERMISSION
        )
    }

    override fun cancel() {}


    // Reached from onRequestPermissionsResult on success. It re-enters showCameraGrantPermission
    // with the listener captured at check time.
    override fun grant() {
        val target = weakTarget.get() ?: return
        target.showCameraGrantPermission(onMyPermissionListener)
    }


    init {
        weakTarget = WeakReference<BaseActivity>(target)
    }
}

/**
 * Same role as the camera request, for the storage pair and code 1.
 */
class BaseActivityShowFileGrantPermissionPermissionRequest
internal constructor(
    target: BaseActivity,
    private val onMyPermissionListener: BaseActivity.OnMyPermissionListener
) :
    GrantableRequest {
    private val weakTarget: WeakReference<BaseActivity>

    override fun proceed() {
        val target = weakTarget.get() ?: return
        ActivityCompat.requestPermissions(
            target,
            PERMISSION_SHOWFILEGRANTPERMISSION,
            REQUEST_SHOWFILEGRANTPERMISSION
        )
    }

    override fun cancel() {}
    override fun grant() {
        val target = weakTarget.get() ?: return
        target.showFileGrantPermission(onMyPermissionListener)
    }


    init {
        weakTarget = WeakReference<BaseActivity>(target)
    }
}
