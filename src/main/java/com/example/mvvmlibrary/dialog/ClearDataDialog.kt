/*
 * Dialog fragment that shows a title and message; confirm runs callback and then dismisses, while
 * cancel only dismisses. callback must be assigned before confirm is clicked, or the lateinit
 * access throws. Its size is set through setWidthAndHeight(0.9f, 0f) on each start.
 */
package com.example.mvvmlibrary.dialog

import android.view.View
import app.dialog.listener.ActionCallback
import com.example.mvvmlibrary.base.BaseDialogFragment
import com.example.mvvmlibrary.databinding.DialogClearDataBinding

class ClearDataDialog protected constructor() : BaseDialogFragment(0) {
    lateinit var callback: ActionCallback
    var title: String? = null
    var message: String? = null

    companion object {

        fun onConfirmClick(dialog: ClearDataDialog, it: View) {
            dialog.callback.onAction()
            dialog.dismiss()
        }

        fun onCancelClick(dialog: ClearDataDialog, it: View) {
            dialog.dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        setWidthAndHeight(0.9f, 0f)
        (binding as DialogClearDataBinding).titleText.text = title
        (binding as DialogClearDataBinding).messageText.text = message
        binding.let {
            (binding as DialogClearDataBinding).confirmButton.setOnClickListener {
                // confirm
                onConfirmClick(this, it)
            }
            (binding as DialogClearDataBinding).cancelButton.setOnClickListener {
                // cancel
                onCancelClick(this, it)
            }
        }
    }
}
