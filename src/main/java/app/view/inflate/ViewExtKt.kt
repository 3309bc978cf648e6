package app.view.inflate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

/** 操作 View 的扩展函数 */
fun ViewGroup.inflate2(@LayoutRes layoutResId: Int): View = LayoutInflater.from(
    context
).inflate(layoutResId, this, false)
