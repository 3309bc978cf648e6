/*
 * Shows the coin packages in a three-column grid and passes the id of the tapped one to the
 * hosting RechargeActivity as its itemId. The list is fetched once per view and refilled into the
 * same goldBeans that the adapter holds.
 */
package net.talvomex.baidu.ui.wallet.fragment

import androidx.recyclerview.widget.GridLayoutManager
import app.callback.item.ItemSelectListener
import com.example.mvvmlibrary.base.BaseMVVMFragment
import com.example.mvvmlibrary.base.StateEnum
import com.example.mvvmlibrary.bean.GoldBeans
import com.example.mvvmlibrary.bean.GoldBeansItem
import com.stejx.ynw.ypgqrr.goxg.R
import net.talvomex.baidu.databinding.FragmentGoldPageBinding
import net.talvomex.baidu.ui.wallet.RechargeActivity
import net.talvomex.baidu.ui.wallet.fragment.adpater.GoldAdapter
import net.talvomex.baidu.ui.wallet.model.WalletPageModel

/**
 * The recharge screen's coin packages, three a row; the one the user taps is what RechargeActivity
 * orders.
 */
class GoldPageFragment : BaseMVVMFragment<WalletPageModel>(R.layout.fragment_gold_page, WalletPageModel::class.java),
    ItemSelectListener<GoldBeansItem> {
    val goldBeans = GoldBeans()

    override fun doSubEvent() {
        val root = getTypedBinding<FragmentGoldPageBinding>()
        val adapter = GoldAdapter(requireActivity(), goldBeans, this)
        root.rvList.layoutManager = GridLayoutManager(requireActivity(), 3)
        root.rvList.adapter = adapter
        // Observed on the view's lifecycle, so a replaced page stops updating; seven packages lay
        // out as rows of 3, 3 and 1.
        mRealVM.goldData.observe(viewLifecycleOwner) {
            if (it.code == StateEnum.SUCCESS.code) {
                goldBeans.clear()
                goldBeans.addAll(it.result)
                adapter.notifyDataSetChanged()
            }
        }
        mRealVM.getGoldList()
    }

    /**
     * The page must be hosted by RechargeActivity, whose itemId the cast writes; a later tap
     * overwrites the earlier choice.
     */
    override fun onItemSelected(position: Int, item: GoldBeansItem) {
        (requireActivity() as RechargeActivity).itemId = item.id
    }
}
