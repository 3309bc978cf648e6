/*
 * Takes the compressed camera photo from Luban and passes its absolute path to
 * EditInfoActivity.uploadAvatar. The start and error callbacks do nothing.
 */
package net.talvomex.baidu.ui.editInfo

import top.zibin.luban.OnNewCompressListener
import java.io.File

class CameraCompressListener(private val activity: EditInfoActivity) : OnNewCompressListener {
    override fun onStart() {
    }

    override fun onSuccess(source: String, compressFile: File) {
        val iconUrl = compressFile.absolutePath
        activity.uploadAvatar(iconUrl)
    }

    override fun onError(source: String, e: Throwable) {
    }
}
