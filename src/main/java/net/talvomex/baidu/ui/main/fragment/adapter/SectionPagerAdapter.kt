/*
 * Feeds ViewPager2 pages from a list of fragments under a parent fragment. Page n is the list's
 * fragment at index n.
 */
package net.talvomex.baidu.ui.main.fragment.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class SectionPagerAdapter(fragment: Fragment, private val fragmentList: List<Fragment>) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = fragmentList.size

    override fun createFragment(position: Int): Fragment = fragmentList[position]
}
