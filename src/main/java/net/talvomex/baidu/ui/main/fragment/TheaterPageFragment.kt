/*
 * Hosts a horizontal label strip above a ViewPager2 whose pages start as three fixed fragments and
 * grow with categories loaded through TheaterPageModel. The categories list backs the labels and
 * the fragments list backs the pager, and the two are kept index-aligned: three fixed entries
 * first, then one entry per loaded category appended in the same order. Lazy init requests
 * categories and config, while doSubEvent builds the views and then starts observing. Swiping a
 * page re-checks the matching label, tapping a label moves the pager, and smoothScrolling tells
 * the two paths apart. Config results also feed a rotating search hint.
 */
package net.talvomex.baidu.ui.main.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.callback.item.ItemSelectListener
import app.util.PrefsHelper
import app.util.logError
import com.alibaba.fastjson.JSONObject
import com.example.mvvmlibrary.base.BaseActivity
import com.example.mvvmlibrary.base.BaseConstruct
import com.example.mvvmlibrary.base.BaseMVVMFragment
import com.example.mvvmlibrary.base.StateEnum
import com.example.mvvmlibrary.bean.CategoryBean
import com.example.mvvmlibrary.bean.CategoryBeanItem
import com.example.mvvmlibrary.bean.Children
import com.gyf.immersionbar.ImmersionBar
import com.stejx.ynw.ypgqrr.goxg.R
import net.talvomex.baidu.databinding.FragmentTheaterPageBinding
import net.talvomex.baidu.ui.main.fragment.adapter.LabelAdapter
import net.talvomex.baidu.ui.main.fragment.adapter.Pager2FragmentStateAdapter
import net.talvomex.baidu.ui.main.fragment.model.TheaterPageModel
import net.talvomex.baidu.ui.main.fragment.view.CusLayoutManager
import net.talvomex.baidu.ui.subscription.SubscriptionFragment

