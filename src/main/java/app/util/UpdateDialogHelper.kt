/*
 * Builds and shows an AlertDialog from a VersionBean. Only forceUpdate equal to 1 makes the update
 * forced; any other value keeps the dialog cancellable.
 */
package app.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import com.example.mvvmlibrary.bean.VersionBean

/**
 * Offers the newer version: "更新" opens its download address, "取消" (absent when the update is
 * forced) closes the dialog.
 */
class UpdateDialogHelper {
    fun interface UpdateCancelListener {
        fun onCancel()
    }

    fun showUpdateDialog(activity: Activity, version: VersionBean, listener: UpdateCancelListener) {
        val builder = AlertDialog.Builder(activity)
            .setTitle("发现新版本 ${version.versionName}")
            .setMessage(version.versionInfo)
            .setCancelable(version.forceUpdate != 1)
            .setPositiveButton("更新") { _, _ ->
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(version.downloadUrl)))
            }
        if (version.forceUpdate != 1) {
            // The listener runs only for this button; dismissing the dialog with back or an
            // outside tap doesn't call it.
            builder.setNegativeButton("取消") { _, _ -> listener.onCancel() }
        }
        builder.show()
    }
}
