/*
 * Shows a bottom-anchored dialog that, when started, only sets its size, cancel behavior, gravity
 * and slide animation, and wires no buttons.
 */
package net.talvomex.baidu.ui.editInfo.dialog

import android.content.Context
import android.view.Gravity

import com.example.mvvmlibrary.dialog.BaseDialog
import com.stejx.ynw.ypgqrr.goxg.R

import net.talvomex.baidu.databinding.DialogSexBinding

// 编辑资料 性别选择 底部弹框
class SexDialog: BaseDialog {

    /**
     * Layout id 0 is passed to BaseDialog, unlike PhotoDialog, which passes its own layout.
     */
    protected constructor(context: Context): super(context, 0)

    lateinit var root: DialogSexBinding

    override fun onStart() {
        super.onStart()
        // The cast throws if the base binding is not a DialogSexBinding.
        root = typedBinding as DialogSexBinding
        setDialogSize(1f, 0f)
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        val window = window!!
        val wl = window.attributes
        wl.gravity = Gravity.BOTTOM // 显示在底部


        // Assigning the attributes back applies the bottom gravity.
        window.attributes = wl
        window.setWindowAnimations(R.style.dialog_bottom_animation)
    }
}
