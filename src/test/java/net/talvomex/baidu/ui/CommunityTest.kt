// The dynamic tab and the community screens, hosted in the app's BaseActivity against the server
// stand-in, as the test user (1000).
package net.talvomex.baidu.ui

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.net.ChangeTopicFocusCall
import app.net.Repository
import app.net.SendInformationCall
import app.net.StandInTest
import app.util.PrefsHelper
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.example.mvvmlibrary.base.BaseActivity
import com.example.mvvmlibrary.base.BaseLayoutViewModel
import com.example.mvvmlibrary.base.BaseResult
import com.example.mvvmlibrary.bean.PostBeans
import com.example.mvvmlibrary.bean.RecordBeanList
import com.example.mvvmlibrary.bean.TopicBeans
import com.example.mvvmlibrary.bean.UserInfoBean
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.luck.picture.lib.config.SelectorProviders
import com.stejx.ynw.ypgqrr.goxg.R
import kotlinx.coroutines.runBlocking
import me.jingbin.library.adapter.BaseByViewHolder
import net.talvomex.baidu.ui.main.dialog.ImagePreDialog
import net.talvomex.baidu.ui.main.fragment.AttentionPageFragment
import net.talvomex.baidu.ui.main.fragment.DiscoveryPageFragment
import net.talvomex.baidu.ui.main.fragment.DynamicPageFragment
import net.talvomex.baidu.ui.main.fragment.PostPageFragment
import net.talvomex.baidu.ui.main.fragment.adapter.MultiAdapter
import net.talvomex.baidu.ui.main.fragment.adapter.PostDataAdapter
import net.talvomex.baidu.ui.postDetail.PostDetailActivity
import net.talvomex.baidu.ui.publish.PublishActivity
import net.talvomex.baidu.ui.topic.TopicActivity
import net.talvomex.baidu.ui.topic.TopicDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import shared.core.support.data.local.settings.AppSettings
import java.io.File
import java.time.Duration

/**
 * Drives the community screens end to end in Robolectric. Each test seeds data on the server
 * through the app's own network calls, then hosts a fragment or starts an activity and waits for
 * its lists to fill. It then taps views and checks both the bound rows and what the server reports
 * back. setUp stores the user id before the host BaseActivity is built, so every later request
 * runs as that user. The helpers bind every feed row into a fresh holder, run suspend calls to
 * completion, and turn a BaseResult into a bean through BaseLayoutViewModel.dataConvert so server
 * state can be read directly.
 */
@RunWith(RobolectricTestRunner::class)
class CommunityTest : StandInTest() {
    /**
     * Host for the fragments under test, built anew in every setUp.
     */
    private lateinit var activity: BaseActivity

    @Before
    fun setUp() {
        // Written before the activity is built, so screens and requests read this user id from
        // their first call.
        PrefsHelper.putValue("userId", "1000")
        activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
    }

