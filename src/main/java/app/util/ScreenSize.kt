/*
 * Read once at construction; a later rotation or resize leaves both values unchanged.
 */
package app.util

import android.content.Context

/** The screen's size in pixels. */
class ScreenSize(context: Context) {
    val width: Int = context.resources.displayMetrics.widthPixels
    val height: Int = context.resources.displayMetrics.heightPixels
}
