/*
 * Renders RankBean titles as a selectable tab strip using the item_video_label layout. Each bind
 * styles a tab from its isCheck flag. A tap on the title makes the tapped row the only checked
 * one, reports it to the ItemSelectListener and refreshes the list.
 */
package net.talvomex.baidu.ui.main.fragment.adapter

import android.annotation.SuppressLint
import android.view.View

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.mvvmlibrary.adapter.BaseRecycleAdapter
import com.example.mvvmlibrary.bean.RankBean
import com.stejx.ynw.ypgqrr.goxg.R

import app.callback.item.ItemSelectListener

import net.talvomex.baidu.databinding.ItemVideoLabelBinding

/**
 *排行视频
 */
class LeaderVideoLabelAdapter(
    data: MutableList<RankBean>,
    val onItemOrChildrenViewClick: ItemSelectListener<RankBean>
) : BaseRecycleAdapter<RankBean>(R.layout.item_video_label, data) {

    @SuppressLint("NotifyDataSetChanged")
    override fun convert(holder: BaseViewHolder, item: RankBean) {
        super.convert(holder, item)
        // If the binding is missing, the whole block is skipped and the row keeps its earlier
        // views.
        val bind = holder.getBinding<ItemVideoLabelBinding>()
        bind?.let {
            bind.titleText.text = item.title
            // Selected tabs are white, 15sp and bold with the white line shown. Other tabs are
            // color_a1d1f3, 14sp and regular with the line gone.
            if (item.isCheck) {
                bind.titleText.setTextColor(context.resources.getColor(R.color.white))
                bind.titleText.textSize = 15f
                bind.lineView.visibility = View.VISIBLE
                bind.titleText.paint.isFakeBoldText = true
                bind.lineView.setBackgroundResource(R.color.white)
            } else {
                bind.titleText.setTextColor(context.resources.getColor(R.color.color_a1d1f3))
                bind.lineView.visibility = View.GONE
                bind.titleText.textSize = 14f
                bind.titleText.paint.isFakeBoldText = false
                bind.lineView.setBackgroundResource(R.color.color_a1d1f3)
            }
            bind.titleText.setOnClickListener { v ->
                data.forEach { label -> label.isCheck = false }
                // The index comes from layoutPosition at the moment of the tap, while the listener
                // gets the item captured when the row was bound.
                data[holder.layoutPosition].isCheck = true
                onItemOrChildrenViewClick.onItemSelected(holder.layoutPosition, item)
                notifyDataSetChanged()
            }
        }
    }

}
