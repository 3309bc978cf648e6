/*
 * Receives the Luban-compressed gallery image and logs its size in whole KB, so 2048 bytes logs 2.
 * It then passes the file's absolute path to uploadAvatar. The start and error callbacks do
 * nothing.
 */
package net.talvomex.baidu.ui.editInfo

import app.util.Logger
import top.zibin.luban.OnNewCompressListener
import java.io.File

class GalleryCompressListener(private val activity: EditInfoActivity) : OnNewCompressListener {
    override fun onStart() {
    }

    override fun onSuccess(source: String, compressFile: File) {
        Logger.logError(activity,"FILE=="+compressFile.length()/1024)
        val iconUrl = compressFile.absolutePath
        activity.uploadAvatar(iconUrl)
    }

    override fun onError(source: String, e: Throwable) {
    }
}
