// The video screen (VideoActivity with its detail and comments tabs), started with an album id as
// the app starts it, against the backend stand-in started in this JVM.
package net.talvomex.baidu.ui.video

import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.net.Repository
import app.net.StandInTest
import app.util.PrefsHelper
import com.alibaba.fastjson.JSONObject
import com.example.mvvmlibrary.base.BaseLayoutViewModel
import com.example.mvvmlibrary.bean.UserData
import com.example.mvvmlibrary.bean.UserInfoBean
import com.google.android.exoplayer2.Player
import com.stejx.ynw.ypgqrr.goxg.R
import kotlinx.coroutines.runBlocking
import net.talvomex.baidu.ui.comic.dialog.FeedBackDialog
import net.talvomex.baidu.ui.video.fragment.VideoDetailPageFragment
import net.talvomex.baidu.ui.video.fragment.VideoDiscussPageFragment
import net.talvomex.baidu.ui.video.fragment.dialog.PayCoinDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import shared.core.support.data.local.settings.AppSettings

/**
 * Each test opens VideoActivity through open, then drives the views of its data binding, reached
 * as root, and checks both the screen and what the server recorded.
 */
@RunWith(RobolectricTestRunner::class)
class VideoScreenTest : StandInTest() {
    private lateinit var activity: VideoActivity
    private lateinit var detail: VideoDetailPageFragment

    /**
     * Account 1000 is the default, and the liked and subscribed id sets start empty so a like or
     * subscribe from one test does not carry into the next.
     */
    @Before
    fun setUp() {
        useAccount("1000")
        AppSettings.getLikedIds().clear()
        AppSettings.getSubscribedIds().clear()
    }

    /**
     * The paid-episode test calls this again mid-test to switch accounts before buying.
     */
    private fun useAccount(id: String) {
        PrefsHelper.putValue("userId", id)
        PrefsHelper.putValueNamed("userInfo", "userInfo", JSONObject.toJSONString(profile()))
    }

    /**
     * Blocks the test thread on the suspend call, so each call reads the profile as the server
     * holds it at that moment.
     */
    private fun profile() = convert(runBlocking { Repository.getUpUserInfo(JSONObject()) }, UserInfoBean::class.java)

    /**
     * The cast to T is unchecked because T is erased, so a wrong type only fails where the caller
     * uses the value.
     */
    private fun <T> convert(result: com.example.mvvmlibrary.base.BaseResult<*>, type: Class<T>) =
        BaseLayoutViewModel().dataConvert(result, type).result as T

    /**
     * Starts the screen as the app does, with the album id in the "id" extra. The waits end only
     * once the detail tab is attached, its video info has loaded and the player has a current
     * item, so every test starts with an episode playing.
     */
    private fun open(albumId: String) {
        val intent = Intent(RuntimeEnvironment.getApplication(), VideoActivity::class.java).putExtra("id", albumId)
        activity = Robolectric.buildActivity(VideoActivity::class.java, intent).setup().get()
        waitFor { activity.supportFragmentManager.fragments.any { it is VideoDetailPageFragment } }
        detail = activity.supportFragmentManager.fragments.filterIsInstance<VideoDetailPageFragment>().first()
        waitFor { detail.videoInfo != null && playing() != null }
    }

    private fun playing() = activity.root.playerView.player?.currentMediaItem?.localConfiguration?.uri?.toString()

    private inline fun <reified D> shown() = ShadowDialog.getShownDialogs().filterIsInstance<D>().last()

    private fun payDialog() = shown<PayCoinDialog>()

    /**
     * The row must already be bound, or the !! throws NullPointerException.
     */
    private fun RecyclerView.click(position: Int) = findViewHolderForAdapterPosition(position)!!.itemView.performClick()

