// The mine tab, settings, favourites and history screens against the server stand-in.
package net.talvomex.baidu.ui.mine

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.net.AddVideoHistoryCall
import app.net.Repository
import app.net.StandInTest
import app.net.ToPayCall
import app.util.PrefsHelper
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.example.mvvmlibrary.base.BaseActivity
import com.example.mvvmlibrary.base.BaseLayoutViewModel
import com.example.mvvmlibrary.bean.ConfigBean
import com.example.mvvmlibrary.bean.UserInfoBean
import com.example.mvvmlibrary.dialog.BaseLoadingDialog
import com.stejx.ynw.ypgqrr.goxg.R
import kotlinx.coroutines.runBlocking
import net.talvomex.baidu.ui.history.HistoryActivity
import net.talvomex.baidu.ui.main.fragment.MinePageFragment
import net.talvomex.baidu.ui.main.fragment.PostPageFragment
import net.talvomex.baidu.ui.setting.SettingActivity
import net.talvomex.baidu.ui.subscription.SubscriptionActivity
import net.talvomex.baidu.ui.subscription.SubscriptionFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Each test builds and drives its own screen; the user id "1000" is stored first, and single tests
 * can override it.
 */
@RunWith(RobolectricTestRunner::class)
class MineTabTest : StandInTest() {

    @Before
    fun setUp() {
        PrefsHelper.putValue("userId", "1000")
    }

    /**
     * No scroll here: only rows already laid out can be read, which suits the short lists these
     * tests show.
     */
    private fun RecyclerView.row(position: Int) = findViewHolderForAdapterPosition(position)!!.itemView

    /**
     * Consumes the next started intent of the given activity, so consecutive calls read successive
     * starts.
     */
    private fun BaseActivity.started() = shadowOf(this).nextStartedActivity

    /**
     * Counts every dialog shown so far except loading dialogs, so the result is the number of
     * update dialogs.
     */
    private fun updateDialogs() = ShadowDialog.getShownDialogs().count { it !is BaseLoadingDialog }

    @Test
    fun minePageShowsAndCachesTheProfileOpensItsRowsAndTabs() {
        // This test uses user 1001 and gives it one favourite, v1, which the embedded favourites
        // tab shows later.
        PrefsHelper.putValue("userId", "1001")
        runBlocking { Repository.updateFavList(body("id" to "v1", "type" to "1", "mode" to "update")) }
        val host = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        val page = MinePageFragment.newInstance(null)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // Reads the same profile straight from the repository so the like, fan and follow counts
        // can be compared with what the page shows.
        val user = BaseLayoutViewModel().dataConvert(runBlocking { Repository.getUserInfo(body("parentId" to "1001")) }, UserInfoBean::class.java).result as UserInfoBean
        // The name filling in marks that the profile has arrived and all the profile text is
        // bound.
        waitFor { page.root.tvName.text.isNotEmpty() }
        with(page.root) {
            assertEquals(listOf("小鹿", "密码：123456", "爱追剧", "0", "开通VIP", "开通VIP", user.zan.toString(), user.fans.toString(), user.focus.toString()),
                listOf(tvName, txtPassword, tvProfileDesc, tvBalance, tvVideoVipUnlockStatus, tvComicVipUnlockStatus, tvLikeNum, tvFansNum, tvFollowNum).map { it.text.toString() })
            assertEquals(View.VISIBLE, tvVideoVipVideoTxt.visibility)
        }
        // The profile is cached as JSON in the named "userInfo" prefs, including the account.
        assertEquals("xiaolu", JSON.parseObject(PrefsHelper.getFromNamed("userInfo", "userInfo", "")).getString("account"))

        // VIP bought for both: the pages show its end date and hide the open-VIP links.
        val order = BaseLayoutViewModel().dataConvert(runBlocking { ToPayCall.call(body("itemId" to "va1", "payType" to "1")) }, String::class.java)
        // Marking the order from ToPayCall as paid and reloading the profile makes both VIP labels
        // show the same end date in yyyy-MM-dd form, and the open-VIP link is hidden.
        assertTrue(server.markPaid(order.result as String))
        page.refreshUserInfo()
        waitFor { page.root.tvComicVipUnlockStatus.text.matches(Regex("\\d{4}-\\d{2}-\\d{2}")) }
        assertEquals(page.root.tvComicVipUnlockStatus.text, page.root.tvVideoVipUnlockStatus.text)
        assertEquals(View.GONE, page.root.tvVideoVipVideoTxt.visibility)

        // Each row or button opens its own screen; since started() consumes one intent per call,
        // every loop pass checks only its own click.
        for ((row, target) in with(page.root) { listOf(txtEditInfo to "editInfo.EditInfoActivity", ivSetting to "setting.SettingActivity",
                llSubscribe to "subscription.SubscriptionActivity", llTask to "task.TaskActivity", llHistory to "history.HistoryActivity",
                llWallet to "wallet.WalletActivity", llRecharge to "wallet.RechargeActivity") }) {
            row.performClick()
            assertEquals("net.talvomex.baidu.ui.$target", host.started().component!!.className)
        }

        // The page's child pager shows the favourites first, with the one v1 record. Moving it to
        // page 1 brings up the post page, which must load records of its own.
        waitFor { page.childFragmentManager.fragments.filterIsInstance<SubscriptionFragment>().firstOrNull()?.records?.size == 1 }
        page.root.vpContainer.currentItem = 1
        waitFor { page.childFragmentManager.fragments.filterIsInstance<PostPageFragment>().firstOrNull()?.records?.isNotEmpty() == true }
    }

