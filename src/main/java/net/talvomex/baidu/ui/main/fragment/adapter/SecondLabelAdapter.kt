/*
 * Shows second-level category labels as a single-choice row and reports the chosen one to an
 * ItemSelectListener. Each item's isCheck flag picks the style: the selected label uses
 * color_2cc392 for text and background tint with fake bold, and the others use color_8c846e
 * without bold. Both styles use 14sp text. A click clears isCheck on every item, sets it on the
 * clicked position, calls the listener with that position and item, and then redraws the whole
 * list so the old choice loses its style.
 */
package net.talvomex.baidu.ui.main.fragment.adapter

import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.mvvmlibrary.adapter.BaseRecycleAdapter
import com.example.mvvmlibrary.bean.SecondCategoryBean
import com.example.mvvmlibrary.bean.SecondCategoryBeanItem
import com.stejx.ynw.ypgqrr.goxg.R
import app.callback.item.ItemSelectListener
import net.talvomex.baidu.databinding.ItemSecondLabelBinding

class SecondLabelAdapter(
    data: SecondCategoryBean,
    val onItemOrChildrenViewClick: ItemSelectListener<SecondCategoryBeanItem>
) :
    BaseRecycleAdapter<SecondCategoryBeanItem>(R.layout.item_second_label, data) {

    override fun convert(holder: BaseViewHolder, item: SecondCategoryBeanItem) {
        super.convert(holder, item)

        val binding = holder.getBinding<ViewDataBinding>() as ItemSecondLabelBinding?
        if (binding != null) {
            // Inside with, this is the title string, while context is not a String member and so
            // resolves to the adapter's context.
            with(item.title) {
                binding.txtTitle.text = this
                if (item.isCheck) {
                    binding.txtTitle.setTextColor(context.resources.getColor(R.color.color_2cc392))
                    binding.txtTitle.textSize = 14f
                    binding.txtTitle.paint.isFakeBoldText = true;
                    binding.txtTitle.backgroundTintList = AppCompatResources.getColorStateList(holder.itemView.context, R.color.color_2cc392)
                } else {
                    binding.txtTitle.setTextColor(context.resources.getColor(R.color.color_8c846e))
                    binding.txtTitle.textSize = 14f
                    binding.txtTitle.paint.isFakeBoldText = false;
                    binding.txtTitle.backgroundTintList = AppCompatResources.getColorStateList(holder.itemView.context, R.color.color_8c846e)
                }
                // select only the clicked label
                binding.txtTitle.setOnClickListener {
                    data.forEach { it.isCheck = false }
                    // layoutPosition is read when the click happens, not at bind time, so it names
                    // the row's current place in data.
                    data[holder.layoutPosition].isCheck = true
                    onItemOrChildrenViewClick.onItemSelected(holder.layoutPosition, item)
                    notifyDataSetChanged()
                }
            }

        }
    }
}
