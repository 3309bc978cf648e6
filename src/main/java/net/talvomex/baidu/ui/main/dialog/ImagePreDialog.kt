/*
 * Shows one image URL in a dialog that closes on any tap, whether on the picture or outside it.
 */
package net.talvomex.baidu.ui.main.dialog

import android.app.Activity
import android.os.Bundle
import com.example.mvvmlibrary.dialog.BaseDialog
import com.stejx.ynw.ypgqrr.goxg.R
import net.app.base.image.ImageLoader
import net.talvomex.baidu.databinding.DialogImgPreBinding

/**
 * Full-screen preview of one post picture; a tap anywhere closes it.
 */
class ImagePreDialog(activity: Activity, private val url: String) : BaseDialog(activity, R.layout.dialog_img_pre) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(true)
        // The generic binding is cast to this layout's generated class to reach the image view.
        val imgPre = (typedBinding as DialogImgPreBinding).imgPre
        ImageLoader.load(url, imgPre, R.drawable.bg_default)
        imgPre.setOnClickListener { dismiss() }
    }

    override fun onStart() {
        super.onStart()
        // The size is applied in onStart, once the dialog's window exists; 1f, 1f are passed for
        // both dimensions.
        setDialogSize(1f, 1f)
    }
}
