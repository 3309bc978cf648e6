/*
 * Shows JSON label items in a row where at most one stays checked after a tap. The checked label
 * is drawn bold in color_2cc392 and the others plain in color_8c846e. convert reads each item's
 * title and isCheck flag on every bind. A tap rewrites the flags across the whole list, tells the
 * listener, and redraws every row.
 */
package net.talvomex.baidu.ui.main.adapter

import androidx.appcompat.content.res.AppCompatResources
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.mvvmlibrary.adapter.BaseRecycleAdapter
import com.stejx.ynw.ypgqrr.goxg.R
import app.callback.item.ItemSelectListener
import net.talvomex.baidu.databinding.ItemSecondLabelBinding

class TypeLabelAdapter(data: ArrayList<JSONObject>, val onItemOrChildrenViewClick: ItemSelectListener<JSONObject>) :
    BaseRecycleAdapter<JSONObject>(R.layout.item_second_label, data) {
    override fun convert(holder: BaseViewHolder, item: JSONObject) {
        super.convert(holder, item)
        val binding = holder.getBinding<ItemSecondLabelBinding>()
        binding?.run {
            item.getString("title")?.let { txtTitle.text = it }
            // Both branches set the color, bold and tint, because a recycled view still carries
            // the style of the label it showed before.
            if (item.getBoolean("isCheck")){
                txtTitle.setTextColor( context.resources.getColor(R.color.color_2cc392))
                txtTitle.textSize = 14f
                txtTitle.paint.isFakeBoldText = true
                txtTitle.setBackgroundTintList(
                    AppCompatResources.getColorStateList(
                        holder.itemView.context,
                        R.color.color_2cc392
                    )
                )
            }else{
                txtTitle.setTextColor( context.resources.getColor(R.color.color_8c846e))
                txtTitle.textSize = 14f
                txtTitle.paint.isFakeBoldText = false
                txtTitle.setBackgroundTintList(
                    AppCompatResources.getColorStateList(
                        holder.itemView.context,
                        R.color.color_8c846e
                    )
                )
            }
            txtTitle.setOnClickListener { v ->
                for (label in data){
                    label["isCheck"] =  false
                }
                // layoutPosition is read when the tap happens, so the flag and the reported
                // position follow where the row sits now; for example, tapping the third row sets
                // data[2] and reports 2.
                data[holder.layoutPosition]["isCheck"] = true
                onItemOrChildrenViewClick.onItemSelected(holder.layoutPosition, item)
                // A full refresh is needed because the previously checked row, wherever it is,
                // must be rebound to drop its checked style.
                notifyDataSetChanged()
            }
        }
    }

}
