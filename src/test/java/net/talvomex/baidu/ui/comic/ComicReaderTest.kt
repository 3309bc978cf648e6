// The comic reader (ComicActivity, started with "OBJECT" as the app does) against the backend
// stand-in (stubs/server) in this JVM.
package net.talvomex.baidu.ui.comic

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.net.Repository
import app.net.StandInTest
import app.util.PrefsHelper
import com.alibaba.fastjson.JSONObject
import com.example.mvvmlibrary.base.BaseLayoutViewModel
import com.example.mvvmlibrary.base.BaseResult
import com.example.mvvmlibrary.bean.MyFavOrHistoryBean
import com.example.mvvmlibrary.bean.UserData
import com.example.mvvmlibrary.bean.UserInfoBean
import com.stejx.ynw.ypgqrr.goxg.R
import kotlinx.coroutines.runBlocking
import net.talvomex.baidu.ui.comic.dialog.NeedPayDialog
import net.talvomex.baidu.ui.main.dialog.DiscussDialog
import net.talvomex.baidu.ui.wallet.RechargeActivity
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import shared.core.support.data.local.settings.AppSettings
import java.time.Duration

/**
 * Opens ComicActivity with a JSON OBJECT extra and waits until its chapter list and current
 * chapter are loaded. The tests cover the chapter picker, the bars that hide on scroll, timed
 * auto-scroll, collecting, subscribing, feedback, sharing, reading history and paid chapters. The
 * local collected and subscribed sets are emptied before each test, and every reader opened is
 * destroyed afterwards, since one test may open the same comic twice. Server state is read back
 * with Repository calls converted through dataConvert.
 */
@RunWith(RobolectricTestRunner::class)
class ComicReaderTest : StandInTest() {
    /**
     * Controllers of every reader opened, so close can destroy each of them.
     */
    private val screens = ArrayList<ActivityController<ComicActivity>>()

    @Before
    fun setUp() {
        AppSettings.collectedIds().clear()
        AppSettings.subscribedIds().clear()
    }

    @After
    fun close() {
        screens.forEach { it.pause().stop().destroy() }
    }

    /**
     * Unchecked cast: a wrong type only fails where the value is first used as T.
     */
    private fun <T> data(result: BaseResult<*>, clazz: Class<T>) = BaseLayoutViewModel().dataConvert(result, clazz).result as T

    /** Caches the user as the login screens do. */
    private fun signIn(result: BaseResult<*>) = data(result, UserInfoBean::class.java).also {
        // Stores the id and the user JSON in the same prefs keys the app reads when it makes
        // requests.
        PrefsHelper.putValue("userId", it.id)
        PrefsHelper.putValueNamed("userInfo", "userInfo", JSONObject.toJSONString(it))
    }

    private fun open(comicId: String, chapters: Int): ComicActivity {
        // Only id and title are passed; the reader fetches everything else itself.
        val intent = Intent().putExtra("OBJECT", JSONObject.toJSONString(mapOf("id" to comicId, "title" to "漫画")))
        val screen = Robolectric.buildActivity(ComicActivity::class.java, intent).setup()
        screens.add(screen)
        // ext holds the chapters; the wait needs both the expected chapter count and a loaded
        // current chapter.
        waitFor { screen.get().comicListBean?.ext?.size == chapters && screen.get().currentComic != null }
        return screen.get()
    }

