/*
 * DialogFragment base that binds a view model to its layout and shows a loading dialog while the
 * model's loading flag is true. onCreateView creates the model and binding, and onViewCreated then
 * runs initView, which builds the loading dialog, before doEvent starts observing. Sizing needs
 * window and screenUtils, which are first set in onStart, so the setWidthAndHeight overloads only
 * work from the first onStart on. Each start sizes the dialog to 30% of the screen width by 15% of
 * its height and stops it from closing on an outside touch.
 */
package com.example.mvvmlibrary.base

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import app.util.ResourceLoader
import app.util.ScreenSize
import com.example.mvvmlibrary.R
import com.example.mvvmlibrary.dialog.BaseLoadingDialog

open class BaseMVVMDialogFragment<VM : BaseLayoutViewModel> constructor(
    @LayoutRes private val layoutId: Int,
    private val clazz: Class<VM>,
) : DialogFragment(), EventView {

    lateinit var mRealVM: VM

    lateinit var TAG: String

    lateinit var screenUtils: ScreenSize

    lateinit var window: Window

    lateinit var loadingFragmentDialog: BaseLoadingDialog

    override fun beforeInit() {
        TAG = clazz.simpleName
    }

    override fun doEvent() {
        // The observer is tied to this fragment's view, so it ends with the dialog.
        mRealVM.loading.observe(viewLifecycleOwner, {
            if (it) showLoading() else hideLoaing()
        })
    }

    override fun initView() {
        // This has to run before doEvent, because the observer may call showLoading as soon as it
        // is attached.
        loadingFragmentDialog = BaseLoadingDialog(requireActivity())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        beforeInit()
        mRealVM = ViewModelProvider(this).get(clazz)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, container, false)
        // If inflate gives null, no model is bound and onCreateView returns a null view.
        binding?.lifecycleOwner = this
        binding?.setVariable(mRealVM.id(), mRealVM)
        binding?.executePendingBindings()
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        doEvent()
    }

    override fun onStart() {
        super.onStart()
        // The !! operators throw if the dialog has no window or the fragment has no context.
        window = dialog?.window!!
        screenUtils = context?.let { ScreenSize(it) }!!
        // On a 1080 by 2340 pixel screen this gives a 324 by 351 pixel dialog.
        setWidthAndHeight(0.3f, 0.15f)
        dialog?.setCanceledOnTouchOutside(false)
    }

    /**
     * Sizes are in pixels and the width is used as given. A height of 0 means wrap content, and
     * this overload uses base_shape as the background.
     */
    fun setWidthAndHeight(width: Int, height: Int) {
        val window = this.window
        val params = window.attributes
        params.gravity = Gravity.CENTER
        params.width = width
        if (height == 0) {
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
        } else {
            params.height = height
        }
        val drawable = ResourcesCompat.getDrawable(this.resources, R.drawable.base_shape, null)
        window.setBackgroundDrawable(drawable)
        window.attributes = params
    }

    fun setWidthAndHeight(widthRatio: Float, heightRatio: Float) {
        val window = this.window
        val params = window.attributes
        params.gravity = Gravity.CENTER
        params.width = ((this.screenUtils.width) * widthRatio).toInt()
        // A ratio of 0 means wrap content, not zero height. Other ratios scale the screen height,
        // and this overload uses base_white_shape.
        if (heightRatio == 0f) {
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
        } else {
            params.height = ((this.screenUtils.height) * heightRatio).toInt()
        }
        val drawable = ResourcesCompat.getDrawable(this.resources, R.drawable.base_white_shape, null)
        window.setBackgroundDrawable(drawable)
        window.attributes = params
    }

    fun showLoading() {
        loadingFragmentDialog.show()
    }

    fun hideLoaing() {
        if (loadingFragmentDialog != null) {
            loadingFragmentDialog.dismiss()
        }
    }

    /**
     * These helpers look up a string, drawable or mipmap by its resource name through the
     * ResourceLoader singleton.
     */
    open fun getStringResource(name: String?): String {
        return ResourceLoader.getInstance().getString2(name)
    }

    open fun getDrawableResource(name: String?): Drawable {
        return ResourceLoader.getInstance().getDrawable2(name)
    }

    open fun getMipmapResource(name: String?): Drawable {
        return ResourceLoader.getInstance().getMipmap(name)
    }
}
