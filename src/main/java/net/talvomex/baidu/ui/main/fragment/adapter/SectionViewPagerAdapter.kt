package net.talvomex.baidu.ui.main.fragment.adapter

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.PagerAdapter

/**
 * fragments must be assigned before the pager first asks for the count, or the lateinit access
 * throws.
 */
class SectionViewPagerAdapter  : PagerAdapter() {
    lateinit  var fragments: List<Fragment>

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        super.destroyItem(container, position, `object`)
        container.removeViewAt(position)
    }
    override fun getCount(): Int {
        return fragments.size
    }

    /**
     * A page matches only when the view and the object are equal.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        return fragments[position]
    }
}
