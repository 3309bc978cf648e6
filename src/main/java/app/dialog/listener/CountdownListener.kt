/*
 * Receives remaining milliseconds on each tick, plus a separate finish notification.
 */
package app.dialog.listener

/**
 * 定义倒计时监听器
 */
interface CountdownListener {
    fun onTick(millisUntilFinished: Long)
    fun onFinish()
}