    @Test
    fun albumShowsItsEpisodesAndGuessesAndPlaysThePickedOne() {
        open("v1")
        assertEquals("城市之光", detail.root.tvTitle.text)
        assertEquals(3, detail.root.rvEpisodes.adapter!!.itemCount)
        assertTrue(detail.root.rvGuess.adapter!!.itemCount > 0)
        // Opening album v1 selects its first episode, e1.
        assertEquals("e1", detail.videoInfo!!.id)
        assertTrue(playing()!!.endsWith("files/video.mp4"))

        detail.root.rvEpisodes.click(1)
        waitFor { detail.videoInfo!!.id == "e2" }
        // The title is read before the click because clicking a guess loads that video into the
        // same fragment.
        val guessed = detail.randVideos[0]
        detail.root.rvGuess.click(0)
        waitFor { detail.root.tvTitle.text == guessed.title }

        // Back first leaves full screen, restoring height 0, rather than finishing the activity.
        activity.root.playerView.findViewById<View>(R.id.exo_fullscreen)!!.performClick()
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, activity.root.playerView.layoutParams.height)
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertEquals(0, activity.root.playerView.layoutParams.height)
        assertTrue(!activity.isFinishing)
    }

    @Test
    fun subscribeLikeShareAndFeedbackReachTheServer() {
        open("v1")
        // Read before clicking, so the wait can expect exactly one more like.
        val likes = detail.root.tvLikeCount.text.toString().toInt()
        detail.root.btnSubscribe.performClick()
        detail.root.btnLike.performClick()
        waitFor { detail.root.tvSubscribe.text == "已关注" && detail.root.tvLikeCount.text == "${likes + 1}" }
        // Read from the server, not the screen, so it shows that both clicks sent requests for
        // album v1.
        val data = convert(runBlocking { Repository.getUserData(JSONObject()) }, UserData::class.java)
        assertEquals(listOf("v1"), data.videoFavList)
        assertEquals(listOf("v1"), data.zanList)
        // Opening a guess loads another video, and the label is back to 关注 right after the click,
        // with no wait.
        detail.root.rvGuess.click(0)
        assertEquals("关注", detail.root.tvSubscribe.text)

        detail.root.btnShare.performClick()
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).nextStartedActivity.action)

        detail.root.btnFeedback.performClick()
        // btn_too_slow sends at once; the record carries the video title and the account name of
        // user 1000.
        shown<FeedBackDialog>().findViewById<View>(R.id.btn_too_slow)!!.performClick()
        waitFor { server.feedback().isNotEmpty() }
        assertEquals("城市之光", server.feedback()[0].getString("title"))
        assertEquals("test", server.feedback()[0].getString("account"))
    }

    @Test
    fun paidEpisodeAsksForCoinsAndUnlocksOnceBought() {
        // getUserSettings yields a guest account with too few coins for the paid episode.
        val guest = convert(runBlocking { Repository.getUserSettings(JSONObject()) }, UserInfoBean::class.java)
        useAccount(guest.id)
        open("v2")
        detail.root.rvEpisodes.click(1)
        waitFor { detail.videoInfo!!.id == "e5" }
        // Episode e5 is unpaid for the guest, so only the preview file plays.
        assertTrue(playing()!!.endsWith("files/preview.mp4"))
        payDialog().findViewById<View>(R.id.btn_confirm)!!.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "余额不足，请先充值" }

        // A new PlayerEventListener is handed a playback-ended event directly, and idling the main
        // looper runs what it posts, so the pay dialog shows again with the 20-coin price.
        payDialog().dismiss()
        VideoActivity.PlayerEventListener().onPlaybackStateChanged(Player.STATE_ENDED)
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = payDialog()
        assertTrue(dialog.isShowing)
        assertEquals("本集需要20金币解锁", dialog.findViewById<TextView>(R.id.txt_title)!!.text)

        // With account 1000 the purchase goes through: the episode turns paid, the full file
        // plays, the dialog closes and 80 coins remain.
        useAccount("1000")
        dialog.findViewById<View>(R.id.btn_confirm)!!.performClick()
        waitFor { detail.videoInfo!!.isPay }
        waitFor { playing()!!.endsWith("files/video.mp4") }
        assertTrue(!dialog.isShowing)
        assertEquals(80, profile().balance)
    }

    @Test
    fun commentsTabListsAndSendsTheAlbumsComments() {
        open("v1")
        activity.root.viewPager.setCurrentItem(1, false)
        waitFor { activity.supportFragmentManager.fragments.any { it is VideoDiscussPageFragment } }
        val comments = activity.supportFragmentManager.fragments.filterIsInstance<VideoDiscussPageFragment>().first()
        waitFor { comments.discussList.isNotEmpty() }
        // Counted after the first page has loaded, so the wait can expect exactly one more.
        val before = comments.discussList.size

        comments.root.editContent.setText("第二集更好看")
        comments.root.sendButton.performClick()
        waitFor { comments.discussList.size == before + 1 }
        // A sent comment goes to the top of the list.
        assertEquals("第二集更好看", comments.discussList[0].content)
    }
}
