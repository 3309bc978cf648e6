/*
 * Binds each pay-log entry to a list row: a fixed purchase-amount label followed by the price,
 * then the video title and the creation time as plain text, with no number or date formatting.
 */
package net.talvomex.baidu.ui.wallet.adapter

import android.annotation.SuppressLint
import android.app.Activity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.mvvmlibrary.adapter.BaseRecycleAdapter
import com.example.mvvmlibrary.bean.PayLogBean
import com.stejx.ynw.ypgqrr.goxg.R
import shared.core.support.data.local.settings.AppSettings
import net.talvomex.baidu.databinding.ItemPayLogBinding

class PayLogAdapter(val activity: Activity, var items: MutableList<PayLogBean>) : BaseRecycleAdapter<PayLogBean>(
    R.layout.item_pay_log,
    items
) {
    var primarySet: HashSet<String> = AppSettings.getPrimarySet()
    var secondarySet: HashSet<String> = AppSettings.getSecondarySet()

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: PayLogBean) {
        super.convert(holder, item)
        val binding = holder.getBinding<ItemPayLogBinding>()!!
        binding.txtFirst.text =
            "购买金额" + item.price
        // Kotlin's toString() on a null value gives the text "null", so a missing title or time
        // shows as that word and does not throw.
        binding.txtSecond.text = item.videoTitle.toString()
        binding.txtThird.text = item.createTime.toString()

        holder.itemView.setOnClickListener {

        }
    }
}
