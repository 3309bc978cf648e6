// The search screen through its own classes against the backend stand-in (stubs/server).
package net.talvomex.baidu.ui.search

import android.os.Looper
import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.net.Repository
import app.net.StandInTest
import app.util.PrefsHelper
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.example.mvvmlibrary.base.BaseLayoutViewModel
import com.example.mvvmlibrary.bean.ConfigBean
import com.example.mvvmlibrary.bean.UserData
import com.example.mvvmlibrary.bean.UserInfoBean
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlinx.coroutines.runBlocking
import net.talvomex.baidu.databinding.ActivitySearchBinding
import net.talvomex.baidu.databinding.FragmentSearchListBinding
import net.talvomex.baidu.databinding.ItemVideoFavBinding
import net.talvomex.baidu.ui.search.fragment.SearchHistoryFragment
import net.talvomex.baidu.ui.search.fragment.SearchListFragment
import net.talvomex.baidu.ui.search.fragment.VideoTypeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import shared.core.support.data.local.settings.AppSettings
import java.util.concurrent.TimeUnit

/**
 * setUp stores the guest user id, the user data, the config and a one-word search history, and
 * gives refresh layouts their header and footer. Each test opens the screen through open(), whose
 * controller close() then tears down.
 */
@RunWith(RobolectricTestRunner::class)
class SearchTest : StandInTest() {
    private lateinit var controller: ActivityController<SearchActivity>
    /**
     * One view model is kept only for its dataConvert, which turns repository responses into
     * beans.
     */
    private val vm = BaseLayoutViewModel()

    @Before
    fun setUp() {
        // The guest's id from the user settings becomes the stored user id, which the later calls
        // and screens then use.
        val guest = vm.dataConvert(runBlocking { Repository.getUserSettings(JSONObject()) }, UserInfoBean::class.java)
        PrefsHelper.putValue("userId", (guest.result as UserInfoBean).id)
        // AppSettings gets the user data, such as the comic favourites the follow test reads back.
        AppSettings.update(vm.dataConvert(runBlocking { Repository.getUserData(JSONObject()) }, UserData::class.java).result as UserData)
        val config = vm.dataConvert(runBlocking { Repository.getConfig(JSONObject()) }, ConfigBean::class.java).result as ConfigBean
        PrefsHelper.putValueNamed("config", "config", JSONObject.toJSONString(config.config))
        // Search history is kept as a JSON array of words in its named prefs.
        PrefsHelper.putValueNamed("history", "history", "[\"城市\"]")
        // The app's start gives every refresh layout its header and footer.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { c, _ -> ClassicsHeader(c) }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { c, _ -> ClassicsFooter(c) }
    }

    @After
    fun close() {
        controller.pause().stop().destroy()
    }

    /** Moves the main looper's clock on 100 ms a turn, for the screens' delayed work. */
    override fun waitFor(check: () -> Boolean) {
        // Gives up after ten seconds. The short sleep between looper turns gives work on other
        // threads time to finish before the check runs again.
        val end = System.currentTimeMillis() + 10_000
        while (!check()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(10)
        }
    }

    private fun open(): SearchActivity {
        // setup takes the activity to resumed, and the idle then runs whatever the screens posted
        // while starting.
        controller = Robolectric.buildActivity(SearchActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        return controller.get()
    }

    /**
     * Scrolls the row into place and moves the clock 100 ms so it is laid out, then returns the
     * data binding attached to that row's view.
     */
    private fun row(list: RecyclerView, i: Int): ItemVideoFavBinding {
        list.scrollToPosition(i)
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        return DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(i)!!.itemView)!!
    }

    /**
     * Reads every row's title by scrolling to each position in turn, so it also covers rows that
     * start off screen.
     */
    private fun titles(list: RecyclerView) = (0 until list.adapter!!.itemCount).map { row(list, it).txtTitle.text.toString() }

