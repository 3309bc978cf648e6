/*
 * Lists payment channels as single-select rows, each with a check icon, a title and a remotely
 * loaded image. A click moves the isCheck flag to the tapped channel, redraws the list and reports
 * the position and item to the ItemSelectListener.
 */
package net.talvomex.baidu.ui.wallet.fragment.adpater

import android.app.Activity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.mvvmlibrary.adapter.BaseRecycleAdapter
import com.example.mvvmlibrary.bean.PayChannels
import com.example.mvvmlibrary.bean.PayChannelsItem
import com.stejx.ynw.ypgqrr.goxg.R
import app.callback.item.ItemSelectListener
import shared.core.support.data.local.settings.AppSettings
import net.app.base.image.ImageLoader
import net.talvomex.baidu.databinding.ItemPayTypeBinding

class PayTypeAdapter(
    private val activity: Activity,
    var list: PayChannels,
    val onItemOrChildrenViewClick: ItemSelectListener<PayChannelsItem>,
) : BaseRecycleAdapter<PayChannelsItem>(R.layout.item_pay_type, list) {

    var primarySet: HashSet<String> =
        AppSettings.getPrimarySet()

    var secondarySet: HashSet<String> =
        AppSettings.getSecondarySet()

    override fun convert(holder: BaseViewHolder, item: PayChannelsItem) {
        super.convert(holder, item)
        val binding = holder.getBinding<ItemPayTypeBinding>()!!

        // The icon is set in both states so that a recycled row never keeps a stale checkmark.
        if (item.isCheck) {
            binding.imgCheck.setImageResource(R.drawable.pay_icon_selected)
        } else {
            binding.imgCheck.setImageResource(R.drawable.pay_icon_unselected)
        }
        binding.txtTitle.text = item.title


        // A load is started on each bind with the current item's URL, so the image follows the row
        // as it is reused.
        ImageLoader
            .loadImage(item.imgUrl, binding.imgPay)

        // This clears isCheck across the whole list before marking this item, so at most one
        // channel is checked once a click has been handled.
        holder.itemView.setOnClickListener {
            list.forEach {
                it.isCheck = false
            }
            item.isCheck = true
            notifyDataSetChanged()
            onItemOrChildrenViewClick.onItemSelected(holder.absoluteAdapterPosition,item)
        }
    }

}
