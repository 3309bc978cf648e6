/*
 * Every path ends in showMessage's short toast; show and the top-level showToast differ only in
 * where the context comes from.
 */
package app.util

import android.content.Context
import android.widget.Toast
import com.example.mvvmlibrary.base.App

object ToastHelper {
    fun showMessage(context: Context, msg: String?) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }

    fun show(context: Context, msg: String?) = showMessage(context, msg)
}

/** Shows msg with the application's context, for code that has no screen at hand. */
fun showToast(msg: String?) = ToastHelper.showMessage(App.instance, msg)