class TheaterPageFragment : BaseMVVMFragment<TheaterPageModel>(R.layout.fragment_theater_page,
    TheaterPageModel::class.java), BaseConstruct, ItemSelectListener<CategoryBeanItem> {
    companion object {
        /**
         * Attaches the bundle as arguments only when it is non-null, so a null leaves arguments
         * unset.
         */
        fun newInstance(bundle: Bundle?): TheaterPageFragment {
            val fragment = TheaterPageFragment()
            if (bundle != null) {
                fragment.arguments = bundle
            }
            return fragment
        }
    }

    lateinit var root: FragmentTheaterPageBinding
    lateinit var pager2FragmentStateAdapter: Pager2FragmentStateAdapter
    /**
     * Page order here must match the three fixed entries in categories, because onPageSelected
     * indexes categories with the pager position.
     */
    val fragments: ArrayList<Fragment> = arrayListOf<Fragment>().apply {
        add(SubscriptionFragment.newInstance(Bundle()))
        add(LeaderboardPageFragment.newInstance(Bundle()))
        add(RecommendPageFragment2.newInstance(Bundle()))
    }

    val layoutManager = CusLayoutManager(activity, RecyclerView.HORIZONTAL, false)

    /**
     * Only the third fixed label starts checked, matching the setCurrentItem(2) call in
     * initSubviews.
     */
    val categories = CategoryBean().apply {
        add( CategoryBeanItem(1,ArrayList<Children>(),"","","","","",1,1,"订阅",false))
         add( CategoryBeanItem(1,ArrayList<Children>(),"","","","","",1,1,"排行榜",false))
        add( CategoryBeanItem(1,ArrayList<Children>(),"","","","","",1,1,"推荐",true))
    }

    val labelAdapter = LabelAdapter(categories, this@TheaterPageFragment, this)

    /**
     * Filled from the comma-separated searchKeys of each successful config result and handed to
     * the vertical text view.
     */
    val searchKeys = ArrayList<String>()

    fun fetchConfig() {
        mRealVM.getConfig(JSONObject(), false)
    }
    fun fetchCategories(isLazy: Boolean) {
        mRealVM.getCategory(JSONObject(), false)
    }

    /**
     * On success, stores the config as a JSON string under the name and key config, splits
     * searchKeys on commas (for example "a,b" adds a and b) and starts the auto scroll that
     * onPause stops.
     */
    fun observeConfig() {
        mRealVM.configList.observe(this) {
            when (it.code) {
                StateEnum.SUCCESS.code -> {
                    PrefsHelper.putValueNamed("config", "config", JSONObject.toJSONString(it.result.config))
                    it.result.config.searchKeys.split(",").forEach {
                        searchKeys.add(it)
                    }
                    logError(this, "listVerticalText==" + searchKeys)
                    root.verticalText.setTextList(searchKeys)
                    root.verticalText.startAutoScroll()
                }

            }
        }
    }

    /**
     * Does nothing unless the result succeeded and is non-empty; otherwise it appends one page per
     * loaded category and refreshes both adapters.
     */
    fun observeCategories() {
        mRealVM.categoryList.observe(this) {
            when (it.code) {
                StateEnum.SUCCESS.code -> {
                    logError(this, "2121212==" + it.result)
                    if (it.result.isNotEmpty()) {
                        for (catgotyItem in it.result) {
                            // The type check comes first, so a category with categoryType 2 and
                            // style 1 still gets a ComicsPageFragment; style 1 only picks
                            // WelfareJiPageFragment for other types, and everything else gets a
                            // KindPageFragment, each with the category id and type.
                            if (catgotyItem.categoryType == 2) {
                                fragments.add(
                                    ComicsPageFragment.newInstance(Bundle().apply {
                                        putString("id", catgotyItem.id)
                                        putInt("type", catgotyItem.categoryType)
                                    })
                                )

                            } else if (catgotyItem.style == 1) {
                                fragments.add(
                                    WelfareJiPageFragment.newInstance(Bundle().apply {
                                        putString("id", catgotyItem.id)
                                        putInt("type", catgotyItem.categoryType)
                                    })
                                )
                            } else {
                                fragments.add(
                                    KindPageFragment.newInstance(Bundle().apply {
                                        putString("id", catgotyItem.id)
                                        putInt("type", catgotyItem.categoryType)
                                    })
                                )
                            }
                        }
                        // Appended after the loop so that each loaded category lands at the same
                        // index as the fragment built for it.
                        categories.addAll(it.result)
                        pager2FragmentStateAdapter.notifyDataSetChanged()
                        labelAdapter.notifyDataSetChanged()
                    }
                }
            }
        }

    }

    /**
     * 是否正在滑动
     */
    private var smoothScrolling:Boolean = false;
    /**
     * Network requests start here rather than in doSubEvent, and their results arrive through the
     * observers registered in observerData.
     */
    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        fetchCategories(true)
        fetchConfig()

    }

    @SuppressLint("NewApi")
    override fun doSubEvent() {
        // Views come first because the observers read root and pager2FragmentStateAdapter,
        // lateinit fields that throw if read before initSubviews assigns them.
        initSubviews()
        observerData()
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun initSubviews() {
        root = getTypedBinding()
        var mImmersionBar = ImmersionBar.with(this@TheaterPageFragment)
        mImmersionBar.statusBarDarkFont(true)
        mImmersionBar.statusBarColor(R.color.app_bar_color)
        mImmersionBar.init()
        // The adapter holds the same fragments list the category observer appends to, so a
        // notifyDataSetChanged is all it needs afterwards.
        pager2FragmentStateAdapter = Pager2FragmentStateAdapter(fragments,requireActivity() as BaseActivity)
        root.verticalText.setOnItemClickListener {
            startActivityEasy("net.talvomex.baidu.ui.search.SearchActivity")
        }
        root.verticalText.setText(12f, 5, Color.parseColor("#cecece"))
        root.verticalText.setTextStillTime(3000)
        root.verticalText.setAnimTime(300)
        root.rvList.layoutManager = layoutManager
        root.rvList.adapter = labelAdapter


        root.viewPager.setAdapter(pager2FragmentStateAdapter)
        root.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {
                super.onPageScrolled(p0, p1, p2)
            }

            // A swipe arrives with smoothScrolling false, so exactly one label, the one at p0,
            // ends up checked and the strip scrolls to it. After a label tap the flag is true, the
            // relabel is skipped, and the flag is cleared for the next change.
            override fun onPageSelected(p0: Int) {
                super.onPageSelected(p0)
                if (!smoothScrolling) {
                    logError(this, "滑动了")
                    categories.forEach {
                        it.isCheck = false
                    }
                    categories[p0].isCheck = true
                    labelAdapter.notifyDataSetChanged()
                    layoutManager.smoothScrollToPosition(root.rvList, RecyclerView.State(), p0)
                }
                smoothScrolling = false
            }
        })
        // The callback is registered before this call so the opening selection of page 2 is
        // delivered to onPageSelected.
        root.viewPager.setCurrentItem(2, false)
        root.roundImage.setOnClickListener(
            View.OnClickListener {
                startActivityEasy("net.talvomex.baidu.ui.task.TaskActivity")
            }
        )


    }

    override fun observerData() {
        observeCategories()
        observeConfig()
    }

    override fun onPause() {
        super.onPause()
        // Stops the hint rotation that observeConfig started.
        root.verticalText.stopAutoScroll()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onItemSelected(position: Int, data: CategoryBeanItem) {
        // Set before setCurrentItem so onPageSelected can tell the change came from a tap; the
        // shown page's label selects no page, so nothing would reset it.
        smoothScrolling = position != root.viewPager.currentItem
        // The strip scrolls to the tapped label here, because onPageSelected skips that step while
        // the flag is set.
        layoutManager.smoothScrollToPosition(root.rvList, RecyclerView.State(), position)
        root.viewPager.setCurrentItem(position,false)
    }


}