    private fun search(activity: SearchActivity, word: String) {
        (activity.binding as ActivitySearchBinding).editContent.setText(word)
        (activity.binding as ActivitySearchBinding).searchButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The result pager's FragmentStateAdapter tags each page "f" plus its item id, which equals
     * the position here. The wait makes sure the chosen page is resumed before it is returned.
     */
    private fun tab(activity: SearchActivity, i: Int): VideoTypeFragment {
        val list = activity.currentFragment as SearchListFragment
        (list.binding as FragmentSearchListBinding).viewPager.currentItem = i
        waitFor { list.childFragmentManager.findFragmentByTag("f$i")?.isResumed == true }
        return list.childFragmentManager.findFragmentByTag("f$i") as VideoTypeFragment
    }

    @Test
    fun historyHotTagsAndRecommendations() {
        val activity = open()
        val history = activity.historyFragment
        // The history page shows the stored word, four hot tags and six recommendations once
        // loaded.
        waitFor { history.searchBean.size == 6 }
        assertEquals(listOf("城市"), history.historyList)
        assertEquals(listOf("热门", "新番", "完结", "免费"), history.hotTags)
        assertEquals(6, history.root.videoRecycler.adapter!!.itemCount)

        // Clearing writes an empty array to prefs and hides the history list.
        history.root.clearButton.performClick()
        assertEquals("[]", PrefsHelper.getFromNamed("history", "history", ""))
        assertEquals(android.view.View.GONE, history.root.historyRecycler.visibility)

        // Tapping hot tag 1 fills the search box, switches to the result list and saves the tag.
        // Because history was just cleared, the tag is the only word left.
        history.root.hotRecycler.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("新番", (activity.binding as ActivitySearchBinding).editContent.text.toString())
        assertTrue(activity.currentFragment is SearchListFragment)
        assertEquals(listOf("新番"), JSON.parseArray(PrefsHelper.getFromNamed("history", "history", ""), String::class.java))
    }

    @Test
    fun resultTabsRefreshLoadMoreAndCancel() {
        val activity = open()
        search(activity, "的")
        // Each tab is waited on until it has rows or shows its no-data view; for this word the
        // four tabs hold 3, 2, 0 and 1 results.
        val tabs = (0..3).map { i -> tab(activity, i).also { f -> waitFor { f.searchBean.isNotEmpty() || f.root.noDataLayout.isShown } } }
        assertEquals(listOf(3, 2, 0, 1), tabs.map { it.searchBean.size })
        assertEquals(listOf("晚风里的你", "加班的我们"), titles(tab(activity, 1).root.rvList))
        assertEquals(listOf("最后的骑士"), titles(tab(activity, 3).root.rvList))

        // An empty box searches everything from the keyboard; every open tab refreshes.
        val bar = activity.binding as ActivitySearchBinding
        // With an empty box the button shows the label checked next. A search action from the
        // keyboard then searches everything, and every open tab reloads, so tab 0 gets 10 rows and
        // tab 3 gets 6.
        bar.editContent.setText("")
        assertEquals("取消", bar.searchButton.text.toString())
        bar.editContent.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val all = tab(activity, 0)
        waitFor { all.searchBean.size == 10 && tabs[3].searchBean.size == 6 }
        // A load more adds the second page, giving 16 rows with the page counter at 2.
        all.root.refreshLayout.autoLoadMore()
        waitFor { all.searchBean.size == 16 }
        assertEquals(2, all.page)
        // Free rows show no pay tag, also where a row is reused.
        all.searchBean.forEachIndexed { i, item -> assertEquals(item.payMode != 1, row(all.root.rvList, i).txtPayMode.isShown) }

        // With the box still empty, the button acts as cancel and finishes the screen.
        bar.searchButton.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun resultOpensItsWorkAndFollowToggles() {
        val activity = open()
        search(activity, "的")
        val all = tab(activity, 0)
        waitFor { all.searchBean.size == 3 }
        // Finds the first comic (videoType "3") and the first video (videoType "1") among the
        // three results.
        val comic = all.searchBean.indexOfFirst { it.videoType == "3" }
        val video = all.searchBean.indexOfFirst { it.videoType == "1" }

        row(all.root.rvList, video).root.performClick()
        val videoIntent = shadowOf(activity).nextStartedActivity
        assertEquals("net.talvomex.baidu.ui.video.VideoActivity", videoIntent.component!!.className)
        assertEquals(all.searchBean[video].id, videoIntent.getStringExtra("id"))
        row(all.root.rvList, comic).root.performClick()
        val comicIntent = shadowOf(activity).nextStartedActivity
        assertEquals("net.talvomex.baidu.ui.comic.ComicActivity", comicIntent.component!!.className)
        assertEquals("c6", JSON.parseObject(comicIntent.getStringExtra("OBJECT")).getString("id"))

        // Re-reads the row each time, since rebinding after a follow can change the row's views.
        fun follow() = row(all.root.rvList, comic).txtFollow
        follow().performClick()
        waitFor { follow().text.toString() == "已关注" }
        // Reads the comic favourites fresh from the repository. Following adds c6 and a second tap
        // removes it, which the button text follows.
        fun favs() = (vm.dataConvert(runBlocking { Repository.getUserData(JSONObject()) }, UserData::class.java).result as UserData).comicFavList
        assertEquals(listOf("c6"), favs())
        follow().performClick()
        waitFor { follow().text.toString() == "关注" }
        assertEquals(emptyList<String>(), favs())
    }
}
