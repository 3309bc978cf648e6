/*
 * Reads the running package's version and keeps the channel under "channel" in the default
 * preference store.
 */
package app.util

import android.content.Context

object AppUtils {
    /**
     * longVersionCode is cut to an Int, dropping any high bits.
     */
    fun getVersionCode(context: Context): Int =
        context.packageManager.getPackageInfo(context.packageName, 0).longVersionCode.toInt()

    fun getVersionName(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

    /** Keeps the distribution channel the app was built for. */
    fun setChannel(context: Context, channel: String) {
        PrefsHelper.putValue("channel", channel)
    }
}
