/*
 * Shows search results as four tabs, each a VideoTypeFragment page. Each page gets a type index
 * from 0 to 3 and the keyword taken from this fragment's own arguments. TabLayoutMediator labels
 * each tab by looking up titles at the tab's position, so titles and fragments must line up index
 * for index.
 */
package net.talvomex.baidu.ui.search.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.callback.item.ItemSelectListener
import com.example.mvvmlibrary.base.BaseConstruct
import com.example.mvvmlibrary.base.BaseMVVMFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.stejx.ynw.ypgqrr.goxg.R
import net.talvomex.baidu.databinding.FragmentSearchListBinding
import net.talvomex.baidu.ui.main.fragment.adapter.SectionPagerAdapter
import net.talvomex.baidu.ui.search.fragment.model.SearchListModel

class SearchListFragment : BaseMVVMFragment<SearchListModel>(R.layout.fragment_search_list, SearchListModel::class.java), BaseConstruct, ItemSelectListener<String> {
    lateinit var root:FragmentSearchListBinding
    /**
     * Position i here names the page at fragments[i]. setTabTitle indexes this list by tab
     * position, so adding a page without a title would overflow it.
     */
    private var titles = mutableListOf<String>()
    private val fragments = mutableListOf<Fragment>()
    private var pageIndex = 1
    private var keyword = ""
    var searchKey = ""
    companion object FACTORY{
        fun newInstance(bundle:Bundle?): SearchListFragment{
            val fragment = SearchListFragment()
            if (bundle!=null){
                fragment.arguments = bundle
            }
            return fragment
        }
    }
    override fun doSubEvent() {
        initSubviews()
        observerData()
    }

    override fun initSubviews() {
        root = binding as FragmentSearchListBinding

        titles.add("全部")
        titles.add("动漫")
        titles.add("视频")
        titles.add("漫画")
        // A fresh Bundle is made for each page so that no two pages share one arguments object. If
        // this fragment has no arguments, the keyword stored is null.
        var bundle = Bundle()
        bundle.putInt("type",0)
        bundle.putString("keyword",arguments?.getString("keyword"))
        fragments.add(VideoTypeFragment.newInstance(bundle))      //全部
        bundle = Bundle()
        bundle.putInt("type",1)
        bundle.putString("keyword",arguments?.getString("keyword"))
        fragments.add(VideoTypeFragment.newInstance(bundle))
        bundle = Bundle()
        bundle.putInt("type",2)
        bundle.putString("keyword",arguments?.getString("keyword"))
        fragments.add(VideoTypeFragment.newInstance(bundle))
        bundle = Bundle()
        bundle.putInt("type",3)
        bundle.putString("keyword",arguments?.getString("keyword"))
        fragments.add(VideoTypeFragment.newInstance(bundle))

        root.viewPager.adapter = SectionPagerAdapter(this,fragments)
        // attach must come after the ViewPager2 adapter is set, because TabLayoutMediator refuses
        // to attach to a pager without an adapter.
        TabLayoutMediator(root.tabLayout, root.viewPager){
            tab, position -> setTabTitle(tab, position)
        }.attach()
        // A limit of 4 is at least the three other pages, so once built, every tab's page stays
        // alive while switching.
        root.viewPager.offscreenPageLimit = 4
        root.viewPager.currentItem = 0

    }

    private fun setTabTitle(tab:TabLayout.Tab,position:Int) {
        tab.text  = titles[position]
    }

    override fun observerData() {

    }

    override fun onItemSelected(pos: Int, data: String) {

    }
}