    /**
     * commitNow attaches the fragment synchronously, so its views exist when host returns; it sits
     * in android.R.id.content, the activity's root container.
     */
    private fun <F : Fragment> host(fragment: F): F {
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    /**
     * Blocks the test thread until the suspend block returns, so seeding and read-backs finish
     * before the next step runs.
     */
    private fun <T> call(block: suspend () -> T) = runBlocking { block() }

    /** Every row of the feed, each in a holder of its own, bound. */
    private fun rows(adapter: MultiAdapter, rv: RecyclerView) = (0 until adapter.itemCount).map {
        // Every position gets a newly created holder rather than one from the RecyclerView, so
        // rows can be read without any layout pass; in the discovery feed, index 0 is the topic
        // row and record i is bound at i + 1.
        adapter.createViewHolder(rv, adapter.getItemViewType(it)).apply { adapter.bindViewHolder(this, it) }
    }

    private fun BaseByViewHolder<*>.text(id: Int) = getView<TextView>(id).text.toString()

    /**
     * dataConvert turns the raw result into the requested type; cast and !! fail at once if the
     * result is null or of another type.
     */
    private fun <T> get(type: Class<T>, block: suspend () -> BaseResult<*>) = type.cast(BaseLayoutViewModel().dataConvert(call(block), type).result)!!

    /**
     * Reads the server's current copy of a post from a first page of up to 50; first throws if
     * that id is not on the page.
     */
    private fun serverPost(id: String) = get(PostBeans::class.java) { Repository.getPosts(body("page" to 1, "limit" to 50)) }.records.first { it.id == id }

    @Test
    fun discoveryShowsTopicsAndPostsOfEveryPictureCountPagesAndLikes() {
        // Seeds seven posts with 3 to 9 pictures, one for each picture count, so every picture
        // layout shows up in the feed.
        for (n in 3..9) call { SendInformationCall.call(body("content" to "pics $n", "pics" to List(n) { "files/p$it.png" })) }
        val page = host(DiscoveryPageFragment.newInstance(null))
        // The first page holds 10 records and one load-more call adds 5, giving 15.
        waitFor { page.recordBeans.size == 10 }
        page.onLoadMore(page.root.refreshLayout)
        waitFor { page.recordBeans.size == 15 }
        val holders = rows(page.multiAdapter, page.root.postRecyclerView)
        // The style values across all data rows must be exactly the set 0 through 10, with none
        // missing and none extra.
        assertEquals((0..10).toSet(), page.dataList.map { it.getIntValue("style") }.toSet())
        // Record i is compared with holder i + 1, because the topic row takes index 0.
        page.recordBeans.forEachIndexed { i, r -> assertEquals(r.content, holders[i + 1].text(R.id.txt_content)) }
        // The cover tile shows none of a topic's texts.
        val tiles = holders[0].getView<RecyclerView>(R.id.rv_list)
        // Binds the strip's last tile into a fresh holder of view type 0, so the check covers the
        // final entry of the topic strip.
        val tile = tiles.adapter!!.createViewHolder(tiles, 0).apply { tiles.adapter!!.bindViewHolder(this, tiles.adapter!!.itemCount - 1) }
        assertEquals(View.GONE, tile.itemView.findViewById<View>(R.id.txt_des).visibility)

        val post = holders[1]
        // Two taps toggle the like: the shown count reads 1 and then 0, and the server's zan for
        // the first record matches after each tap.
        for (zan in listOf(1, 0)) {
            post.getView<View>(R.id.img_fav).performClick()
            waitFor { post.text(R.id.txt_fav) == "$zan" }
            assertEquals(zan, serverPost(page.recordBeans[0].id).zan)
        }
        post.getView<View>(R.id.img_feed_share).performClick()
        // Sharing starts a chooser intent, not one aimed at a single app.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).nextStartedActivity.action)

        // Gives the list a real size of 1080 by 800 so scrollBy can move it and bind rows on
        // demand; an unlaid list would not scroll.
        page.root.postRecyclerView.apply { measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY)); layout(0, 0, 1080, 800) }
        page.onRefresh(page.root.refreshLayout)
        page.root.postRecyclerView.scrollBy(0, 3000)
        // After the refresh the feed is back to one page: 10 records and 11 data rows, the extra
        // one being the topic row.
        waitFor { page.dataList.size == 11 && page.recordBeans.size == 10 }

