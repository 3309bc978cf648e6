// The theater tab's pages hosted in the app's BaseActivity against the server stand-in.
package net.talvomex.baidu.ui.main

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import app.net.GetListCall
import app.net.Repository
import app.net.StandInTest
import app.util.PrefsHelper
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.example.mvvmlibrary.base.BaseActivity
import com.example.mvvmlibrary.base.BaseLayoutViewModel
import com.example.mvvmlibrary.bean.Category
import com.example.mvvmlibrary.bean.ColsItem
import com.example.mvvmlibrary.bean.ExtBean
import com.example.mvvmlibrary.bean.RankBean
import com.example.mvvmlibrary.bean.RecordsBean
import com.google.gson.Gson
import com.stejx.ynw.ypgqrr.goxg.R
import com.youth.banner.Banner
import java.time.Duration
import kotlinx.coroutines.runBlocking
import net.talvomex.baidu.ui.main.fragment.ComicsPageFragment
import net.talvomex.baidu.ui.main.fragment.KindPageFragment
import net.talvomex.baidu.ui.main.fragment.LeaderboardPageFragment
import net.talvomex.baidu.ui.main.fragment.RecommendPageFragment
import net.talvomex.baidu.ui.main.fragment.RecommendPageFragment2
import net.talvomex.baidu.ui.main.fragment.TheaterPageFragment
import net.talvomex.baidu.ui.main.fragment.VideoPageFragment
import net.talvomex.baidu.ui.main.fragment.WelfareJiPageFragment
import net.talvomex.baidu.ui.main.fragment.adapter.ComicsAdapter
import net.talvomex.baidu.ui.main.fragment.adapter.GuessVideoFaceAdapter
import net.talvomex.baidu.ui.main.fragment.adapter.HotVideoFaceAdapter
import net.talvomex.baidu.ui.main.fragment.adapter.KindsAdapter
import net.talvomex.baidu.ui.main.fragment.adapter.SectionViewPagerAdapter
import net.talvomex.baidu.ui.main.fragment.adapter.WelfareAdapter
import net.talvomex.baidu.ui.subscription.SubscriptionFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Package prefix for the activity class names that the intent checks expect, so
 * "$UI.search.SearchActivity" names the search screen.
 */
private const val UI = "net.talvomex.baidu.ui"

/**
 * Each test hosts one page in a fresh BaseActivity. It waits with waitFor until the page's data
 * has arrived, then drives the views and checks the page's fields and the intents it starts.
 */
@RunWith(RobolectricTestRunner::class)
class TheaterTabTest : StandInTest() {
    /**
     * JUnit builds a new instance for every test, so each test gets its own controller and
     * activity; setUp brings the activity to resumed and close tears it down.
     */
    private val screen = Robolectric.buildActivity(BaseActivity::class.java)
    /**
     * Reads the controller's activity on every access, so the helpers below always act on this
     * test's screen.
     */
    private val activity get() = screen.get()

    @Before
    fun setUp() {
        // The user id is in prefs before setup creates the activity, so anything that reads it
        // during start already finds "1000".
        PrefsHelper.putValue("userId", "1000")
        screen.setup()
    }

    /** Its pages leave the event bus, which outlives each test. */
    @After
    fun close() {
        // Stepping the controller through pause, stop and destroy also takes every hosted fragment
        // down with the activity.
        screen.pause().stop().destroy()
    }

