package net.talvomex.baidu.ui.main.fragment.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout

import androidx.viewpager2.widget.ViewPager2

import kotlin.math.absoluteValue

/**
 * 嵌套在ViewPager
 */
class NestedFrameLayout : FrameLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    var touchDownX = 0f
    var touchDownY = 0f
    var touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    /**
     * Only the first child is consulted for scrollability.
     */
    private fun getChild(): View? {
        return if (childCount > 0) getChildAt(0) else null
    }

    /**
     * This walks up the ancestors to the nearest ViewPager2 and returns null if there is none.
     */
    private fun getParentViewPager(): ViewPager2? {
        var v: View? = parent as? View
        while (v != null && v !is ViewPager2) {
            v = v.parent as? View
        }
        return v as? ViewPager2
    }

    /**
     * @return True if child view could scroll, false otherwise.
     */
    fun canScrollInDirection(
            @ViewPager2.Orientation orientation: Int,
            direction: Float
    ): Boolean {
        // The finger delta is negated into a scroll direction. For example, direction = 12f
        // (finger moving right or down) becomes -1, which asks whether the child can scroll back
        // toward its start.
        val scrollDirection = -Math.signum(direction).toInt()
        return when (orientation) {
            ViewPager2.ORIENTATION_HORIZONTAL -> getChild()?.canScrollHorizontally(scrollDirection)
                    ?: false
            ViewPager2.ORIENTATION_VERTICAL -> getChild()?.canScrollVertically(scrollDirection)
                    ?: false
            else -> throw IllegalArgumentException()
        }
    }

    fun dispatchParentTouch(event: MotionEvent) {
        // Without a parent ViewPager, or if the child cannot scroll either way, leave the parent's touch handling alone
        val orientation = getParentViewPager()?.orientation ?: return
        if (!canScrollInDirection(orientation, -1f) &&
                !canScrollInDirection(orientation, 1f)
        ) return

        if (event.action == MotionEvent.ACTION_DOWN) {
            // Cache touch start
            touchDownX = event.x
            touchDownY = event.y
            // Disable parent interception for beginning
            parent.requestDisallowInterceptTouchEvent(true)
        } else if (event.action == MotionEvent.ACTION_MOVE) {
            // Calc distances from beginning
            val dX = event.x - touchDownX
            val dY = event.y - touchDownY

            val isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL
            // Movement along the pager's own axis counts at half weight, which favours the child
            // for diagonal drags. For example, in a horizontal pager dX = 30 and dY = 20 give
            // scaledDx = 15 and scaledDy = 20, so the drag is treated as perpendicular.
            val scaledDx = dX.absoluteValue * if (isVpHorizontal) .5f else 1f
            val scaledDy = dY.absoluteValue * if (isVpHorizontal) 1f else .5f
            // Until either scaled distance passes touchSlop, the disallow set on ACTION_DOWN stays
            // in force.
            if (scaledDx > touchSlop || scaledDy > touchSlop) {
                if (isVpHorizontal == (scaledDy > scaledDx)) {
                    // Gesture is perpendicular, allow parent
                    parent.requestDisallowInterceptTouchEvent(false)
                } else {
                    // Gesture is parallel, query child if movement in that direction is possible
                    if (canScrollInDirection(orientation, if (isVpHorizontal) dX else dY)) {
                        // Child can scroll, disallow all parents again
                        parent.requestDisallowInterceptTouchEvent(true)
                    } else {
                        // Child cannot scroll, allow all parents to intercept
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
        }
    }

    /**
     * This only adjusts the parent's permission to intercept; the interception decision itself is
     * left to super.
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        dispatchParentTouch(event)

        return super.onInterceptTouchEvent(event)
    }
}