    @Test
    fun settingsShowTheAccountOpenTheRowsAndOfferOnlyANewerVersion() {
        // The settings screen shows the account, phone and version from prefs, so the profile and
        // config are fetched and stored there before it opens.
        val user = BaseLayoutViewModel().dataConvert(runBlocking { Repository.getUserInfo(body("parentId" to "1000")) }, UserInfoBean::class.java)
        PrefsHelper.putValueNamed("userInfo", "userInfo", JSON.toJSONString(user.result))
        val config = BaseLayoutViewModel().dataConvert(runBlocking { Repository.getConfig(JSONObject()) }, ConfigBean::class.java)
        PrefsHelper.putValueNamed("config", "config", JSON.toJSONString((config.result as ConfigBean).config))

        val screen = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        assertEquals("当前版本:1.0", screen.root.txtVersion.text.toString())
        assertEquals("账号:test", screen.root.txtAccount.text.toString())
        assertEquals("13800000000", screen.root.txtPhone.text.toString())

        for ((row, target) in listOf(screen.root.txtEditInfo to "editInfo.EditInfoActivity", screen.root.txtLogin to "login.LoginByPasswordActivity",
                screen.root.txtPassword to "editInfo.EditPasswordActivity", screen.root.txtBindPhone to "login.RecivedCodeActivity")) {
            row.performClick()
            assertEquals("net.talvomex.baidu.ui.$target", screen.started().component!!.className)
        }
        // The service row opens a web page at an address built from the server's port.
        screen.root.txtService.performClick()
        assertEquals("http://127.0.0.1:${server.port()}/files/kf.html", screen.started().dataString)

        // The server's version code 1 is the installed one: no dialog; once installed is 0, it shows.
        screen.root.txtUpdate.performClick()
        // The version check is done once its result carries a message; the installed version is
        // not older, so no dialog appears.
        waitFor { !screen.mRealVM.versionResult.value?.message.isNullOrEmpty() }
        assertEquals(0, updateDialogs())
        // Setting the installed longVersionCode to 0 through the shadow package manager makes the
        // server's version newer, so the second check shows one dialog.
        shadowOf(screen.packageManager).getInternalMutablePackageInfo(screen.packageName).longVersionCode = 0
        screen.root.txtUpdate.performClick()
        waitFor { updateDialogs() == 1 }
    }

    @Test
    fun toolbarBackArrowLeavesTheScreen() {
        val screen = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        // Clicking the home item must finish the screen.
        shadowOf(screen).clickMenuItem(android.R.id.home)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun favouritesPageOnAndOpenTheirWork() {
        for (id in (1..10).map { "v$it" } + "c1") {
            runBlocking { Repository.updateFavList(body("id" to id, "type" to "1", "mode" to "update")) }
        }
        val screen = Robolectric.buildActivity(SubscriptionActivity::class.java).setup().get()
        waitFor { screen.records.size == 10 }
        assertEquals("c1", screen.records[0].id)
        assertEquals(screen.records[0].title, screen.root.listView.row(0).findViewById<TextView>(R.id.txt_title)!!.text)

        screen.onLoadMore(screen.root.refreshLayout)
        waitFor { screen.records.size == 11 }
        assertEquals("v1", screen.records[10].id)
        // An empty third page leaves the rows and steps the page back.
        screen.onLoadMore(screen.root.refreshLayout)
        // The third load returns nothing. The page number steps back to 2 and the eleven rows stay
        // as they were.
        waitFor { screen.page == 2 }
        assertEquals(11, screen.records.size)

        // Row 0 is the comic and opens the comic screen; row 1 is v10 and opens the video screen
        // with that id.
        screen.root.listView.row(0).performClick()
        assertEquals("net.talvomex.baidu.ui.comic.ComicActivity", screen.started().component!!.className)
        screen.root.listView.row(1).performClick()
        assertEquals("v10", screen.started().getStringExtra("id"))
    }

    @Test
    fun historyListsTheLastWatchedFirstAndRefreshes() {
        // Two watch records are added, v1 then v2, so the history lists v2 first.
        for (id in listOf("v1", "v2")) runBlocking { AddVideoHistoryCall.call(body("videoId" to id, "albumId" to id)) }
        val screen = Robolectric.buildActivity(HistoryActivity::class.java).setup().get()
        waitFor { screen.records.size == 2 }
        assertEquals(listOf("v2", "v1"), screen.records.map { it.id })

        screen.onRefresh(screen.root.refreshLayout)
        // Waits for the refreshed result, then idles so the list applies it. Still two rows means
        // a refresh replaces the rows rather than appending them.
        waitFor { screen.mRealVM.dataResult.value != null }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, screen.records.size)
        screen.root.listView.row(0).performClick()
        assertEquals("net.talvomex.baidu.ui.video.VideoActivity", screen.started().component!!.className)
    }
}