    /**
     * commitNow attaches the fragment and builds its view before returning. That lets callers read
     * root and its fields at once. The same instance is returned typed, so its own members stay
     * reachable.
     */
    private fun <F : Fragment> host(fragment: F): F {
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    /**
     * Scrolling first and then idling the main looper makes the list lay out the row, so a holder
     * exists at that position. An id of 0 returns the whole item view. A missing holder or child
     * fails the test through !!.
     */
    private fun RecyclerView.view(position: Int, id: Int): View {
        scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idle()
        val item = findViewHolderForAdapterPosition(position)!!.itemView
        return if (id == 0) item else item.findViewById(id)!!
    }

    /**
     * Casts the found child, so id must point at a TextView in that row.
     */
    private fun RecyclerView.text(position: Int, id: Int) = (view(position, id) as TextView).text.toString()

    /**
     * The idle after the click runs whatever the click posted, such as a page change or an
     * activity start, before the caller asserts.
     */
    private fun RecyclerView.click(position: Int, id: Int = 0) {
        view(position, id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * nextStartedActivity consumes the intent it returns. Each call yields the next activity
     * started since the last read, or null if there is none, and the !! at the call sites then
     * fails.
     */
    private fun started() = shadowOf(activity).nextStartedActivity

    /**
     * Builds the argument bundle handed to the category pages' newInstance: a string under "id"
     * and an int under "type".
     */
    private fun args(id: String, type: Int) = Bundle().apply { putString("id", id); putInt("type", type) }

    @Test
    fun headerSavesTheConfigScrollsItsKeysAndKeepsLabelsAndPagesTogether() {
        // Waits for six categories; the five key labels plus one more make up that count.
        val header = host(TheaterPageFragment.newInstance(null))
        waitFor { header.categories.size == 6 }
        // The config fetched by the header is stored as a string in the named "config" prefs, and
        // it carries the comma-joined key list.
        assertTrue(PrefsHelper.getFromNamed("config", "config", "").contains("都市,古装,热血,恋爱,悬疑"))
        assertEquals(listOf("都市", "古装", "热血", "恋爱", "悬疑"), header.searchKeys)
        // Past the first three pages, the pager holds the category, comic and welfare pages in
        // that order.
        assertEquals(listOf(KindPageFragment::class, ComicsPageFragment::class, WelfareJiPageFragment::class),
            header.fragments.drop(3).map { it::class })
        // The header opens on page index 2 rather than on the first page.
        assertEquals(2, header.root.viewPager.currentItem)
        val keys = header.root.verticalText
        val shown = { (keys.currentView as TextView).text.toString() }
        assertEquals("都市", shown())
        // idleFor moves the main looper's clock three seconds forward, so the scrolling key view
        // advances from the first key to the second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals("古装", shown())
        keys.performClick()
        assertEquals("$UI.search.SearchActivity", started().component!!.className)
        header.root.roundImage.performClick()
        assertEquals("$UI.task.TaskActivity", started().component!!.className)

        // The label list and the pager are linked both ways. Tapping label 4 moves the pager to 4,
        // and moving the pager to 1 leaves only category 1 checked.
        header.root.rvList.click(4, R.id.txt_title)
        assertEquals(4, header.root.viewPager.currentItem)
        header.root.viewPager.currentItem = 1
        shadowOf(Looper.getMainLooper()).idle()
        // Collects the indices of checked categories, which must be exactly one, matching the
        // pager.
        assertEquals(listOf(1), header.categories.indices.filter { header.categories[it].isCheck })
    }

    @Test
    fun recommendFeedShowsItsRowsSwapsASectionAndLoadsMore() {
        val page = host(RecommendPageFragment2.newInstance(null))
        // The feed is built from six rows; every later position check depends on that order.
        waitFor { page.items.size == 6 }
        val rows = page.root.rvMaybe
        // Row 0 is the banner; its cast target is left generic because only its pager is used.
        val banner = rows.view(0, R.id.banner) as Banner<*, *>
        // The banner's ViewPager2 keeps its pages in an internal RecyclerView as child 0. This
        // clicks the holder at the current item and returns the intent that click started.
        val tapBanner = {
            val pages = banner.viewPager2.getChildAt(0) as RecyclerView
            pages.findViewHolderForAdapterPosition(banner.viewPager2.currentItem)!!.itemView.performClick()
            started()
        }
        // The first banner item opens a web address built from the server's port rather than an
        // activity.
        assertEquals("http://127.0.0.1:${server.port()}/files/banner1.html", tapBanner().dataString)
        // Jumping to item 3 without animation, then idling, settles the pager before the tap. That
        // item opens the task screen.
        banner.setCurrentItem(3, false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("$UI.task.TaskActivity", tapBanner().component!!.className)

        // Rows 1, 4 and 5 are horizontal lists and rows 2 and 3 are pagers; the counts are the
        // item totals each row was bound with.
        assertEquals(6, (rows.view(1, R.id.rv_list) as RecyclerView).adapter!!.itemCount)
        assertEquals(3, (rows.view(2, R.id.vp2) as ViewPager2).adapter!!.itemCount)
        assertEquals(3, (rows.view(3, R.id.vp2) as ViewPager2).adapter!!.itemCount)
        // The ranking pages inside row 3 are VideoPageFragments added to the activity's manager.
        // The one with type 1 shows the TOP1 rank text in its first row.
        val ranked = activity.supportFragmentManager.fragments.filterIsInstance<VideoPageFragment>().first { it.type == 1 }
        assertEquals("TOP1", ranked.root.rvMaybe.text(0, R.id.count_text))
        assertEquals(6, (rows.view(4, R.id.rv_list) as RecyclerView).adapter!!.itemCount)
        assertEquals(3, (rows.view(5, R.id.rv_list) as RecyclerView).adapter!!.itemCount)

        // Loading more when the server has no further page shows the no-more-data toast, and row 5
        // keeps its three items.
        page.onLoadMore(page.root.refreshLayout)
        waitFor { ShadowToast.getTextOfLatestToast() == "暂无更多数据" }
        assertEquals(3, (page.items[5]["list"] as ColsItem).ext.size)
        // The refresh button in row 1 asks for a new batch, which replaces that row's items with
        // v7 and v8.
        rows.click(1, R.id.v_refresh)
        waitFor { (page.items[1]["list"] as ColsItem).ext.map { it.id } == listOf("v7", "v8") }

        // Keeps the row's current list object so the wait can check by identity (!==) that a pull
        // refresh put in a new list, not just new contents.
        val loaded = page.items[1]["list"]
        page.onRefresh(page.root.refreshLayout)
        waitFor { page.items.size == 6 && page.items[1]["list"] !== loaded }
    }

    @Test
    fun recommendPageSwapsItsSectionsBatch() {
        // The older recommend page keeps its sections in cols; its refresh button swaps the first
        // section the same way.
        val page = host(RecommendPageFragment())
        waitFor { page.cols.isNotEmpty() }
        page.root.rvList.click(0, R.id.v_refresh)
        waitFor { page.cols[0].ext.map { it.id } == listOf("v7", "v8") }
        // The inner list's adapter now holds exactly the two swapped items.
        assertEquals(2, (page.root.rvList.view(0, R.id.rv_list) as RecyclerView).adapter!!.itemCount)
    }

    @Test
    fun afterALabelTapASwipeMovesTheLabelAgain() {
        val page = host(RecommendPageFragment2.newInstance(null))
        waitFor { page.items.size == 6 }
        for (row in 2..3) {
            val pager = page.root.rvMaybe.view(row, R.id.vp2) as ViewPager2
            (page.root.rvMaybe.view(row, R.id.rv_list) as RecyclerView).click(2, R.id.title_text)
            assertEquals(2, pager.currentItem)
            pager.currentItem = 0
            shadowOf(Looper.getMainLooper()).idle()
            // One row holds Category labels and the other RankBean labels; the as? falls through
            // to RankBean when the item is not a Category.
            val checks = (page.items[row]["list"] as List<*>).map { (it as? Category)?.isCheck ?: (it as RankBean).isCheck }
            assertEquals(listOf(true, false, false), checks)
        }
    }

    @Test
    fun aRefreshedRowsPagerLeavesTheLabelsOfItsLastBind() {
        val page = host(RecommendPageFragment2.newInstance(null))
        waitFor { page.items.size == 6 }
        val checks = { list: List<*> -> list.map { (it as? Category)?.isCheck ?: (it as RankBean).isCheck } }
        for (row in 2..3) {
            // Binds the row once before the refresh, so the pager has been set up with the old
            // list.
            page.root.rvMaybe.view(row, R.id.vp2)
            val old = page.items[row]["list"] as List<*>
            page.onRefresh(page.root.refreshLayout)
            waitFor { page.items.size == 6 && page.items[row]["list"] !== old }
            (page.root.rvMaybe.view(row, R.id.vp2) as ViewPager2).currentItem = 1
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(listOf(true, false, false), checks(old))
        }
    }

    @Test
    fun aPageWhoseViewComesBackFromTheBackStackStartsAgain() {
        val page = host(LeaderboardPageFragment.newInstance(null))
        waitFor { page.searchBean.isNotEmpty() }
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, Fragment())
            .addToBackStack(null).commit()
        shadowOf(Looper.getMainLooper()).idle()
        // popBackStackImmediate runs the pop at once, so the next line can check the observers
        // without idling.
        assertFalse(page.mRealVM.loading.hasObservers())
        activity.supportFragmentManager.popBackStackImmediate()
        assertTrue(page.mRealVM.loading.hasObservers())
    }

    @Test
    fun tappingACoverOpensTheVideoOrTheComic() {
        val page = host(RecommendPageFragment2.newInstance(null))
        waitFor { page.items.size == 6 }
        (page.root.rvMaybe.view(1, R.id.rv_list) as RecyclerView).click(0)
        started().let {
            assertEquals("$UI.video.VideoActivity", it.component!!.className)
            assertEquals("v1", it.getStringExtra("id"))
        }
        (page.root.rvMaybe.view(4, R.id.rv_list) as RecyclerView).click(0)
        started().let {
            assertEquals("$UI.comic.ComicActivity", it.component!!.className)
            assertEquals("c1", JSON.parseObject(it.getStringExtra("OBJECT")).getString("id"))
        }
    }

    @Test
    fun leaderboardRanksTheChosenCategoryAndLoadsMore() {
        // The leaderboard lists the three categories on the left and, by default, eight ranked
        // records on the right, numbered from 1.
        val page = host(LeaderboardPageFragment.newInstance(null))
        waitFor { page.searchBean.isNotEmpty() }
        assertEquals(listOf("剧集", "漫画", "福利"), page.categories.map { it.title })
        assertEquals(8, page.searchBean.size)
        assertEquals("1", page.root.rvRight.text(0, R.id.rank_num_text))

        // Choosing the second category reloads six records, all of videoType "3".
        page.root.rvLeft.click(1, R.id.txt_title)
        waitFor { page.searchBean.size == 6 }
        assertTrue(page.searchBean.all { it.videoType == "3" })
        // A load more waits until the more-records LiveData is set; the count staying at 6 shows
        // nothing was appended.
        page.onLoadMore(page.root.refreshLayout)
        waitFor { page.mRealVM.getMoreRecords().value != null }
        assertEquals(6, page.searchBean.size)
    }

    @Test
    fun aCategoryOrFilterChangeAfterLoadMoreListsFromTheFirstPage() {
        val ranks = host(LeaderboardPageFragment.newInstance(null))
        waitFor { ranks.searchBean.size == 8 }
        ranks.onLoadMore(ranks.root.refreshLayout)
        waitFor { ranks.mRealVM.getMoreRecords().value != null }
        ranks.root.rvLeft.click(1, R.id.txt_title)
        waitFor { ranks.searchBean.size == 6 }

        val kinds = host(KindPageFragment.newInstance(args("1", 1)))
        waitFor { kinds.secondCategory.size == 4 && kinds.searchBean.size == 8 }
        kinds.onLoadMore(kinds.root.refreshLayout)
        waitFor { kinds.mRealVM.getMoreRecords().value != null }
        ((kinds.root.typeSelect.getChildAt(0)) as RecyclerView).click(3, R.id.txt_title)
        waitFor { kinds.searchBean.size == 2 }
    }

    @Test
    fun categoryPagesFilterBySubCategoryAndType() {
        // Category page with id "1" and type 1: four sub-categories, the first being the all
        // entry, and eight records unfiltered.
        val kinds = host(KindPageFragment.newInstance(args("1", 1)))
        waitFor { kinds.secondCategory.size == 4 && kinds.searchBean.size == 8 }
        assertEquals(listOf("全部", "都市", "古装", "悬疑"), kinds.secondCategory.map { it.title })
        // Sub-category 1 narrows the list to three records, all of videoType "1".
        kinds.root.rvTop.click(1, R.id.txt_title)
        waitFor { kinds.searchBean.size == 3 }
        assertTrue(kinds.searchBean.all { it.videoType == "1" })
        ((kinds.root.typeSelect.getChildAt(0)) as RecyclerView).click(3, R.id.txt_title)
        waitFor { kinds.searchBean.size == 1 }
        assertEquals(3, kinds.searchBean[0].payMode)
        kinds.onLoadMore(kinds.root.refreshLayout)
        waitFor { kinds.mRealVM.getMoreRecords().value != null }
        // onRefresh resets the page to 1 synchronously; the single filtered record is still
        // listed, so the filter holds across the refresh.
        kinds.onRefresh(kinds.root.refreshLayout)
        assertEquals(listOf(1, 1), listOf(kinds.page, kinds.searchBean.size))

        // The comic and welfare pages, given ids "2" and "3", must load their own sub-categories
        // and records.
        val comics = host(ComicsPageFragment.newInstance(args("2", 2)))
        waitFor { comics.secondCategory.size == 4 && comics.searchBean.size == 6 }
        val welfare = host(WelfareJiPageFragment.newInstance(args("3", 3)))
        waitFor { welfare.categoryBean.size == 3 && welfare.searchBean.size == 2 }
    }

    @Test
    fun aRecycledCellShowsOnlyItsOwnPayBadge() {
        // Fetches 50 records directly through GetListCall and dataConvert, so the test can pick
        // one paid record (payMode 2) and one free record (payMode 1).
        val records = BaseLayoutViewModel().dataConvert(runBlocking { GetListCall.call(JSONObject(mapOf("page" to 1, "limit" to 50, "type" to 0, "order" to 3))) }, RecordsBean::class.java).result as RecordsBean
        val items = mutableListOf(records.records.first { it.payMode == 2 }, records.records.first { it.payMode == 1 })
        // The two Face adapters take ExtBean, so each record goes through Gson JSON into an
        // ExtBean with the same fields.
        val exts = items.mapTo(ArrayList()) { Gson().fromJson(Gson().toJson(it), ExtBean::class.java) }
        // A bare RecyclerView with a layout manager serves as the parent for creating holders
        // without any layout pass.
        val rv = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        for ((adapter, badge) in listOf(ComicsAdapter(activity, items) to R.id.txt_pay_model, GuessVideoFaceAdapter(exts, activity) to R.id.txt_pay_mode,
            WelfareAdapter(activity, items) to R.id.pay_text, HotVideoFaceAdapter(exts, activity) to R.id.pay_text, KindsAdapter(activity, items) to R.id.pay_text)) {
            rv.adapter = adapter
            // The same holder is bound first to the paid record, where the badge shows, then to
            // the free record. Each adapter must set GONE on the second bind rather than keep the
            // earlier VISIBLE.
            val holder = adapter.createViewHolder(rv, adapter.getItemViewType(0))
            adapter.bindViewHolder(holder, 0)
            assertEquals(View.VISIBLE, holder.itemView.findViewById<View>(badge).visibility)
            adapter.bindViewHolder(holder, 1)
            assertEquals(View.GONE, holder.itemView.findViewById<View>(badge).visibility)
        }
    }

    @Test
    fun sectionPagerShowsItsFragmentsViewsAndDropsThemOffScreen() {
        // Three fragments with a simple layout are added without a container, so their views exist
        // but start unattached, and the adapter attaches them.
        val pages = List(3) { Fragment(R.layout.label) }
        pages.forEach { activity.supportFragmentManager.beginTransaction().add(it, null).commitNow() }
        val pager = ViewPager(activity)
        activity.setContentView(pager)
        // ViewPager keeps one page on each side of the current one by default. At item 2, page 0
        // falls outside that range and its view is detached, while page 2 becomes attached.
        pager.adapter = SectionViewPagerAdapter().apply { fragments = pages }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(pager, pages[0].requireView().parent)
        pager.setCurrentItem(2, false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, pages[0].requireView().parent)
        assertEquals(pager, pages[2].requireView().parent)
    }

    @Test
    fun favouritesGridShowsTheUsersFavourites() {
        // Puts v2 into the favourites before the page opens, so the first load lists it.
        runBlocking { Repository.updateFavList(JSONObject(mapOf("id" to "v2", "type" to "1", "mode" to "update"))) }
        val page = host(SubscriptionFragment.newInstance(null))
        waitFor { page.records.isNotEmpty() }
        assertEquals("v2", page.records[0].id)
        assertEquals(page.records[0].title, page.root.rvList.text(0, R.id.txt_title))

        // Keeps the first result for an identity check. After a load more, the page is capped at
        // STARTED and then RESUMED again, which makes it load anew. The list still ends as only
        // v2, so neither load leaves a duplicate row.
        val first = page.mRealVM.dataResult.value
        page.onLoadMore(page.root.refreshLayout)
        activity.supportFragmentManager.beginTransaction().setMaxLifecycle(page, Lifecycle.State.STARTED).commitNow()
        activity.supportFragmentManager.beginTransaction().setMaxLifecycle(page, Lifecycle.State.RESUMED).commitNow()
        waitFor { page.mRealVM.dataResult.value !== first && page.mRealVM.moreDataResult.value != null }
        assertEquals(listOf("v2"), page.records.map { it.id })
    }
}
