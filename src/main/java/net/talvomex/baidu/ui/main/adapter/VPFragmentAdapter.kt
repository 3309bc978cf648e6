/*
 * Hands a view pager the fragments in list by index and takes the count from its size; list must
 * be assigned before the pager first asks, or the lateinit access throws.
 */
package net.talvomex.baidu.ui.main.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class VPFragmentAdapter protected constructor(fm: FragmentManager):FragmentPagerAdapter(fm){
    lateinit var list: ArrayList<Fragment>

    override fun getItem(position: Int): Fragment {
        return list[position]
    }

    override fun getCount(): Int {
        return list.size
    }
}
