/*
 * Tags Logcat lines with the given object's simple class name, so a String passed as tag appears
 * as "String".
 */
package app.util

import android.util.Log

object Logger {
    @JvmStatic
    fun logError(tag: Any?, msg: String) {
        Log.e(tagOf(tag), msg)
    }

    @JvmStatic
    fun debug(tag: Any?, msg: String) {
        Log.d(tagOf(tag), msg)
    }

    private fun tagOf(tag: Any?): String = tag?.javaClass?.simpleName ?: "App"
}

fun logError(tag: Any?, msg: String) = Logger.logError(tag, msg)

/**
 * It gets its own JVM name because on the JVM it has the same signature as the top-level logError.
 */
@JvmName("logErrorFor")
fun Any.logError(msg: String) = Logger.logError(this, msg)
