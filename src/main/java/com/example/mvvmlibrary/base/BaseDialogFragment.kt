/*
 * Base dialog that inflates its layout through data binding, binds it to its own lifecycle, and
 * sizes its window as a share of the screen. onCreateView builds the binding, and onViewCreated
 * then calls initView and doEvent for subclasses. onStart captures the dialog window and a
 * ScreenSize before setWidthAndHeight uses both. The resource getters pass names through to
 * ResourceLoader. onDestroy hides the soft keyboard when the input method is active.
 */
package com.example.mvvmlibrary.base

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.annotation.LayoutRes
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import app.util.ResourceLoader
import app.util.ScreenSize
import com.example.mvvmlibrary.R

open class BaseDialogFragment(@LayoutRes private val layoutId: Int) : DialogFragment(), EventView {
    /**
     * Set in onStart. setWidthAndHeight(Float, Float) dereferences it with !!, so calling that
     * method earlier throws.
     */
    var screenUtils: ScreenSize? = null

    open fun getDrawableResource(resouceName: String?): Drawable? {
        return ResourceLoader.getInstance().getDrawable2(resouceName)
    }

    open fun getMipmapResource(resouceName: String?): Drawable {
        return ResourceLoader.getInstance().getMipmap(resouceName)
    }


    open fun getStringResource(resouceName: String?): String {
        return ResourceLoader.getInstance().getString2(resouceName)
    }

    /**
     * 系统xml数据绑定g
     */
    private lateinit var dialogBaseBinding: ViewDataBinding

    /**
     * Reads the lateinit binding, so using it before onCreateView throws.
     */
    val binding: ViewDataBinding get() = dialogBaseBinding

    /**
     * 数据绑定
     */
    fun <T> getBinding(): T {
        // The cast is unchecked, so a wrong T fails only where the caller uses the result.
        return dialogBaseBinding as T
    }

    /**
     * Null until onStart. setDarkBg and both setWidthAndHeight overloads use !!, so they need
     * onStart to have run with a dialog present.
     */
    var window: Window? = null



    override fun beforeInit() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {


        /* 去掉title*/
        dialog?.let { it.requestWindowFeature(Window.FEATURE_NO_TITLE) }
        // Kept for binding and getBinding. Its root becomes the fragment's view.
        dialogBaseBinding =
            DataBindingUtil.inflate(layoutInflater, layoutId, container, false)

        // 设置LifecycleOwner以用于观察Live Data对象
        dialogBaseBinding.lifecycleOwner = this
        // 确保所有的数据绑定在设置生命周期拥有者后都有效
        dialogBaseBinding.executePendingBindings()

        return dialogBaseBinding.root
    }


    override fun onDestroy() {
        super.onDestroy()
        val inputMan = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        if (inputMan != null && inputMan.isActive) {
            inputMan.hideSoftInputFromWindow(view?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        // window and screenUtils are assigned only here, so both sizing helpers depend on onStart
        // having run.
        window = dialog?.window
        screenUtils = context?.let { ScreenSize(it) }
        // 设置宽度、高度
        setWidthAndHeight(0.3f, 0.15f)
        dialog?.let { it.setCanceledOnTouchOutside(false) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.let { it.setCanceledOnTouchOutside(false) }
        initView()
        doEvent()
    }

    /**
     * set the dim amount behind the dialog
     */
    fun setDarkBg(dimAmount: Float) {
        // Requires window to be set, so it is only usable from onStart on. setWidthAndHeight later
        // resets the dim to 0.6.
        val lp = window!!.attributes
        lp.dimAmount = dimAmount
        window!!.attributes = lp
    }

    /**
     * Sizes are fractions of the screen, and a height of exactly 0f means wrap content. The method
     * also clears decor padding, sets the dim to 0.6 and applies the white background.
     */
    fun setWidthAndHeight(widthfSize: Float, heightSize: Float) {
        val lp: WindowManager.LayoutParams? = window!!.attributes
        lp!!.gravity = Gravity.CENTER
        // toInt truncates: 1080 * 0.33 = 356.4 gives 356 px.
        lp.width = (screenUtils!!.width * widthfSize).toInt()
        if (heightSize == 0f) {
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        } else {
            lp.height = (screenUtils!!.height * heightSize).toInt()
        }
        window!!.decorView.setPadding(0, 0, 0, 0)
        lp.dimAmount =
            0.6f
        val drawable = ResourcesCompat.getDrawable(resources, R.drawable.base_white_shape, null)
        window!!.setBackgroundDrawable(drawable)
        window!!.attributes = lp
    }

    /**
     * Sizes are in pixels, and a height of 0 means wrap content. A width of 0 is applied as given.
     */
    fun setWidthAndHeight(widthSize: Int, heightSize: Int) {
        val lp = window!!.attributes
        lp.gravity = Gravity.CENTER
        lp.width = widthSize
        if (heightSize == 0) {
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        } else {
            lp.height = heightSize
        }
        val drawable = ResourcesCompat.getDrawable(resources, R.drawable.base_white_shape, null)
        window!!.setBackgroundDrawable(drawable)
        lp.dimAmount = 0.6f
        window!!.decorView.setPadding(0, 0, 0, 0)
        window!!.attributes = lp
    }

    override fun initView() {
    }

    override fun doEvent() {
    }
}
