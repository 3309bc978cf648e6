// The home tab (ShortVideoFragment with ShortVideoAdapter) and the comments dialog, hosted in the
// app's BaseActivity, against the backend stand-in started in this JVM.
package net.talvomex.baidu.ui.main

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.net.Repository
import app.net.SendCommentCall
import app.net.StandInTest
import app.util.PrefsHelper
import com.alibaba.fastjson.JSONObject
import com.example.mvvmlibrary.base.BaseActivity
import com.example.mvvmlibrary.base.BaseLayoutViewModel
import com.example.mvvmlibrary.bean.UserData
import com.example.mvvmlibrary.bean.UserInfoBean
import com.google.android.exoplayer2.ui.PlayerView
import com.stejx.ynw.ypgqrr.goxg.R
import kotlinx.coroutines.runBlocking
import lib.common.app.util.video.VideoPreloadManager
import net.talvomex.baidu.ui.main.dialog.DiscussDialog
import net.talvomex.baidu.ui.main.fragment.ShortVideoFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import shared.core.support.data.local.settings.AppSettings
import java.time.Duration

/**
 * Hosts ShortVideoFragment in a BaseActivity as a guest registered in setUp, with the local like
 * and subscribe sets emptied. It then waits until videos have loaded and the first page is bound.
 * page finds bound pages through the ViewPager's first child, its inner RecyclerView. The tests
 * cover playback controls and the preloader, likes and subscriptions as the server sees them, and
 * the comments dialog with paging and replies.
 */
@RunWith(RobolectricTestRunner::class)
class HomeTabTest : StandInTest() {
    private lateinit var fragment: ShortVideoFragment
    private lateinit var activity: BaseActivity

    @Before
    fun setUp() {
        // The guest's id becomes userId before the fragment exists, so its requests carry it.
        val guest = runBlocking { Repository.getUserSettings(JSONObject()) }
        PrefsHelper.putValue("userId", (BaseLayoutViewModel().dataConvert(guest, UserInfoBean::class.java).result as UserInfoBean).id)
        AppSettings.getLikeIds().clear()
        AppSettings.getSubscribeIds().clear()
        activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        fragment = ShortVideoFragment.instance(null)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        waitFor { fragment.videoList.isNotEmpty() && page(0) != null }
    }

    /**
     * Returns null while the page at that position is not bound.
     */
    private fun page(position: Int) =
        (fragment.root.viewPager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(position)?.itemView

    private fun <T : View> View.find(id: Int): T = findViewById<T>(id)!!

    /**
     * Sends a down and an up at the view's center, both stamped with the same time; two such taps
     * 100 ms apart count as a double tap.
     */
    private fun touch(view: View, at: Long) {
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            view.dispatchTouchEvent(MotionEvent.obtain(at, at, action, view.width / 2f, view.height / 2f, 0))
        }
    }

    @Test
    fun feedShowsTheServersVideosAndPlaysThemFromThePreloader() {
        // The server serves six videos.
        assertEquals(6, fragment.videoList.size)
        val first = page(0)!!
        assertEquals("猫咪的早晨", first.find<TextView>(R.id.txt_name).text)
        // Playback starts without any tap.
        val player = first.find<PlayerView>(R.id.plv).player!!
        assertTrue(player.playWhenReady)

        // A single tap brings up the progress bar, and after 500 ms cl_control is hidden.
        touch(first, SystemClock.uptimeMillis())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(View.VISIBLE, first.find<View>(R.id.exo_progress).visibility)
        assertEquals(View.GONE, first.find<View>(R.id.cl_control).visibility)
        first.find<View>(R.id.img_pause).performClick()
        assertTrue(!player.playWhenReady)
        assertEquals(View.VISIBLE, first.find<View>(R.id.img_play).visibility)
        first.find<View>(R.id.img_play).performClick()
        assertTrue(player.playWhenReady)

        val next = fragment.videoList[1].videoUrl
        val preloader = VideoPreloadManager.getInstance(first.context)
        // The next video counts as cached once the preloader maps its URL to a local file.
        waitFor { preloader.getPlayUrl(next).startsWith("file:") }
        fragment.root.viewPager.setCurrentItem(1, false)
        // The same player moves on to the next page and plays the cached file's URI.
        assertEquals(player, page(1)!!.find<PlayerView>(R.id.plv).player)
        assertEquals(preloader.getPlayUrl(next), player.currentMediaItem!!.localConfiguration!!.uri.toString())
    }

