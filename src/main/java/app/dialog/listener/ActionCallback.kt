/*
 * Declares one no-argument callback, returning nothing, for an action.
 */
package app.dialog.listener

/**
 * 定义事件回调
 */
interface ActionCallback {
    fun onAction()
}
