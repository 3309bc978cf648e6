package com.example.mvvmlibrary.dialog

import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.AnimationDrawable
import com.example.mvvmlibrary.R
import com.example.mvvmlibrary.databinding.DialogLoading2Binding
import app.util.ScreenSize

/**
 * loading dialog
 *
 * starts the animation of its image in onStart
 */
class BaseLoadingDialog(context: Context) : BaseDialog(context, R.layout.dialog_loading2) {
    override fun onStart() {
        super.onStart()
        setCancelable(true)
        setCanceledOnTouchOutside(false)
        // The dialog is a square one fifth of the width or height, e.g. 2400 / 5 = 480 px. Other
        // orientations leave its size unchanged.
        if (context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            val width = ScreenSize(context).width / 5
            setDialogSizePx(width, width)
        } else if (context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            val height = ScreenSize(context).height / 5
            setDialogSizePx(height, height)
        }
        // The image background must be an AnimationDrawable or this cast throws.
        getTypedBinding<DialogLoading2Binding>().loadingImage
            .background
            .let {
                (it as AnimationDrawable).start()
            }
    }

    override fun onStop() {
        super.onStop()
        getTypedBinding<DialogLoading2Binding>().loadingImage
    }
}
