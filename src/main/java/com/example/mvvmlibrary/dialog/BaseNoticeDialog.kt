/*
 * Notice dialog that fills its title and message from the data JSON and routes its confirm and
 * cancel clicks to the listener. Both listener and data must be assigned before the dialog starts,
 * since onStart reads them. It is sized to 0.95 of the screen width with wrap-content height, and
 * neither back nor an outside touch cancels it.
 */
package com.example.mvvmlibrary.dialog

import android.content.Context
import android.view.View
import app.dialog.listener.DialogStateListener
import com.alibaba.fastjson.JSONObject
import com.example.mvvmlibrary.R
import com.example.mvvmlibrary.databinding.DialogNoticeBinding

class BaseNoticeDialog(context: Context) : BaseDialog(context, R.layout.dialog_notice) {

    lateinit var listener: DialogStateListener
    lateinit var data: JSONObject


    companion object {
        fun onConfirmClick(dialog: BaseNoticeDialog, it: View) {
            dialog.listener.onDismiss(dialog)
        }

        fun onCancelClick(dialog: BaseNoticeDialog, it: View) {
            dialog.listener.onShow(dialog)
        }
    }

    override fun onStart() {
        super.onStart()
        this.setDialogSize(0.95F, 0f)
        setCanceledOnTouchOutside(false)
        this.setCancelable(false)
        (binding as DialogNoticeBinding).titleText.text = data["title"].toString()
        (binding as DialogNoticeBinding).messageText.text = data["msg"].toString()
        binding.let {
            (binding as DialogNoticeBinding).confirmButton.setOnClickListener {
                // confirm
                onConfirmClick(this, it)
            }
            (binding as DialogNoticeBinding).cancelButton.setOnClickListener {
                // cancel
                onCancelClick(this, it)
            }
        }
    }
}
