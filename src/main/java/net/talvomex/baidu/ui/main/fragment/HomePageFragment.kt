/*
 * Hosts a three-page ViewPager2 under a tab strip and restyles the status bar as the pages move.
 * initSubviews fills two lists that share index order, one of titles and one of fragments. It
 * gives the fragments to SectionPagerAdapter and lets a TabLayoutMediator label each tab from
 * titles by position. doSubEvent wires the views first and then calls observerData, which has
 * nothing to observe here.
 */
package net.talvomex.baidu.ui.main.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.example.mvvmlibrary.base.BaseConstruct
import com.example.mvvmlibrary.base.BaseMVVMFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.stejx.ynw.ypgqrr.goxg.R
import net.talvomex.baidu.databinding.FragmentHomePageBinding
import net.talvomex.baidu.ui.main.fragment.adapter.SectionPagerAdapter
import net.talvomex.baidu.ui.main.fragment.model.HomePageModel

class HomePageFragment : BaseMVVMFragment<HomePageModel>(R.layout.fragment_home_page, HomePageModel::class.java)
    , BaseConstruct {

    companion object

    /**
     * titles[i] labels the tab that shows fragments[i], so both lists must be filled in the same
     * order.
     */
    private val titles = mutableListOf<String>()
    private val fragments = mutableListOf<Fragment>()
    lateinit var root: FragmentHomePageBinding

    override fun doSubEvent() {
        initSubviews()
        observerData()
    }

    override fun initSubviews() {
        // root must be assigned before any view below is touched, so the cast comes first.
        root = binding as FragmentHomePageBinding
        titles.add("壁纸")
        titles.add("关注")
        titles.add("推荐")
        fragments.add(WallpaperPageFragment.newInstance(Bundle()))
        fragments.add(AttentionPageFragment.newInstance(Bundle()))
        fragments.add(ShortVideoFragment.newInstance(Bundle()))
        root.viewPager.adapter = SectionPagerAdapter(
            this,
            fragments
        )
        TabLayoutMediator(root.tlTab, root.viewPager) { tab, position ->
            tab.text = titles[position]
        }.attach()
        // Index 2 is the third fragment added, ShortVideoFragment, so the screen opens on it; this
        // is set after the adapter is attached.
        root.viewPager.currentItem = 2
        root.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
            }

            // ViewPager2 reports the first visible page as position, and it does so on every
            // scroll frame. Dragging from page 2 back toward page 1 reports position 1 at once, so
            // the dark style returns as soon as the drag starts.
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // The last page draws under a transparent status bar with light icons
                if (position == 2) {
                    ImmersionBar.with(this@HomePageFragment).apply {
                        statusBarColor(R.color.transparent)
                        statusBarDarkFont(false)
                        init()
                    }
                } else {
                    // Pages 0 and 1 get a solid color_130f34 bar with dark icons.
                    ImmersionBar.with(this@HomePageFragment).apply {
                        statusBarColor(R.color.color_130f34)
                        statusBarDarkFont(true)
                        init()
                    }
                }
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
            }

        })
    }

    override fun observerData() {
    }

}
