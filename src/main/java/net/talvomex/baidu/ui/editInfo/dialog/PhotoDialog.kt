/*
 * Shows a bottom sheet with take-photo, pick-photo and cancel buttons. Each button calls the
 * matching OnPhotoBtnListener method given at construction and then dismisses the dialog.
 */
package net.talvomex.baidu.ui.editInfo.dialog

import android.app.Activity
import android.view.Gravity
import android.view.View

import com.example.mvvmlibrary.dialog.BaseDialog
import com.stejx.ynw.ypgqrr.goxg.R

import app.listener.OnPhotoBtnListener

import net.talvomex.baidu.databinding.DialogPhotoBinding

class PhotoDialog(val activity: Activity, val onPhotoBtnListener: OnPhotoBtnListener) : BaseDialog(activity, R.layout.dialog_photo) {
    lateinit var root: DialogPhotoBinding

    override fun onStart() {
        super.onStart()
        // root is only assigned here, so nothing may read it before the dialog has started.
        root = typedBinding as DialogPhotoBinding
        setDialogSize(1f, 0f)
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        // The !! throws if the dialog has no window.
        val window = window!!
        val wl = window.attributes
        wl.gravity = Gravity.BOTTOM // 显示在底部

        // Writing the attributes back is what applies the bottom gravity to the window.
        window.attributes = wl
        window.setWindowAnimations(R.style.dialog_bottom_animation)

        root.btnTakePhoto.setOnClickListener(this::onTakePhotoClicked)
        root.btnPickPhoto.setOnClickListener(this::onPickPhotoClicked)
        root.btnCancel.setOnClickListener(this::onCancelClicked)

    }

    /**
     * The listener runs before dismiss, so its work begins while the dialog is still showing.
     */
    private fun onTakePhotoClicked(v: View) {
        onPhotoBtnListener.onTakePhoto()
        dismiss()
    }

    private fun onPickPhotoClicked(v: View) {
        onPhotoBtnListener.onPickPhoto()
        dismiss()
    }

    private fun onCancelClicked(v: View) {
        onPhotoBtnListener.onCancel()
        dismiss()
    }
}
