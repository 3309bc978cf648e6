/*
 * Decides on each drag whether the parent may intercept touches. A horizontal move of more than 1
 * pixel keeps the parent out, and a vertical move of more than 100 pixels hands control back to
 * it. isVerticalScroll carries that decision from MOVE to UP and CANCEL, and only MOVE changes it,
 * so a new gesture starts with the previous gesture's value.
 */
package net.talvomex.baidu.ui.main.fragment.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

/**
 * 横向拖动时禁止父布局拦截，纵向拖动时交给父布局
 */
class NestedRecyclerView(context: Context, attrs: AttributeSet) : RecyclerView(context, attrs) {

    var downX = 0f
    var downY = 0f
    var isVerticalScroll = false
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                // With one child or none, moves go straight to normal RecyclerView handling and
                // the parent is left alone.
                if (childCount > 1) {
                    val x = event.x
                    val y = event.y
                    // The horizontal checks come first, so a move from (100,100) to (102,300)
                    // counts as horizontal even though it went 200 pixels down.
                    if (downX - x > 1) {
                        parent.requestDisallowInterceptTouchEvent(true)
                        isVerticalScroll = false
                    } else if (x - downX > 1) {
                        parent.requestDisallowInterceptTouchEvent(true)
                        isVerticalScroll = false
                    } else if (downY - y > 100) {
                        parent.requestDisallowInterceptTouchEvent(false)
                        isVerticalScroll = true
                    } else if (y - downY > 100) {
                        parent.requestDisallowInterceptTouchEvent(false)
                        isVerticalScroll = true
                    }
                    // Returning true consumes the move without calling super, so the list itself
                    // does not scroll.
                    if (isVerticalScroll) {
                        return true
                    }
                } else {
                    return super.onTouchEvent(event)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (isVerticalScroll) {
                    parent.requestDisallowInterceptTouchEvent(false)
                } else {
                    parent.requestDisallowInterceptTouchEvent(true)
                }
                if (isVerticalScroll) {
                    return true
                }
            }
        }
        return super.onTouchEvent(event)
    }
}
