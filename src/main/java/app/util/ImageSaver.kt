/*
 * Inserts a bitmap into MediaStore's images, titled card_ plus the current milliseconds, so saves
 * made in different milliseconds get distinct titles.
 */
package app.util

import android.content.Context
import android.graphics.Bitmap
import android.provider.MediaStore

object ImageSaver {
    /** Adds the bitmap to the gallery; returns the new image's URI, or null when it failed. */
    fun saveBitmapToGallery(context: Context, bitmap: Bitmap): String? =
        MediaStore.Images.Media.insertImage(context.contentResolver, bitmap, "card_${System.currentTimeMillis()}", null)
}
