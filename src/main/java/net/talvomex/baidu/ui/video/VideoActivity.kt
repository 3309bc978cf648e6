/*
 * Hosts a video screen: an ExoPlayer view sits above a two-tab pager of detail and discussion
 * fragments for the video id passed in the launching intent. Setup in doSubClssEvent runs views
 * first, then LiveData observers, then the player, so the binding exists before the player is
 * attached to it. Playback is driven through EventBus: a type 8 message carries a media URL, which
 * is resolved through the preload manager and played, and the player listener posts a type 11
 * message when playback ends. Fullscreen is a layout and orientation toggle tracked by
 * isFullscreen, and the back key undoes it.
 */
package net.talvomex.baidu.ui.video

import android.app.Activity
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.KeyEvent
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.alibaba.fastjson.JSONObject
import com.example.mvvmlibrary.base.BaseConstruct
import com.example.mvvmlibrary.base.BaseMVVMActivity
import com.example.mvvmlibrary.base.BaseResult
import com.example.mvvmlibrary.base.StateEnum
import com.example.mvvmlibrary.bean.VideoInfoBean
import app.util.EventMessage
import app.util.Logger
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.video.VideoSize
import com.google.android.material.tabs.TabLayoutMediator
import com.stejx.ynw.ypgqrr.goxg.R

import com.gyf.immersionbar.ImmersionBar

import lib.common.app.util.video.VideoPreloadManager

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import net.talvomex.baidu.databinding.ActivityVideoBinding
import net.talvomex.baidu.ui.main.fragment.adapter.Section2PagerAdapter
import net.talvomex.baidu.ui.video.fragment.VideoDetailPageFragment
import net.talvomex.baidu.ui.video.fragment.VideoDiscussPageFragment
import net.talvomex.baidu.ui.video.model.VideoPageModel

import org.greenrobot.eventbus.ThreadMode

class VideoActivity : BaseMVVMActivity<VideoPageModel>(R.layout.activity_video, VideoPageModel::class.java), BaseConstruct {
    lateinit var root: ActivityVideoBinding
    private var player: ExoPlayer? = null
    private lateinit var mPreloadManager: VideoPreloadManager
    /**
     * Holds the player view's height from the moment fullscreen was entered; leaving fullscreen
     * builds the restored layout params from it.
     */
    private var previousHeight = 0
    /**
     * Flipped only at the end of toggleFullscreen, so it reflects the mode just applied; onKeyDown
     * reads it to choose between leaving fullscreen and finishing.
     */
    private var isFullscreen = false
    /**
     * The tab mediator indexes this list by pager position, so it must keep the same order and
     * size as fragments.
     */
    private val tabTitles = mutableListOf<String>()
    private val fragments = arrayListOf<Fragment>()
    private var videoId = ""
    private var mediaUrl = ""

    /**
     * Being a nested rather than inner class, it holds no reference to the activity and reports
     * the end of playback only through the EventBus; the overrides other than the error and state
     * callbacks just defer to the defaults.
     */
    class PlayerEventListener : Player.Listener {
        override fun onRepeatModeChanged(state: Int) {
            super.onRepeatModeChanged(state)
        }

        override fun onPlayerError(error: PlaybackException) {
            super.onPlayerError(error)
            Logger.logError(this, "播放出错" + error.message)
        }

        /**
         * 播放结束监听事件
         */
        override fun onPlaybackStateChanged(state: Int) {
            super.onPlaybackStateChanged(state)
            if (state == Player.STATE_ENDED) {
                EventBus.getDefault().post(EventMessage<Any>(11))
            }
        }

        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
            super.onPlayWhenReadyChanged(playWhenReady, reason)
        }

        override fun onIsPlayingChanged(flag: Boolean) {
            super.onIsPlayingChanged(flag)
        }

