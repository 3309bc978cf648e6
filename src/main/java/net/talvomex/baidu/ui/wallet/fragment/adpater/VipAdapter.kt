/*
 * Shows VIP groups, each a titled section holding its own four-column grid of VIP items. Every
 * bind builds a new VipItemAdapter over that group's vipBeans.
 */
package net.talvomex.baidu.ui.wallet.fragment.adpater

import android.app.Activity
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.mvvmlibrary.adapter.BaseRecycleAdapter
import com.example.mvvmlibrary.bean.VipObjectBeans
import com.stejx.ynw.ypgqrr.goxg.R
import net.talvomex.baidu.databinding.ItemVipBinding

class VipAdapter(
    private val activity: Activity,
    private var list: ArrayList<VipObjectBeans>,
) : BaseRecycleAdapter<VipObjectBeans>(R.layout.item_vip, list) {

    override fun convert(holder: BaseViewHolder, item: VipObjectBeans) {
        super.convert(holder, item)
        val binding = holder.getBinding<ItemVipBinding>()!!

        binding.txtTitle.text = item.title
        // A fresh grid manager and child adapter are attached on each bind. Selection flags live
        // on the beans, so they survive this rebuild.
        binding.rvList.layoutManager =
            GridLayoutManager(activity, 4, GridLayoutManager.VERTICAL, false)
        binding.rvList.adapter = VipItemAdapter(activity, item.vipBeans)
    }
}
