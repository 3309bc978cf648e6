/*
 * Prompt that cannot be cancelled by back or an outside touch, so one of its two buttons must
 * close it; recharge first opens the recharge screen by class name.
 */
package net.talvomex.baidu.ui.comic.dialog

import android.app.Activity
import com.example.mvvmlibrary.base.BaseActivity
import com.example.mvvmlibrary.dialog.BaseDialog
import com.stejx.ynw.ypgqrr.goxg.R
import net.talvomex.baidu.databinding.DialogNeedPayBinding

class NeedPayDialog(
    private val activity: Activity
) :
    BaseDialog(activity, R.layout.dialog_need_pay) {
    lateinit var root: DialogNeedPayBinding

    override fun onStart() {
        super.onStart()
        setDialogSize(0.9f, 0f)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        root = typedBinding as DialogNeedPayBinding

        root.btnCancel.setOnClickListener {
            dismiss()
        }
        root.btnRecharge.setOnClickListener {
            (activity as BaseActivity).startActivityEasy(
                "net.talvomex.baidu.ui.wallet.RechargeActivity"
            )
            dismiss()
        }
    }
}
