/*
 * Shows the coin price. On confirm it sends the episode id to Repository.coinPayVideo, where a
 * code of 0 counts as success. The callback runs only after a successful purchase, and only after
 * the dialog has been dismissed.
 */
package net.talvomex.baidu.ui.video.fragment.dialog

import android.app.Activity
import app.dialog.listener.ActionCallback
import app.net.Repository
import app.util.ToastHelper
import com.alibaba.fastjson.JSONObject
import com.example.mvvmlibrary.dialog.BaseDialog
import com.stejx.ynw.ypgqrr.goxg.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import net.talvomex.baidu.databinding.DialogPayCoinBinding

/**
 * Offers to buy an unpaid episode for its coins. A purchase the server accepts closes the dialog
 * and runs the callback; a refused one (too few coins) shows the server's message.
 */
class PayCoinDialog(
    private val activity: Activity,
    private val payCoin: Int,
    private val id: String,
    private val callback: ActionCallback,
) : BaseDialog(activity, R.layout.dialog_pay_coin) {

    lateinit var root: DialogPayCoinBinding

    override fun onStart() {
        super.onStart()
        setDialogSize(0.9f, 0f)
        // The binding and the listeners are set in onStart, so they are applied again each time
        // the dialog is shown.
        root = typedBinding as DialogPayCoinBinding
        // The title embeds the price, so 30 gives "本集需要30金币解锁".
        root.txtTitle.text = "本集需要${payCoin}金币解锁"
        root.btnCancel.setOnClickListener {
            dismiss()
        }
        root.btnConfirm.setOnClickListener {
            pay()
        }
    }

    private fun pay() {
        // The coroutine runs on the main dispatcher, so dismiss and the toast run on the UI thread
        // once the request returns.
        MainScope().launch(Dispatchers.Main) {
            val result = Repository.coinPayVideo(JSONObject().apply {
                put("id", id)
            })
            // Any non-zero code leaves the dialog open and shows the server's message.
            if (result.code == 0) {
                dismiss()
                callback.onAction()
            } else {
                ToastHelper.showMessage(activity, result.message)
            }
        }
    }
}
