/*
 * Message-only dialog fragment whose size is set through setWidthAndHeight(0.8f, 0f); confirm
 * dismisses first and then runs callback, while cancel only dismisses.
 */
package com.example.mvvmlibrary.dialog

import android.view.View
import app.dialog.listener.ActionCallback
import com.example.mvvmlibrary.base.BaseDialogFragment
import com.example.mvvmlibrary.databinding.DialogConformBinding

class ConformDialog protected constructor() : BaseDialogFragment(0) {
    lateinit var callback: ActionCallback
    var message: String? = null

    companion object {

        fun onConfirmClick(dialog: ConformDialog, it: View) {
            dialog.dismiss()
            // callback is read after the dismiss, so it must already be set; an unset lateinit
            // throws here after the dialog has already closed.
            dialog.callback.onAction()
        }

        fun onCancelClick(dialog: ConformDialog, it: View) {
            dialog.dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        setWidthAndHeight(0.8f, 0f)
        (binding as DialogConformBinding).messageText.text = message
        binding.let {
            (binding as DialogConformBinding).confirmButton.setOnClickListener {
                // confirm
                onConfirmClick(this, it)
            }
            (binding as DialogConformBinding).cancelButton.setOnClickListener {
                // cancel
                onCancelClick(this, it)
            }
        }
    }
}
