/*
 * Handles the gallery picker's result by logging the first item's path and compressing that item's
 * real path with Luban. GalleryCompressListener then uploads the compressed file. A null result or
 * a cancel does nothing.
 */
package net.talvomex.baidu.ui.editInfo

import app.util.Logger
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import top.zibin.luban.Luban
import java.util.ArrayList

class GalleryResultListener(private val activity: EditInfoActivity) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>?) {
        result?.let {
            Logger.logError(activity,"result=="+result.get(0).path)

            // ignoreBy(100) sets the size threshold, in KB, below which Luban does not compress.
            Luban.with(activity)
                .load(result.get(0).realPath)
                .ignoreBy(100)
                .setCompressListener( GalleryCompressListener(activity))
                .launch()

        }
    }

    override fun onCancel() {
    }
}
