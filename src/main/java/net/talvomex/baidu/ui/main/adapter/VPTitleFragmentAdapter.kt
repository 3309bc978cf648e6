/*
 * Serves the fragments in list to a view pager by position, with the count equal to its size; list
 * must be set before the pager queries it, or the lateinit access throws.
 */
package net.talvomex.baidu.ui.main.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class VPTitleFragmentAdapter protected constructor(fm: FragmentManager):FragmentPagerAdapter(fm){
    lateinit var list: ArrayList<Fragment>
    override fun getItem(position: Int): Fragment {
        return list[position]
    }

    override fun getCount(): Int {
        return list.size
    }
}
