/*
 * A pull-to-refresh header for SmartRefreshLayout that inflates its own layout, finds a text view
 * and an image view in it, and keeps the image swinging with an endless rotation. All three
 * constructors call initView, so the child views, the animation and the added child exist however
 * the view is built. The drag, release and state callbacks are empty, so the header's look never
 * changes with drag progress or refresh state. The layout only moves it by translation and waits
 * the fixed finish delay.
 */
package net.talvomex.baidu.ui.main.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.alibaba.fastjson.JSONArray
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.stejx.ynw.ypgqrr.goxg.R

import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import com.scwang.smart.refresh.layout.util.SmartUtil

class MyClassicsHeader : ConstraintLayout, RefreshHeader {
    var loadingText: TextView? = null
    var loadingImage: ImageView? = null
    lateinit var dropTextJson: JSONArray
    /**
     * Kept as a field so the running animation stays reachable after initView starts it on
     * loadingImage.
     */
    var rotate: Animation? = null

    constructor(context: Context): super(context){
        initView(context)
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        return SpinnerStyle.Translate //返回 Header 真实视图的展示样式，这是必须的
    }

    @SuppressLint("RestrictedApi")
    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {

    }

    override fun getView(): View {
        return this
    }

    @SuppressLint("RestrictedApi")
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        // The same delay is returned whether success is true or false.
        return 500 //结束刷新动画时间
    }
    @SuppressLint("RestrictedApi")
    override fun onReleased(refreshLayout: RefreshLayout, headHeight: Int, extendHeight: Int) {

    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    @SuppressLint("RestrictedApi")
    override fun setPrimaryColors(vararg colors: Int) {
        //非必须复写
    }
    @SuppressLint("RestrictedApi")
    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        //非必须复写
    }

    @SuppressLint("RestrictedApi")
    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
    }

    override fun autoOpen(duration: Int, dragRate: Float, animationOnly: Boolean) = false


    @SuppressLint("RestrictedApi")
    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {
        //非必须复写
    }

    @SuppressLint("RestrictedApi")
    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context,attrs, defStyleAttr){
        initView(context)
    }

    fun initView(context: Context){
        // Inflated without a parent, so the root's layout params from the XML are dropped and the
        // size is set by addView below.
        val view = LayoutInflater.from(context).inflate(R.layout.my_class_header, null)
        loadingText = view.findViewById(R.id.txt_loading)
        loadingImage = view.findViewById(R.id.img_loading)

       // Swings from -60 to 60 degrees around the image centre, at 0.5 of its own width and
       // height. With REVERSE and INFINITE, each sweep takes 600 ms, so one full back-and-forth
       // cycle takes 1200 ms.
       rotate =RotateAnimation(
                -60f,
                60f,
                RotateAnimation.RELATIVE_TO_SELF,
                0.5f,
                RotateAnimation.RELATIVE_TO_SELF,
                0.5f
            ).apply {
                interpolator = LinearInterpolator()
                repeatMode =Animation.REVERSE
                duration = 600
                repeatCount = Animation.INFINITE
                fillAfter = true
                startOffset=10
            }
        // Started during construction, before the header is attached, so the image swings for the
        // header's whole life and not only while refreshing.
        loadingImage?.startAnimation(rotate)
        // Fills the parent's width; the height comes from SmartUtil.measureViewHeight on the inflated view.
        addView(view, LayoutParams.MATCH_PARENT,SmartUtil.measureViewHeight(view))

    }

}
