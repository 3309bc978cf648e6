/*
 * Feeds ViewPager2 pages from a list of fragments hosted by an activity. Page n returns the very
 * fragment instance held at index n.
 */
package net.talvomex.baidu.ui.main.fragment.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import java.util.ArrayList

class Section2PagerAdapter(fragmentActivity: FragmentActivity, val fragmentList: ArrayList<Fragment>) : FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int = fragmentList.size

    override fun createFragment(position: Int): Fragment = fragmentList[position]
}
