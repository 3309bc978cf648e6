/*
 * Dialog that, on confirm, closes itself and starts the system uninstall flow for packageName,
 * launched from the given activity. It is sized to 0.9 of the screen width with wrap-content
 * height, and neither back nor an outside touch cancels it.
 */
package com.example.mvvmlibrary.dialog

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import com.example.mvvmlibrary.R
import com.example.mvvmlibrary.databinding.DialogUninstallBinding

class DialogUnInstall(private val packageName: String, private val activity: Activity) :
        BaseDialog(activity, R.layout.dialog_uninstall) {
    companion object {
        fun onUninstallClick(dialog: DialogUnInstall, it: View) {
            dialog.dismiss()
            // ACTION_DELETE expects a package: URI, e.g. com.example.app becomes
            // package:com.example.app.
            val uri = Uri.parse("package:" + dialog.getPackageName())
            val intent = Intent(Intent.ACTION_DELETE, uri)
            dialog.getActivity().startActivity(intent)
        }
    }

    override fun onStart() {
        super.onStart()
        setDialogSize(0.9f, 0f)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        getTypedBinding<DialogUninstallBinding>().confirmButton.setOnClickListener {
            // confirm
            onUninstallClick(this, it)
        }
    }

    fun getPackageName(): String = packageName
    fun getActivity(): Activity = activity
}