    private fun RecyclerView.row(position: Int): View {
        // Lays the list out at 1080 by 4000 so rows get holders; a row beyond that height stays
        // null and fails the !!.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Opens the chapter picker and taps the chapter at [position]; answers how many it listed. */
    private fun pick(reader: ComicActivity, position: Int): Int {
        reader.root.txtChapters.performClick()
        val picker = ShadowDialog.getLatestDialog()
        val list = picker.findViewById<RecyclerView>(R.id.recycler_view)!!
        list.row(position).performClick()
        // Tapping a chapter must close the picker.
        assertFalse(picker.isShowing)
        // The load is done once the current chapter's title matches ext[position].
        waitFor { reader.currentComic!!.title == reader.comicListBean!!.ext[position].title }
        return list.adapter!!.itemCount
    }

    @Test
    fun firstChapterShowsThePickerLoadsTheTappedOneAndTappingAPageShowsTheBars() {
        // c2 has four chapters and opens on the first, 第1话, which has three pages.
        val reader = open("c2", 4)
        assertEquals("第1话", reader.root.txtTitle.text.toString())
        assertEquals(3, reader.root.rvPages.adapter!!.itemCount)
        // Picking position 2 lists all 4 chapters and loads ch6, titled 第3话.
        assertEquals(4, pick(reader, 2))
        assertEquals("ch6", reader.chapterId)
        assertEquals("第3话", reader.root.txtTitle.text.toString())

        // Read through a lambda so the margin can be compared before hiding and after showing.
        val bottomMargin = { (reader.root.llBottom.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin }
        val margin = bottomMargin()
        reader.root.rvPages.smoothScrollBy(0, 300)
        // Each poll moves the clock 100 ms so the smooth scroll and its listener can run;
        // scrolling hides the bars with the top-out animation.
        waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); !reader.barShown }
        assertEquals(reader.topOutAnim, reader.root.llTop.animation)
        // Once the one-second animation has run, the bottom bar is gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(View.GONE, reader.root.llBottom.visibility)
        // Tapping a page shows the bars again with the top-in animation, and afterwards the bottom
        // bar is back at its first margin.
        reader.root.rvPages.row(0).findViewById<View>(R.id.img_photo)!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertTrue(reader.barShown)
        assertEquals(reader.topInAnim, reader.root.llTop.animation)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(listOf(View.VISIBLE, margin), listOf(reader.root.llBottom.visibility, bottomMargin()))
    }

