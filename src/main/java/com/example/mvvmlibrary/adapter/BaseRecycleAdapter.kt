/*
 * Adapts BaseQuickAdapter so that item views are inflated through data binding from the layout id
 * given at construction, and each holder wraps the binding's root view. convert is empty here, so
 * subclasses fill in items themselves.
 */
package com.example.mvvmlibrary.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

open abstract class BaseRecycleAdapter<T>(
    @LayoutRes layoutResId: Int,
     data: MutableList<T>?
) : BaseQuickAdapter<T, BaseViewHolder>(layoutResId, data) {

    /**
     * Copied from the constructor's layoutResId in init, and read by onCreateViewHolder as the
     * layout to inflate.
     */
    var layoutId = 0

    init {
        layoutId = layoutResId
    }

    override fun convert(holder: BaseViewHolder, item: T) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        super.onCreateViewHolder(parent, viewType)
        val inflater = LayoutInflater.from(context)

        // Item views are inflated through data binding
        val binding: ViewDataBinding = DataBindingUtil.inflate(inflater, layoutId, parent, false)


        return BaseViewHolder(binding.root)
    }


}
