/*
 * Shows a confirmation dialog that cannot be dismissed by touching outside it or by pressing back.
 * Cancel only closes it; Confirm calls the ActionCallback first and then closes it.
 */
package net.talvomex.baidu.ui.wallet.fragment.dialog

import android.app.Activity
import com.example.mvvmlibrary.dialog.BaseDialog
import com.stejx.ynw.ypgqrr.goxg.R
import app.dialog.listener.ActionCallback
import net.talvomex.baidu.databinding.DialogPayBinding

class PayDialog(
    private val activity: Activity,
    private val onYesNoChooseListener: ActionCallback,
) : BaseDialog(activity, R.layout.dialog_pay) {

    /**
     * This is assigned only in onStart, so reading it before the dialog starts throws.
     */
    lateinit var root: DialogPayBinding

    override fun onStart() {
        super.onStart()
        setDialogSize(0.90f, 0f)
        // With outside touches and the back key disabled, the two buttons are the only way to
        // close the dialog.
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        root = typedBinding as DialogPayBinding

        root.btnCancel.setOnClickListener {
            dismiss()
        }
        // onAction runs before dismiss, so the callback runs while the dialog is still showing.
        root.btnConfirm.setOnClickListener {
            onYesNoChooseListener.onAction()
            dismiss()
        }
    }

}
