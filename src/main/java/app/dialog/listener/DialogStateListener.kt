/*
 * Reports an AlertDialog being shown or dismissed, passing that dialog.
 */
package app.dialog.listener

import androidx.appcompat.app.AlertDialog

/**
 * 定义 AlertDialog 的状态监听器
 */
interface DialogStateListener {
    fun onShow(dialog: AlertDialog)
    fun onDismiss(dialog: AlertDialog)
}