        override fun onVideoSizeChanged(videoSize: VideoSize) {
            super.onVideoSizeChanged(videoSize)
        }
    }

    private fun observeVideoInfo() {
        mRealVM.videoInfoLiveData.observe(this) {
            onVideoInfoLoaded(this, it)
        }
    }

    private fun observeStateData() {
        mRealVM.resultLiveData.observe(this) {
            onResultCode(it)
        }
    }

    /**
     * Entering saves the height, stretches the view to match parent, blackens the navigation bar
     * and shows the exit icon; leaving reverses each step. Rotation happens only when width
     * exceeds height: a 1920x1080 video turns the screen, while a 720x1280 one stays portrait and
     * only resizes.
     */
    private fun toggleFullscreen(activity: Activity?) {
        if (activity == null || activity.isFinishing) return
        val videoSize: VideoSize? = player?.videoSize
        if (isFullscreen) {
            // This throws when the player is null or videoSize is null. The orientation is only
            // switched when the width is greater than the height; otherwise only the layout changes.
            if (videoSize!!.width > videoSize.height) {
                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
            val params = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                previousHeight
            )
            // With height 0, the constraint layout derives the height from the width through the
            // 16:9 ratio; a 1080 px wide view becomes about 608 px tall (1080 * 9 / 16 = 607.5).
            params.dimensionRatio = "16:9"
            params.height = 0
            root.playerView.layoutParams = params
            ImmersionBar.with(this).apply {
                navigationBarColor(R.color.app_bar_color)
                init()
            }
            val fullScreenIcon: ImageView =
                root.playerView.findViewById(R.id.exo_fullscreen)
            fullScreenIcon.setImageResource(R.drawable.exo_styled_controls_fullscreen_enter)
        } else {
            if (videoSize!!.width > videoSize.height) {
                activity.requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
            val params =
                ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.MATCH_PARENT
                )
            // Read before the new params are set, so the saved value is the height in effect
            // before fullscreen.
            previousHeight = root.playerView.layoutParams.height
            root.playerView.layoutParams = params
            ImmersionBar.with(this).apply {
                navigationBarColor(R.color.black)
                init()
            }
            val fullScreenIcon: ImageView =
                root.playerView.findViewById(R.id.exo_fullscreen)
            fullScreenIcon.setImageResource(R.drawable.exo_ic_fullscreen_exit)
        }
        isFullscreen = !isFullscreen
    }

    override fun doSubClssEvent() {
        initSubviews()
        observerData()
        initPlayer()
    }

    /**
     * Delivered on the main thread, which is the thread that built the player in initPlayer;
     * messages of any type other than 8 are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun handleMessage(ev: EventMessage<String>) {
        when (ev.eventType) {
            8 -> {
                mediaUrl = ev.value as String
                // mPreloadManager is lateinit and is assigned in initPlayer, so a type 8 message
                // arriving before initPlayer would find it uninitialised.
                val mediaSource = mPreloadManager.getPlayUrl(mediaUrl)
                player?.setMediaItem(MediaItem.fromUri(mediaSource))
                player?.prepare()
                player?.play()
            }
        }
    }

    override fun initSubviews() {
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.transparent)
            statusBarDarkFont(false)
            init()
        }
        root = getTypedBinding<ActivityVideoBinding>()
        // If the extra is missing, toString turns it into the text "null" rather than a null id.
        videoId = intent.getStringExtra("id").toString()
        tabTitles.add("详情")
        tabTitles.add("评论")
        val detailFragmentBundle = Bundle()
        detailFragmentBundle.putString("id", getVideoId())
        fragments.add(VideoDetailPageFragment.newInstance(detailFragmentBundle))
        val discussFragmentBundle = Bundle()
        discussFragmentBundle.putString("id", getVideoId())
        fragments.add(VideoDiscussPageFragment.newInstance(discussFragmentBundle))
        root.viewPager.adapter = Section2PagerAdapter(this, fragments)
        // Each tab's title comes from tabTitles at the same position as its fragment.
        TabLayoutMediator(root.tabLayout, root.viewPager) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()
        root.viewPager.setCurrentItem(0, false)
    }

    override fun observerData() {
        observeVideoInfo()
        observeStateData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is stopped before it is released, and the field keeps the released instance
        // afterwards.
        player?.stop()
        player?.release()
    }
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isFullscreen) {
                // When the controls are showing, the icon is reset before toggleFullscreen runs
                // its own exit branch.
                if (root.playerView.isControllerFullyVisible()) {
                    val fullScreenIcon: ImageView =
                        root.playerView.findViewById(R.id.exo_fullscreen)
                    fullScreenIcon.setImageResource(R.drawable.exo_styled_controls_fullscreen_enter)
                }
                toggleFullscreen(this)
            } else {
                finish()
            }
            // Back is consumed in both branches, so the default back handling never runs for this
            // key.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        // Clearing playWhenReady pauses without dropping the loaded media or position, so onResume
        // continues from the same point.
        player?.setPlayWhenReady(false)
    }

    override fun onResume() {
        super.onResume()
        player?.setPlayWhenReady(true)
    }

    private fun loadVideo(id: String) {
        mRealVM.getVideoWithId(JSONObject().apply {
            put("id", id)
        }, true)
    }

    fun getVideoId(): String {
        return videoId
    }


    private fun initPlayer() {
        // Built from the application context rather than the activity.
        player = ExoPlayer.Builder(applicationContext).build()
        mPreloadManager = VideoPreloadManager.getInstance(this)
        player?.setRepeatMode(Player.REPEAT_MODE_OFF)
        root.playerView.player = player
        // The callback's flag parameter is not used; the activity's own isFullscreen decides which
        // way to toggle.
        root.playerView.setFullscreenButtonClickListener { isFullScreen ->
            Logger.logError(this, "全屏")
            toggleFullscreen(this)
        }
        player?.addListener(PlayerEventListener())
    }

    /**
     * Every result is logged first. On a success code, only the first entry of videoList is used,
     * and its id is requested from the view model; any other code has no further effect.
     */
    private fun onVideoInfoLoaded(activity: VideoActivity, result: BaseResult<*>) {
        Logger.logError(activity, "dsdada=${result.result}")
        if (result.code == StateEnum.SUCCESS.code) {
            val info = result.result as VideoInfoBean
            val id = info.videoList.get(0).id
            loadVideo(id)
        }
    }

    private fun onResultCode(result: BaseResult<*>) {
        result.code
    }
}
