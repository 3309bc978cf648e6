/*
 * Hosts two tab pages, 关注 and 发现, in a ViewPager2 whose TabLayout titles come from tabTitles by
 * position. The pager opens on 发现. A button opens the publish screen. No data is observed here.
 */
package net.talvomex.baidu.ui.main.fragment

import android.os.Bundle
import com.example.mvvmlibrary.base.BaseConstruct
import com.example.mvvmlibrary.base.BaseMVVMFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.stejx.ynw.ypgqrr.goxg.R
import com.gyf.immersionbar.ImmersionBar
import net.talvomex.baidu.databinding.FragmentDynamicPageBinding
import net.talvomex.baidu.ui.main.fragment.adapter.SectionPagerAdapter
import net.talvomex.baidu.ui.main.fragment.model.DynamicPageModel

/**
 * 动态
 */
class DynamicPageFragment : BaseMVVMFragment<DynamicPageModel>(R.layout.fragment_dynamic_page, DynamicPageModel::class.java), BaseConstruct {
    lateinit var root:FragmentDynamicPageBinding
    /**
     * The order must match fragments, because the mediator looks up each tab title by its pager
     * position.
     */
    private val tabTitles= mutableListOf("关注","发现")
    private val fragments=ArrayList<androidx.fragment.app.Fragment>()
    companion object Factory{
        fun newInstance(bundle: Bundle?):DynamicPageFragment{
            val fragment=DynamicPageFragment()
            bundle?.let {
                fragment.arguments=it
            }
            return fragment
        }
    }

    override fun observerData() {
    }

    override fun doSubEvent() {
        initSubviews()
        observerData()
    }

    override fun initSubviews() {
        root=getTypedBinding<FragmentDynamicPageBinding>()
        ImmersionBar.with(this).navigationBarColor(R.color.app_bar_color).init()
        fragments.add(AttentionPageFragment.newInstance(Bundle()))
        fragments.add(DiscoveryPageFragment.newInstance(Bundle()))
        root.viewPager.adapter= SectionPagerAdapter(this,fragments)
        TabLayoutMediator(root.tabLayout,root.viewPager){
            tab,position->
            tab.text=tabTitles[position]
        }.attach()
        // With only two pages, a limit of 2 keeps both fragments alive while switching tabs.
        root.viewPager.offscreenPageLimit=2
        // Index 1 is DiscoveryPageFragment, so the pager opens on 发现 without an animation.
        root.viewPager.currentItem=1
        root.viewPager.setCurrentItem(1,false)
        root.applyButton.setOnClickListener {
            // Passes the publish activity's class name as a string to startActivityEasy.
            startActivityEasy("net.talvomex.baidu.ui.publish.PublishActivity")
        }
    }
}
