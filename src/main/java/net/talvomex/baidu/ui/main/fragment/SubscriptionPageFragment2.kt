/*
 * Binds the subscription page layout to a SubscriptionPageModel and keeps the typed binding in
 * root, while its event and observer hooks do nothing.
 */
package net.talvomex.baidu.ui.main.fragment

import com.example.mvvmlibrary.base.BaseConstruct
import com.example.mvvmlibrary.base.BaseMVVMFragment
import com.stejx.ynw.ypgqrr.goxg.R
import net.talvomex.baidu.databinding.FragmentSubscriptionPageBinding
import net.talvomex.baidu.ui.main.fragment.model.SubscriptionPageModel

class SubscriptionPageFragment2 : BaseMVVMFragment<SubscriptionPageModel>(R.layout.fragment_subscription_page,
    SubscriptionPageModel::class.java), BaseConstruct {
    lateinit var root:FragmentSubscriptionPageBinding
    companion object {}
    override fun doSubEvent() {

    }

    override fun initSubviews() {
        // root is lateinit, so any read before initSubviews assigns it throws.
        root = getTypedBinding()
    }

    override fun observerData() {

    }

}
