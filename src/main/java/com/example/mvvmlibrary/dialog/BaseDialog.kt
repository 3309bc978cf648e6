/*
 * Base AlertDialog that inflates its layout through data binding in onCreate and exposes that
 * binding for subclasses to cast to their generated type. binding exists only after onCreate, so
 * subclasses read it and size the window from onStart onward. Sizing works either as a fraction of
 * screenMetrics or in pixels, and in both cases zero means wrap content. On each press, touch
 * dispatch hides the soft keyboard when it lands outside a focused EditText, then passes the event
 * on as usual.
 */
package com.example.mvvmlibrary.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.util.ScreenSize

/**
 * define dialog common fun
 *
 * @property binding data binding of the inflated layout
 * @property layoutId to inflate dialog
 * @property activity context used to inflate the layout and to look up the input method service
 */
open class BaseDialog(
    private val activity: Context,
    @LayoutRes var layoutId: Int
) :
    AlertDialog(activity) {
    lateinit var binding: ViewDataBinding


    /**
     * The cast to T is unchecked, so a wrong T fails with ClassCastException where the result is
     * used, not here.
     */
    fun <T> getTypedBinding(): T {
        return binding as T

    }

    /** The binding for callers that cast it themselves (`typedBinding as XBinding`). */
    val typedBinding: ViewDataBinding
        @JvmName("typedBindingProperty") get() = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        // A window feature must be requested before content is set, so this comes ahead of
        // setContentView below.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        // contentView
        binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(activity),
            layoutId, null, false
        )
        setContentView(binding.root)
        binding.executePendingBindings()
        setCanceledOnTouchOutside(false)
    }

    public var screenMetrics: ScreenSize = ScreenSize(context)

    /**
     * Control dialog margin by view percentage
     *
     * @param widthRatio percentage of width
     * @param heightRatio percentage of height
     *
     */
    fun setDialogSize(widthRatio: Float, heightRatio: Float) {
        val p: WindowManager.LayoutParams = window!!.attributes
        p.gravity = Gravity.CENTER
        // A ratio of exactly 0 means wrap content; otherwise the screen size is scaled and
        // truncated, e.g. 2000 px tall with 0.5 gives 1000 px, and ratios above 1 are not clamped.
        when (heightRatio == 0F) {
            true -> {
                p.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            else -> {
                p.height = (screenMetrics.height * heightRatio).toInt()

            }
        }
        when (widthRatio == 0F) {
            true -> {
                p.width = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            else -> {
                // For example, a width of 1080 with a ratio of 0.9 gives 972 px.
                p.width = (screenMetrics.width * widthRatio).toInt()
            }
        }
        p.dimAmount = 0.6f
        // The transparent background lets the layout's own shape show, and the changed params take
        // effect only once they are assigned back to window.attributes.
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        window!!.attributes = p
    }

    /**
     * Set dialog size in pixels; 0 means wrap content
     */
    fun setDialogSizePx(width: Int, height: Int) {
        val p: WindowManager.LayoutParams = window!!.attributes
        p.gravity = Gravity.CENTER
        // Only 0 is translated; any other value, including negative constants such as MATCH_PARENT
        // (-1), is passed through as given.
        when (height == 0) {
            true -> {
                p.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            else -> {
                p.height = height
            }
        }
        when (width == 0) {
            true -> {
                p.width = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            else -> {
                p.width = width
            }
        }
        p.dimAmount = 0.6F
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        window!!.attributes = p
    }

    override fun onStart() {
        super.onStart()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The keyboard is checked only on ACTION_DOWN, and that event still goes through the
        // normal super dispatch.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            // currentFocus may be null, but shouldHideKeyboard then returns false, so v!! is
            // reached only for a non-null EditText.
            if (shouldHideKeyboard(v, ev)) {
                val im = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                if (im != null) {
                    im.hideSoftInputFromWindow(v!!.windowToken, 0)
                }
            }
            return super.dispatchTouchEvent(ev)
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        return if (window!!.superDispatchTouchEvent(ev)) {
            true
        } else onTouchEvent(ev)
    }

    /**
     * True when the focused view is an EditText and the touch lies outside its bounds
     */
    open fun shouldHideKeyboard(v: View?, event: MotionEvent): Boolean {
        if (v != null && v is EditText) {
            val location = intArrayOf(0, 0)
            // The EditText bounds are taken in window coordinates and compared with the event's x
            // and y as the same frame.
            v.getLocationInWindow(location)
            val left = location[0]
            val top = location[1]
            val bottom: Int = top + v.height
            val right: Int = left + v.width
            // The edges are exclusive: with left 100 and width 200, so right 300, a touch at x =
            // 300 counts as outside and hides the keyboard.
            return !(event.x > left && event.x < right && event.y > top && event.y < bottom)
        }
        return false
    }
}
