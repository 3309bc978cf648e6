/*
 * Shows the category label bar from a CategoryBean, which is passed in directly as the item list,
 * and keeps one label selected. A tap on a title clears isCheck everywhere and marks the row at
 * the tapped layoutPosition. It then passes that position and the bound item to the listener and
 * refreshes all rows, so the old selection loses its styling.
 */
package net.talvomex.baidu.ui.main.fragment.adapter

import android.annotation.SuppressLint
import android.view.View

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.mvvmlibrary.adapter.BaseRecycleAdapter
import com.example.mvvmlibrary.base.BaseFragment
import com.example.mvvmlibrary.bean.CategoryBean
import com.example.mvvmlibrary.bean.CategoryBeanItem
import com.stejx.ynw.ypgqrr.goxg.R

import app.callback.item.ItemSelectListener

import net.talvomex.baidu.databinding.ItemTypeLabelBinding

/**
 *分类标签栏
 */
class LabelAdapter(
    data: CategoryBean,
    private val fragment: BaseFragment,
    val onItemOrChildrenViewClick: ItemSelectListener<CategoryBeanItem>
) : BaseRecycleAdapter<CategoryBeanItem>(R.layout.item_type_label, data) {

    @SuppressLint("NotifyDataSetChanged")
    override fun convert(holder: BaseViewHolder, item: CategoryBeanItem) {
        super.convert(holder, item)
        // Holders without a binding are left untouched by this bind.
        val bind = holder.getBinding<ItemTypeLabelBinding>()
        bind?.let {
            bind.titleText.text = item.title
            if (item.isCheck) {
                // Both states use color_1d1d1d, so selection shows only through a text size of 20
                // versus 14, bold text and the visible line.
                bind.titleText.setTextColor(context.resources.getColor(R.color.color_1d1d1d))
                bind.titleText.textSize = 20f
                bind.lineView.visibility = View.VISIBLE
                bind.titleText.paint.isFakeBoldText = true
            } else {
                bind.titleText.setTextColor(context.resources.getColor(R.color.color_1d1d1d))
                bind.lineView.visibility = View.GONE
                bind.titleText.textSize = 14f
                bind.titleText.paint.isFakeBoldText = false
            }
            bind.titleText.setOnClickListener { v ->
                data.forEach { label -> label.isCheck = false }
                data[holder.layoutPosition].isCheck = true
                onItemOrChildrenViewClick.onItemSelected(holder.layoutPosition, item)
                notifyDataSetChanged()
            }
        }
    }

}
