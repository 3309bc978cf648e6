/*
 * Binds each recharge record to a list row. It copies the order number, amount, state text, item
 * name and payment time into the row's views, and turns the numeric payType into a payment-channel
 * label.
 */
package net.talvomex.baidu.ui.wallet.adapter

import android.annotation.SuppressLint
import android.app.Activity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.mvvmlibrary.adapter.BaseRecycleAdapter
import com.example.mvvmlibrary.bean.RechargeRecord
import com.stejx.ynw.ypgqrr.goxg.R
import shared.core.support.data.local.settings.AppSettings
import net.talvomex.baidu.databinding.ItemRechargeLogBinding

class RechargeLogAdapter(val activity: Activity, var items: MutableList<RechargeRecord>) : BaseRecycleAdapter<RechargeRecord>(
    R.layout.item_recharge_log,
    items
) {
    var primarySet: HashSet<String> = AppSettings.getPrimarySet()
    var secondarySet: HashSet<String> = AppSettings.getSecondarySet()

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: RechargeRecord) {
        super.convert(holder, item)
        val binding = holder.getBinding<ItemRechargeLogBinding>()!!
        binding.tvOrderNum.text = item.orderNum
        // payMoney is shown through toString(), so it appears exactly as the number prints, with
        // no currency sign or fixed decimal places.
        binding.tvPayMoney.text = item.payMoney.toString()

        binding.tvOrderState.text = item.orderState_dictText
        binding.tvItemName.text = item.itemName

        binding.tvPayTime.text = item.payTime
        // Only 0 and 1 have their own labels; every other value, unknown codes included, shows the
        // third label.
        when (item.payType) {
            0 -> {
                binding.tvPayType.text = "后台充值"
            }
            1 -> {
                binding.tvPayType.text = "支付宝"
            }
            else -> {
                binding.tvPayType.text = "微信"
            }
        }
    }
}