        // Posts the user liked show the liked icon whenever they are bound, in either form.
        AppSettings.likedIdSet().addAll(page.recordBeans.map { it.id })
        // Checks the like icon by the drawable resource its background was created from. Every
        // shown post was added to the liked set first, so each row bound from here on must show
        // icon_like_sel.
        val liked = { fav: View -> assertEquals(R.drawable.icon_like_sel, shadowOf(fav.background).createdFromResId) }
        // drop(1) skips the topic row at index 0, leaving only post rows.
        rows(page.multiAdapter, page.root.postRecyclerView).drop(1).forEach { liked(it.getView(R.id.img_fav)) }
        // A picture of a post in the list form (item_post) opens the preview.
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        // Only posts with exactly three pictures go to the list adapter, so the first child is a
        // three-picture post.
        list.adapter = PostDataAdapter(activity, page.recordBeans.filterTo(RecordBeanList()) { it.pics.size == 3 })
        activity.setContentView(list)
        // setContentView only queues a layout pass; children exist once the looper has run it.
        waitFor { list.childCount > 0 }
        liked(list.getChildAt(0).findViewById(R.id.img_fav))
        AppSettings.likedIdSet().clear()
        // Taps the first picture inside the nested rv_img list of the first post row.
        list.getChildAt(0).findViewById<RecyclerView>(R.id.rv_img).getChildAt(0).findViewById<View>(R.id.img_face).performClick()
        assertTrue(ShadowDialog.getLatestDialog() is ImagePreDialog)
    }

    @Test
    fun attentionShowsFollowedTopicsAndThePostsOfFollowedUsers() {
        // Follows user 1001 and topic t1 before the page loads, so it has both followed content
        // and a followed topic to show.
        call { Repository.changeUserFocus(body("id" to "1001")) }
        call { ChangeTopicFocusCall.call(body("id" to "t1")) }
        val page = host(AttentionPageFragment.newInstance(null))
        // Style 11 marks the followed-topic row, which has to arrive first in dataList.
        waitFor { page.records.isNotEmpty() && page.dataList[0].getIntValue("style") == 11 }
        // Only the followed user's posts are listed, in exactly this order.
        assertEquals(listOf("p7", "p4", "p1"), page.records.map { it.id })
        val topics = rows(page.multiAdapter, page.root.rvList)[0].getView<RecyclerView>(R.id.rv_list)
        // The topic strip lists just the one followed topic.
        assertEquals(1, topics.adapter!!.itemCount)
    }

    @Test
    fun topicsShowCategoriesFollowAndOpenADetail() {
        val screen = Robolectric.buildActivity(TopicActivity::class.java).setup().get()
        waitFor { screen.topics.isNotEmpty() }
        // Finds a row only if the list has already laid it out; otherwise !! fails.
        fun row(rv: RecyclerView, i: Int) = rv.findViewHolderForAdapterPosition(i)!!.itemView
        // Tapping the second category on the left narrows the right list to that category's
        // topics, t3 and t4.
        row(screen.root.rvLeft, 1).findViewById<TextView>(R.id.txt_title).performClick()
        waitFor { screen.topics.map { it.id } == listOf("t3", "t4") }

        // The first tap follows the topic and the second unfollows it; after each, the server's
        // followed-topic list must match.
        for (focus in listOf(true, false)) {
            // After a follow change the right list is bound again, so the loop waits for its first
            // row before tapping it.
            waitFor { screen.root.rvRight.findViewHolderForAdapterPosition(0) != null }
            row(screen.root.rvRight, 0).findViewById<TextView>(R.id.txt_subscription).performClick()
            waitFor { screen.topics[0].focus == focus }
            assertEquals(if (focus) listOf("t3") else listOf(), get(TopicBeans::class.java) { Repository.getTopicFocusList(JSONObject()) }.map { it.id })
        }

        // Tapping the row itself, not its subscribe button, starts the detail screen.
        row(screen.root.rvRight, 0).performClick()
        // Builds the detail screen from the very intent the topic screen started.
        val detail = Robolectric.buildActivity(TopicDetailActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        assertEquals(screen.topics[0].title, detail.findViewById<TextView>(R.id.txt_title).text)
        // The detail shows the topic's posts through a PostPageFragment placed in fl_content.
        val posts = detail.supportFragmentManager.findFragmentById(R.id.fl_content) as PostPageFragment
        waitFor { posts.records.isNotEmpty() }
        assertEquals(listOf("p7", "p4", "p1"), posts.records.map { it.id })
    }

    @Test
    fun postDetailShowsThePostAndItsCommentsAndTakesACommentAFollowAndALike() {
        // Taken from the server so the intent carries the post's current counts.
        val post = serverPost("p1")
        // The detail screen reads the post as JSON from the POST_ITEM extra.
        val intent = Intent(activity, PostDetailActivity::class.java).putExtra("POST_ITEM", JSON.toJSONString(post))
        val screen = Robolectric.buildActivity(PostDetailActivity::class.java, intent).setup().get()
        // The post opens with two comments, m3 then m1.
        waitFor { screen.discussList.size == 2 }
        assertEquals(post.content, screen.root.txtContent.text.toString())
        assertEquals(listOf("m3", "m1"), screen.discussList.map { it.id })

        screen.root.editContent.setText("评论")
        screen.root.sendButton.performClick()
        // A sent comment is inserted at the head of the list, making three.
        waitFor { screen.discussList.size == 3 }
        assertEquals("评论", screen.discussList[0].content)

        screen.root.txtFollow.performClick()
        waitFor { screen.isFocus }
        // Reads the author's profile from the server to confirm the follow was stored there, not
        // just shown.
        assertTrue(get(UserInfoBean::class.java) { Repository.getUserInfo(body("parentId" to post.userId)) }.isFocus)
        screen.root.imgFav.performClick()
        // One tap raises the count by one over the server's value; a post at zan 4 would show 5.
        waitFor { screen.root.txtFav.text == "${post.zan + 1}" }
        assertEquals(post.zan + 1, serverPost("p1").zan)
    }

    @Test
    fun aPublishedPostWithAPictureShowsInDiscoveryAndInMyPosts() {
        val dynamic = host(DynamicPageFragment.newInstance(null))
        // The publish button starts PublishActivity, which is then built from that started intent.
        dynamic.root.applyButton.performClick()
        val screen = Robolectric.buildActivity(PublishActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        // Waits for the topic check boxes to be added before one of them is checked.
        waitFor { screen.root.flTopic.childCount > 0 }
        screen.root.etContent.setText("新帖子")
        (screen.root.flTopic.getChildAt(1) as CheckBox).isChecked = true
        // A real 64-byte file gives the upload some content to send.
        val photo = File(activity.cacheDir, "photo.png").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        // PictureSelector ignores a tap within 600 ms of the last one on its clock, any test's.
        val lastClick = DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }
        // lastClickTime is a static field of DoubleUtils, so it is set with a null receiver;
        // resetting it keeps an earlier tap from blocking this one.
        lastClick.setLong(null, 0)
        // Moves the main looper clock 600 ms on, past the repeat-tap window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        screen.root.imgAdd.performClick()
        // Reset again so the next tap in any test is not swallowed by this one.
        lastClick.setLong(null, 0)
        // Hands the photo straight to the selector's result listener, as a picked picture would
        // arrive.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener
            .onResult(arrayListOf(LocalMedia.create().apply { path = photo.path; realPath = photo.path }))
        screen.root.btnPublish.performClick()
        // The publish screen finishes once the post has been saved.
        waitFor { screen.isFinishing }

        // The dynamic page's child fragments hold exactly one discovery page; single fails
        // otherwise.
        val discovery = dynamic.childFragmentManager.fragments.filterIsInstance<DiscoveryPageFragment>().single()
        discovery.onRefresh(discovery.root.refreshLayout)
        waitFor { discovery.recordBeans.firstOrNull()?.content == "新帖子" }
        val post = discovery.recordBeans[0]
        // topicIds holds the id of the topic whose box was checked.
        assertEquals("t2", post.topicIds)
        // The local file path has been replaced by the server's upload path.
        assertTrue(post.pics.single().contains("/files/upload/"))
        // Given a userId argument, the page lists only that user's posts, here just the new one.
        val mine = host(PostPageFragment.newInstance(Bundle().apply { putString("userId", "1000") }))
        waitFor { mine.records.isNotEmpty() }
        assertEquals(listOf(post.id), mine.records.map { it.id })
    }
}
