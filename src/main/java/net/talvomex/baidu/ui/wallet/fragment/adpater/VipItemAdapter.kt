/*
 * Renders the VIP items inside one group's grid. Each item shows a discounted price and its
 * original price struck through, and the row is styled from isCheck. A click marks the item,
 * redraws the grid and posts it on the default EventBus.
 */
package net.talvomex.baidu.ui.wallet.fragment.adpater

import android.app.Activity
import android.graphics.Paint
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.mvvmlibrary.adapter.BaseRecycleAdapter
import com.example.mvvmlibrary.bean.VipBeans
import com.example.mvvmlibrary.bean.VipBeansItem
import com.stejx.ynw.ypgqrr.goxg.R
import app.util.EventMessage
import shared.core.support.data.local.settings.AppSettings
import org.greenrobot.eventbus.EventBus
import net.talvomex.baidu.databinding.ItemVipItemBinding

class VipItemAdapter(
    private val activity: Activity,
    private var list: VipBeans,
) : BaseRecycleAdapter<VipBeansItem>(R.layout.item_vip_item, list) {

    var primarySet: HashSet<String> =
        AppSettings.getPrimarySet()

    var secondarySet: HashSet<String> =
        AppSettings.getSecondarySet()

    override fun convert(holder: BaseViewHolder, item: VipBeansItem) {
        super.convert(holder, item)
        val binding = holder.getBinding<ItemVipItemBinding>()!!

        // All four text colours and the background are set in both branches so that recycled cells
        // do not keep an earlier item's style.
        if (item.isCheck) {
            binding.llParent.background =
                activity.resources.getDrawable(R.drawable.bg_gold_pressd)
            binding.txtTitle.setTextColor(activity.resources.getColor(R.color.color_1d1d1d))
            binding.txtPrice.setTextColor(activity.resources.getColor(R.color.color_1d1d1d))
            binding.txtTag.setTextColor(activity.resources.getColor(R.color.color_1d1d1d))
            binding.txtOldPrice.setTextColor(activity.resources.getColor(R.color.color_1d1d1d))

        } else {
            binding.llParent.background =
                activity.resources.getDrawable(R.drawable.bg_gold_normal)
            binding.txtTitle.setTextColor(activity.resources.getColor(R.color.white))
            binding.txtPrice.setTextColor(activity.resources.getColor(R.color.white))
            binding.txtTag.setTextColor(activity.resources.getColor(R.color.color_2cc392))
            binding.txtOldPrice.setTextColor(activity.resources.getColor(R.color.white_opacity_40))
        }

        // Assigning the flag replaces any paint flags already on the view rather than adding to
        // them.
        binding.txtOldPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        binding.txtTag.text = item.tag
        // disCount is shown as the current price and price as the old price, so disCount 30 and
        // price 50 show "30元" above a struck-through "50元".
        binding.txtPrice.text = "${item.disCount}元"
        binding.txtOldPrice.text = "${item.price}元"
        binding.txtTitle.text = item.title

        // Only the clicked item's flag is set here; flags on other items in this list or in other
        // groups stay as they are.
        holder.itemView.setOnClickListener {
            item.isCheck = true
            notifyDataSetChanged()
            // event code 5 carries the chosen VIP item
            EventBus.getDefault().post(EventMessage(5, item))
        }

    }


}