    @Test
    fun speedDialogScrollsAtTheChosenIntervalUntilTheLastPage() {
        val reader = open("c2", 4)
        val list = reader.root.rvPages
        // Auto-scroll is only measurable if the content is taller than the list and not yet at the
        // bottom.
        waitFor { list.computeVerticalScrollRange() > list.height && !reader.scrollAtBottom }
        reader.root.llPlaySpeed.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // Progress 2 sets an interval of 2000 ms, as the next check shows.
        dialog.findViewById<SeekBar>(R.id.process_seek_bar)!!.progress = 2
        dialog.findViewById<View>(R.id.yes_text)!!.performClick()
        assertEquals(2000L, reader.playInterval)
        assertTrue(reader.autoPlaying)
        val looper = shadowOf(Looper.getMainLooper())
        // At 1900 ms, before the first 2000 ms tick, nothing has scrolled.
        looper.idleFor(Duration.ofMillis(1900))
        assertEquals(0, list.computeVerticalScrollOffset())
        // By 3400 ms one step has run, and it reaches the bottom: offset equals range minus
        // height.
        looper.idleFor(Duration.ofMillis(1500))
        assertTrue(reader.scrollAtBottom)
        assertEquals(list.computeVerticalScrollRange() - list.height, list.computeVerticalScrollOffset())
        looper.idleFor(Duration.ofMillis(2000))
        // No task stays scheduled once the bottom is reached, so auto-scroll has stopped.
        assertEquals(Duration.ZERO, looper.nextScheduledTaskTime)

        // Confirming while playing stops playback; the dialog then reopens at progress 2, and
        // confirming restores the 2000 ms interval.
        reader.root.llPlaySpeed.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.yes_text)!!.performClick()
        assertFalse(reader.autoPlaying)
        reader.root.llPlaySpeed.performClick()
        val again = ShadowDialog.getLatestDialog()
        assertEquals(2, again.findViewById<SeekBar>(R.id.process_seek_bar)!!.progress)
        again.findViewById<View>(R.id.yes_text)!!.performClick()
        assertEquals(2000L, reader.playInterval)
    }

    /**
     * The current user's comic favourites as stored on the server.
     */
    private fun favourites() = data(runBlocking { Repository.getUserData(JSONObject()) }, UserData::class.java).comicFavList

    /**
     * Lit means the tint equals yellow_text; an icon with no tint at all fails on !!.
     */
    private fun lit(icon: android.widget.ImageView) = icon.imageTintList!!.defaultColor == icon.context.getColor(R.color.yellow_text)

    @Test
    fun collectSubscribeCommentsFeedbackShareAndProgressReachTheServer() {
        // Signs in as the test account, so collecting and subscribing are stored for a real user.
        signIn(runBlocking { Repository.loginByPassword(JSONObject(mapOf("account" to "test", "pwd" to "123456"))) })
        val reader = open("c1", 3)
        reader.root.llSubscribe.performClick()
        // Subscribing records the current chapter ch1 and adds c1 to the favourites; the second
        // tap removes both.
        waitFor { "ch1" in reader.subscribedIds }
        assertTrue(lit(reader.root.imgSubscribe) && "c1" in favourites())
        reader.root.llSubscribe.performClick()
        waitFor { "ch1" !in reader.subscribedIds }
        assertFalse(lit(reader.root.imgSubscribe) || "c1" in favourites())
        reader.root.imgCollect.performClick()
        waitFor { "c1" in reader.collectedIds }
        assertTrue(lit(reader.root.imgCollect) && "c1" in favourites())
        // A newly opened reader for c1 shows the collected icon from the start.
        assertTrue(lit(open("c1", 3).root.imgCollect))

        reader.root.txtDiscuss.performClick()
        assertTrue(ShadowDialog.getLatestDialog() is DiscussDialog)
        reader.root.txtFeedback.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_too_slow)!!.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "反馈成功！" }
        reader.root.txtShare.performClick()
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(reader).nextStartedActivity.action)

        // After the reader is paused, the server's reading history has to come to list c1.
        screens[0].pause()
        waitFor { data(runBlocking { Repository.getHistory(JSONObject(mapOf("page" to 1))) }, MyFavOrHistoryBean::class.java).records.any { it.id == "c1" } }
    }

    @Test
    fun paidChapterShowsItsPreviewAndUnlocksWithCoinsOrAsksForARecharge() {
        signIn(runBlocking { Repository.loginByPassword(JSONObject(mapOf("account" to "test", "pwd" to "123456"))) })
        val reader = open("c1", 3)
        // Position 1 is a paid chapter, so only its single preview page is loaded.
        pick(reader, 1)
        assertEquals(1, reader.pageUrls.size)
        val last = reader.root.rvPages.row(0)
        assertEquals(View.VISIBLE, last.findViewById<View>(R.id.ll_pay)!!.visibility)
        // The unlock price is 30 coins; paying loads all 3 pages and leaves a balance of 70.
        assertEquals("需要30金币解锁", last.findViewById<TextView>(R.id.btn_pay)!!.text.toString())
        last.findViewById<View>(R.id.btn_pay)!!.performClick()
        waitFor { reader.pageUrls.size == 3 }
        assertEquals(70, PrefsHelper.getFromDefault<Int>("balance", 0))

        // Signs in instead as the guest returned by getUserSettings, whose balance cannot pay.
        val guest = signIn(runBlocking { Repository.getUserSettings(JSONObject()) })
        val poor = open("c1", 3)
        pick(poor, 1)
        poor.root.rvPages.row(0).findViewById<View>(R.id.btn_pay)!!.performClick()
        // Without enough coins NeedPayDialog appears; recharge starts RechargeActivity while the
        // chapter stays at one page and the server balance is unchanged.
        waitFor { ShadowDialog.getLatestDialog() is NeedPayDialog }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_recharge)!!.performClick()
        assertEquals(RechargeActivity::class.java.name, shadowOf(poor).nextStartedActivity.component!!.className)
        assertEquals(1, poor.pageUrls.size)
        assertEquals(guest.balance, data(runBlocking { Repository.getUpUserInfo(JSONObject()) }, UserInfoBean::class.java).balance)
    }
}
