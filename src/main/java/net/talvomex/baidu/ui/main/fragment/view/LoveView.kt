/*
 * Detects double taps itself by comparing the times of successive ACTION_DOWN events, and never
 * consumes a touch. Each double tap adds a temporary heart at the touch point, which grows, fades
 * and then removes itself.
 */
package net.talvomex.baidu.ui.main.fragment.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.ImageView
import com.stejx.ynw.ypgqrr.goxg.R

/**
 * Lies over the video: a double tap shows a heart where it was tapped and runs the callback. Touches
 * pass on to the views below, so single taps still reach the player.
 */
class LoveView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private var callBack: (() -> Unit)? = null
    /**
     * The eventTime of the last unmatched down. It is reset to 0 after a double tap, so a third
     * quick tap starts a new pair.
     */
    private var lastDownTime = 0L

    fun setCallBack(callBack: () -> Unit) {
        this.callBack = callBack
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            // For example, downs at 1000 and 1200 ms are 200 apart, under 300, so the second down
            // shows the heart.
            if (event.eventTime - lastDownTime < DOUBLE_TAP_TIMEOUT) {
                showHeart(event.x, event.y)
                callBack?.invoke()
                lastDownTime = 0L
            } else {
                lastDownTime = event.eventTime
            }
        }
        // Returning false leaves the rest of each gesture to the views below; each new down is
        // still offered here first.
        return false
    }

    private fun showHeart(x: Float, y: Float) {
        // 80dp in pixels; on a screen of density 3 that is 240.
        val size = (resources.displayMetrics.density * 80).toInt()
        val heart = ImageView(context)
        heart.setImageResource(R.drawable.icon_like_sel)
        addView(heart, LayoutParams(size, size))
        // Offsets by half the size so the heart is centred on the touch point.
        heart.x = x - size / 2
        heart.y = y - size / 2
        heart.animate().scaleX(1.5f).scaleY(1.5f).alpha(0f).setDuration(600)
            .withEndAction { removeView(heart) }.start()
    }

    private companion object {
        const val DOUBLE_TAP_TIMEOUT = 300L
    }
}
