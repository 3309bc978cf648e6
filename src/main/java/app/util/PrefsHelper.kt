/*
 * Each call fetches the store from App.instance, which must be set before first use. Writes go
 * through apply, so they are visible at once and reach disk in the background.
 */
package app.util

import android.content.Context
import android.content.SharedPreferences
import com.example.mvvmlibrary.base.App

/**
 * Key-value storage in the app's default store or in a named one. A value is read back by the type
 * of the default that is given.
 */
object PrefsHelper {
    private const val DEFAULT_NAME = "default"

    private fun prefs(name: String): SharedPreferences =
        App.instance.getSharedPreferences(name, Context.MODE_PRIVATE)

    fun putValue(key: String, value: Any?) = putValueNamed(DEFAULT_NAME, key, value)

    fun <T> getFromDefault(key: String, default: T): T = getFromNamed(DEFAULT_NAME, key, default)

    fun putValueNamed(name: String, key: String, value: Any?) {
        val editor = prefs(name).edit()
        // A null value removes the key. Other types, such as Double or String, are saved as their
        // toString text and can be read back only as strings.
        when (value) {
            null -> editor.remove(key)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> getFromNamed(name: String, key: String, default: T): T {
        val prefs = prefs(name)
        // The default's runtime type picks the getter, so a key stored as Int but read with a
        // String default throws ClassCastException; a null default reads a string.
        return when (default) {
            is Int -> prefs.getInt(key, default)
            is Long -> prefs.getLong(key, default)
            is Boolean -> prefs.getBoolean(key, default)
            is Float -> prefs.getFloat(key, default)
            else -> prefs.getString(key, default as String?)
        } as T
    }

}
