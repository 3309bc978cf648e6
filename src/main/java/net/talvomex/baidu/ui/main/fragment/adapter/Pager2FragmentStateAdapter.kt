/*
 * Feeds ViewPager2 a fixed list of prebuilt fragments. The page count is the list size, and each
 * position returns the instance stored at that index.
 */
package net.talvomex.baidu.ui.main.fragment.adapter

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class Pager2FragmentStateAdapter(
    private val fragments: ArrayList<Fragment>,
    fragmentActivity: AppCompatActivity
) : FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

}
