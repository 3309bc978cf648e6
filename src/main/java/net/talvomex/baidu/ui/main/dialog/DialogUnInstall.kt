/*
 * Shows a confirm dialog that back and outside taps cannot dismiss, so the confirm button is its
 * only exit. Pressing it closes the dialog and asks the system, through activity, to uninstall the
 * app named by packageName.
 */
package net.talvomex.baidu.ui.main.dialog

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.example.mvvmlibrary.databinding.DialogUninstallBinding
import com.example.mvvmlibrary.dialog.BaseDialog

class DialogUnInstall protected constructor(context: Context):BaseDialog(context, 0){
    lateinit var activity: Activity
    lateinit var packageName: String
    override fun onStart() {
        super.onStart()
        setDialogSize(0.9f,0f)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        getTypedBinding<DialogUninstallBinding>().run {
            confirmButton.setOnClickListener {
                dismiss()
                // activity and packageName must be set before the click; for example, "com.a.b"
                // becomes the URI package:com.a.b.
                val packageURI = Uri.parse("package:$packageName")
                val uninstallIntent = Intent(Intent.ACTION_DELETE, packageURI)
                activity.startActivity(uninstallIntent)
            }
        }
    }
}
