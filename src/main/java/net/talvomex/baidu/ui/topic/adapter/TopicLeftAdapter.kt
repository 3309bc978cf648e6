/*
 * Shows a column of TopicListItem titles where only one row is selected at a time. convert styles
 * each row from its isCheck flag: white bold text on a selection background when set,
 * half-transparent plain text with no background otherwise. A tap clears isCheck on every item,
 * sets it on the tapped row, passes the position and item to the ItemSelectListener, and redraws
 * the whole list.
 */
package net.talvomex.baidu.ui.topic.adapter

import android.annotation.SuppressLint
import app.callback.item.ItemSelectListener
import app.util.Logger
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.mvvmlibrary.adapter.BaseRecycleAdapter
import com.example.mvvmlibrary.bean.TopicListItem
import com.stejx.ynw.ypgqrr.goxg.R
import net.talvomex.baidu.databinding.ItemTopicLeftBinding

class TopicLeftAdapter(data:MutableList<TopicListItem>, val onItemOrChildrenViewClick: ItemSelectListener<TopicListItem>): BaseRecycleAdapter<TopicListItem>(R.layout.item_topic_left,data){

    @SuppressLint("NotifyDataSetChanged")
    override fun convert(holder: BaseViewHolder, item: TopicListItem) {
        super.convert(holder, item)
        val binding=holder.getBinding<ItemTopicLeftBinding>()
        binding?.apply {
            Logger.logError(this@TopicLeftAdapter,"item="+item)
            binding.titleText.text=item.title
            if (item.isCheck){
                binding.titleText.setTextColor(context.resources.getColor(R.color.white))
                binding.titleText.paint.isFakeBoldText=true
                binding.titleText.setBackgroundResource(R.drawable.shape_rank_type_select)
            }else{
                binding.titleText.setTextColor(context.resources.getColor(R.color.white_opacity_50))
                binding.titleText.paint.isFakeBoldText=false
                // The background must be cleared because holders are reused, and a recycled row
                // would otherwise keep the selection shape.
                binding.titleText.background=null
            }
            // Single selection: clear all, mark the clicked one, then notify the listener
            binding.titleText.setOnClickListener {
                data.forEach {
                    it.isCheck=false
                }
                // The flag is set through the holder's current layoutPosition, while the listener
                // receives the item captured when the row was bound.
                data[holder.layoutPosition].isCheck=true
                onItemOrChildrenViewClick.onItemSelected(holder.layoutPosition,item)
                // A full redraw is needed because the previously selected row, anywhere in the
                // list, must lose its highlight too.
                notifyDataSetChanged()
            }
        }
    }

}
