/*
 * Lists VIP plan groups vertically and keeps exactly the tapped plan checked across all groups,
 * passing its id to RechargeActivity as itemId. groups is the list VipAdapter was given, so
 * loading refills it in place. Selection flips flags on its items before a single
 * notifyDataSetChanged.
 */
package net.talvomex.baidu.ui.wallet.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import app.util.EventMessage
import com.example.mvvmlibrary.base.BaseMVVMFragment
import com.example.mvvmlibrary.base.StateEnum
import com.example.mvvmlibrary.bean.VipBeansItem
import com.example.mvvmlibrary.bean.VipObjectBeans
import com.stejx.ynw.ypgqrr.goxg.R
import net.talvomex.baidu.databinding.FragmentVipPageBinding
import net.talvomex.baidu.ui.wallet.RechargeActivity
import net.talvomex.baidu.ui.wallet.fragment.adpater.VipAdapter
import net.talvomex.baidu.ui.wallet.model.WalletPageModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The recharge screen's VIP plans, one group a row. A plan's cell posts EventMessage(5, plan) when
 * tapped; this page makes it the only chosen plan and hands it to RechargeActivity.
 */
class VipPageFragment : BaseMVVMFragment<WalletPageModel>(R.layout.fragment_vip_page, WalletPageModel::class.java) {
    val groups = ArrayList<VipObjectBeans>()
    lateinit var vipAdapter: VipAdapter

    override fun doSubEvent() {
        val root = getTypedBinding<FragmentVipPageBinding>()
        vipAdapter = VipAdapter(requireActivity(), groups)
        root.rvList.layoutManager = LinearLayoutManager(requireActivity())
        root.rvList.adapter = vipAdapter
        mRealVM.vipData.observe(viewLifecycleOwner) {
            if (it.code == StateEnum.SUCCESS.code) {
                groups.clear()
                groups.addAll(it.result)
                vipAdapter.notifyDataSetChanged()
            }
        }
        mRealVM.getVipList()
    }

    /**
     * Runs on the main thread because it touches the adapter. Events of any other type, or whose
     * value is not a VipBeansItem, are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVipChosen(event: EventMessage<Any>) {
        val plan = event.value
        if (event.eventType != 5 || plan !is VipBeansItem) return
        // Compares by identity, so only the object the cell posted is checked. With two groups of
        // three plans, one flag ends true and five end false, even if another item holds equal
        // data.
        groups.forEach { group -> group.vipBeans.forEach { it.isCheck = it === plan } }
        vipAdapter.notifyDataSetChanged()
        (requireActivity() as RechargeActivity).itemId = plan.id
    }
}
