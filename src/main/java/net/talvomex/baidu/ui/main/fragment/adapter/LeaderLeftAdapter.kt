/*
 * Fills the item_rank_left list with CategoryBeanItem entries and keeps one of them selected. Each
 * bind logs the item through Logger.logError and then styles the title. The checked item is white
 * and bold on shape_rank_type_select, and the others are white_opacity_50 with no background. A
 * tap unchecks all items, checks the tapped position, notifies the listener and redraws every row.
 */
package net.talvomex.baidu.ui.main.fragment.adapter

import android.annotation.SuppressLint

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.mvvmlibrary.adapter.BaseRecycleAdapter
import com.example.mvvmlibrary.bean.CategoryBeanItem
import com.stejx.ynw.ypgqrr.goxg.R

import app.callback.item.ItemSelectListener
import app.util.Logger

import net.talvomex.baidu.databinding.ItemRankLeftBinding

/**
 * 左侧
 */
class LeaderLeftAdapter(
    data: MutableList<CategoryBeanItem>,
    val onItemOrChildrenViewClick: ItemSelectListener<CategoryBeanItem>
) : BaseRecycleAdapter<CategoryBeanItem>(R.layout.item_rank_left, data) {

    @SuppressLint("NotifyDataSetChanged")
    override fun convert(holder: BaseViewHolder, item: CategoryBeanItem) {
        super.convert(holder, item)
        val bind = holder.getBinding<ItemRankLeftBinding>()
        bind?.let {
            // This runs on every bind, so scrolling writes one log line for each row shown.
            Logger.logError(this, "item=$item")
            bind.txtTitle.text = item.title
            if (item.isCheck) {
                bind.txtTitle.setTextColor(context.resources.getColor(R.color.white))
                bind.txtTitle.paint.isFakeBoldText = true
                bind.txtTitle.setBackgroundResource(R.drawable.shape_rank_type_select)
            } else {
                bind.txtTitle.setTextColor(context.resources.getColor(R.color.white_opacity_50))
                bind.txtTitle.paint.isFakeBoldText = false
                // Clearing the background removes the highlight from a recycled row that was
                // selected before.
                bind.txtTitle.background = null
            }
            bind.txtTitle.setOnClickListener { v ->
                data.forEach { label -> label.isCheck = false }
                data[holder.layoutPosition].isCheck = true
                onItemOrChildrenViewClick.onItemSelected(holder.layoutPosition, item)
                notifyDataSetChanged()
            }
        }
    }

}