    private fun userData() =
        BaseLayoutViewModel().dataConvert(runBlocking { Repository.getUserData(JSONObject()) }, UserData::class.java).result as UserData

    private fun View.icon() = shadowOf(background).createdFromResId

    @Test
    fun likeAndSubscribeChangeTheServerAndUndoOnTheSecondTap() {
        val first = page(0)!!
        val like = first.find<View>(R.id.img_favourite)
        val count = first.find<TextView>(R.id.txt_favourite_count)
        // The count starts at 320; a tap gives 321 and zanList [s1], and a second tap returns it
        // to 320 and empty.
        assertEquals("320", count.text)

        like.performClick()
        waitFor { count.text == "321" }
        assertEquals(listOf("s1"), userData().zanList)
        assertEquals(R.drawable.animation_like, like.icon())
        like.performClick()
        waitFor { count.text == "320" }
        assertEquals(listOf<String>(), userData().zanList)
        assertEquals(R.drawable.animation_dislike, like.icon())
        // Two taps 100 ms apart like the video again, with the count back to 321.
        val now = SystemClock.uptimeMillis()
        touch(first, now)
        touch(first, now + 100)
        waitFor { count.text == "321" }
        assertEquals(listOf("s1"), userData().zanList)

        val add = first.find<View>(R.id.img_add)
        add.performClick()
        // Subscribing swaps the icon and puts s1 in videoFavList; the second tap undoes both.
        waitFor { add.icon() == R.drawable.animation_subscribe }
        assertEquals(listOf("s1"), userData().videoFavList)
        add.performClick()
        waitFor { add.icon() == R.drawable.animation_subscribe_def }
        assertEquals(listOf<String>(), userData().videoFavList)

        first.find<View>(R.id.img_share).performClick()
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).nextStartedActivity.action)

        // An empty userId counts as signed out: a tap shows the sign-in toast and the count stays
        // at 321.
        PrefsHelper.putValue("userId", "")
        like.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "请先登录" }
        assertEquals("321", count.text)
    }

    @Test
    fun commentsDialogListsSendsRepliesAndLoadsMore() {
        // Ten new comments on s1 plus its existing one, 好可爱, give a full first page of 10 and an
        // eleventh after loading more.
        repeat(10) { runBlocking { SendCommentCall.call(JSONObject(mapOf("rootId" to "s1", "content" to "c$it", "parentId" to ""))) } }
        page(0)!!.find<View>(R.id.img_message).performClick()
        val dialog = ShadowDialog.getLatestDialog() as DiscussDialog
        waitFor { dialog.discussList.size == 10 }
        assertEquals("10条评论", dialog.root.discussCountText.text)
        dialog.onLoadMore(dialog.root.refreshLayout)
        waitFor { dialog.discussList.size == 11 }
        assertEquals("好可爱", dialog.discussList[10].content)

        dialog.root.editContent.setText("新评论")
        dialog.root.sendButton.performClick()
        // Sending reloads the first page of 10 with the new comment at the head.
        waitFor { dialog.discussList.size == 10 && dialog.discussList[0].content == "新评论" }
        val row = dialog.root.listView.findViewHolderForAdapterPosition(0)!!.itemView
        // Tapping a comment makes it the reply target, and the hint shows its nickname.
        row.performClick()
        assertEquals("回复 @ ${dialog.discussList[0].nickName}", dialog.root.editContent.hint)
        dialog.root.editContent.setText("回复")
        dialog.root.sendButton.performClick()
        // The reply is added among that comment's children, not as a new top-level comment.
        waitFor { dialog.discussList[0].child.map { it.content } == listOf("回复") }
        val replies = dialog.root.listView.findViewHolderForAdapterPosition(0)!!.itemView.find<LinearLayout>(R.id.ll_children)
        assertEquals("回复", replies.getChildAt(0).find<TextView>(R.id.txt_content).text)
        // Once the reply is sent, the next send posts a new top-level comment, so the reply target
        // has been cleared.
        dialog.root.editContent.setText("再评论")
        dialog.root.sendButton.performClick()
        waitFor { dialog.discussList[0].content == "再评论" }
    }
}
