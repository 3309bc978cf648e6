/*
 * Renders coin packages as a single-selection list and reports which one the user picks. On each
 * bind, convert styles the row from the item's isCheck flag and fills in the tag, price and coin
 * count. A row click makes that item the only checked one in the shared list, redraws every row,
 * and then passes the position and item to the ItemSelectListener.
 */
package net.talvomex.baidu.ui.wallet.fragment.adpater

import android.app.Activity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.mvvmlibrary.adapter.BaseRecycleAdapter
import com.example.mvvmlibrary.bean.GoldBeans
import com.example.mvvmlibrary.bean.GoldBeansItem
import com.stejx.ynw.ypgqrr.goxg.R
import app.callback.item.ItemSelectListener
import shared.core.support.data.local.settings.AppSettings
import net.talvomex.baidu.databinding.ItemGoldBinding

/**
 * Single-select list of coin packages. The item whose isCheck is true is drawn with the pressed
 * background and dark text.
 */
class GoldAdapter(
    private val activity: Activity,
    var list: GoldBeans,
    val onItemOrChildrenViewClick: ItemSelectListener<GoldBeansItem>,
) : BaseRecycleAdapter<GoldBeansItem>(R.layout.item_gold, list) {

    var primarySet: HashSet<String> =
        AppSettings.getPrimarySet()

    var secondarySet: HashSet<String> =
        AppSettings.getSecondarySet()

    override fun convert(holder: BaseViewHolder, item: GoldBeansItem) {
        super.convert(holder, item)
        // The !! throws if the holder carries no ItemGoldBinding.
        val binding = holder.getBinding<ItemGoldBinding>()!!

        // Both branches set the background and all three text colours because rows are recycled;
        // without the else branch, a reused row would keep the pressed look of an earlier item.
        if (item.isCheck) {
            binding.llParent.background =
                activity.resources.getDrawable(R.drawable.bg_gold_pressd)
            binding.txtCoins.setTextColor(activity.resources.getColor(R.color.color_1d1d1d))
            binding.txtPrice.setTextColor(activity.resources.getColor(R.color.color_1d1d1d))
            binding.txtTag.setTextColor(activity.resources.getColor(R.color.color_1d1d1d))

        } else {
            binding.llParent.background =
                activity.resources.getDrawable(R.drawable.bg_gold_normal)
            binding.txtCoins.setTextColor(activity.resources.getColor(R.color.white))
            binding.txtPrice.setTextColor(activity.resources.getColor(R.color.white))
            binding.txtTag.setTextColor(activity.resources.getColor(R.color.color_2cc392))

        }

        binding.txtTag.text = item.tag
        // The price gets the 元 suffix, so a price of 6 shows as "6元".
        binding.txtPrice.text = "${item.price}元"
        binding.txtCoins.text = item.coins.toString()

        // The listener is set again on every bind so that it captures the item now in this row.
        // Flags are cleared before this item is marked and the data is refreshed, so the listener
        // already sees the final selection.
        holder.itemView.setOnClickListener {
            list.forEach {
                it.isCheck = false
            }
            item.isCheck = true
            notifyDataSetChanged()
            onItemOrChildrenViewClick.onItemSelected(holder.absoluteAdapterPosition, item)
        }

    }

}
