package net.talvomex.baidu.ui.main.fragment.adapter

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.PagerAdapter

/**
 * fragments must be assigned before the pager first asks for the count, or the lateinit access
 * throws. Their views are the pages.
 */
class SectionViewPagerAdapter  : PagerAdapter() {
    lateinit  var fragments: List<Fragment>

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView((`object` as Fragment).view)
    }
    override fun getCount(): Int {
        return fragments.size
    }

    /**
     * A page matches only when the view is the fragment's view.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == (`object` as Fragment).view
    }

    /** The fragment's view must exist and have no parent yet; it becomes the page. */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        container.addView(fragments[position].requireView())
        return fragments[position]
    }
}
