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
import com.google.android.exoplayer2.PlaybackException
import com.google.android.material.tabs.TabLayoutMediator
import com.sample.video.player.app.R

import d.g.a.a.c2
import d.g.a.a.f4.y
import d.g.a.a.m2
import d.g.a.a.w2
import d.h.a.g_2

import i.b.a.c.e.a.a

import l.a.a.c_2
import l.a.a.l_2

import net.talvomex.baidu.databinding.ActivityVideoBinding
import net.talvomex.baidu.ui.main.fragment.adapter.Section2PagerAdapter
import net.talvomex.baidu.ui.video.fragment.VideoDetailPageFragment
import net.talvomex.baidu.ui.video.fragment.VideoDiscussPageFragment
import net.talvomex.baidu.ui.video.model.VideoPageModel

import org.greenrobot.eventbus.ThreadMode

class VideoActivity : BaseMVVMActivity<VideoPageModel>(R.layout.activity_video, VideoPageModel::class.java), BaseConstruct {
    lateinit var root: ActivityVideoBinding
    private var player: c2? = null
    private lateinit var mPreloadManager: a
    private var previousHeight = 0
    private var isFullscreen = false
    private val tabTitles = mutableListOf<String>()
    private val fragments = arrayListOf<Fragment>()
    private var videoId = ""
    private var mediaUrl = ""

    class PlayerEventListener : w2.d_2 {
        override fun D(state: Int) {
            super.D(state)
        }

        override fun J(error: PlaybackException) {
            super.J(error)
            Logger.logError(this, "播放出错" + error.message)
        }

        /**
         * 播放结束监听事件
         */
        override fun O(state: Int) {
            super.O(state)
            // Only state 4 posts the event, with type 11. Other states only reach the superclass.
            if (state == 4) {
                c_2.c().l(EventMessage<Any>(11))
            }
        }

        override fun f0(playWhenReady: Boolean, reason: Int) {
            super.f0(playWhenReady, reason)
        }

        override fun o0(flag: Boolean) {
            super.o0(flag)
        }

        override fun u(videoSize: y) {
            super.u(videoSize)
        }
    }

    private fun observeVideoInfo() {
        (mRealVM as VideoPageModel).videoInfoLiveData.observe(this) {
            onVideoInfoLoaded(this, it)
        }
    }

    private fun observeStateData() {
        (mRealVM as VideoPageModel).resultLiveData.observe(this) {
            onResultCode(it)
        }
    }

    private fun toggleFullscreen(activity: Activity?) {
        if (activity == null || activity.isFinishing) return
        val videoSize: y? = player?.s()
        if (isFullscreen) {
            // This throws when the player is null or s() returns null. The orientation is only
            // switched when c is greater than d; otherwise only the layout changes.
            if (videoSize!!.c > videoSize.d) {
                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
            val params = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                previousHeight
            )
            params.dimensionRatio = "16:9"
            // A height of 0 hands the height to the 16:9 ratio in ConstraintLayout, so
            // previousHeight only seeds the constructor and does not fix the final height.
            params.height = 0
            root.playerView.layoutParams = params
            g_2.k0(this).apply {
                M(R.color.app_bar_color)
                C()
            }
            val fullScreenIcon: ImageView =
                root.playerView.findViewById(R.id.exo_fullscreen)
            fullScreenIcon.setImageResource(R.drawable.exo_styled_controls_fullscreen_enter)
        } else {
            if (videoSize!!.c > videoSize.d) {
                activity.requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
            val params =
                ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.MATCH_PARENT
                )
            // Save the current height before the params are replaced, or the value kept for
            // leaving fullscreen would be the MATCH_PARENT one.
            previousHeight = root.playerView.layoutParams.height
            root.playerView.layoutParams = params
            g_2.k0(this).apply {
                M(R.color.black)
                C()
            }
            val fullScreenIcon: ImageView =
                root.playerView.findViewById(R.id.exo_fullscreen)
            fullScreenIcon.setImageResource(R.drawable.exo_ic_fullscreen_exit)
        }
        // Flip the flag last, because both branches above read the state from before the toggle.
        isFullscreen = !isFullscreen
    }

    override fun doSubClssEvent() {
        // Order matters: initSubviews binds root, which initPlayer reads through root.playerView.
        initSubviews()
        observerData()
        initPlayer()
    }

    @l_2(threadMode = ThreadMode.MAIN)
    public fun handleMessage(ev: EventMessage<String>) {
        when (ev.eventType) {
            // Event types other than 8 are ignored.
            8 -> {
                mediaUrl = ev.value as String
                // mPreloadManager is lateinit and set in initPlayer, so an event arriving before
                // that throws. The same player is reused for each new URL.
                val mediaSource = mPreloadManager.c(mediaUrl)
                player?.l(m2.c(mediaSource))
                player?.f()
                player?.g()
            }
        }
    }

    override fun initSubviews() {
        g_2.k0(this).apply {
            d0(com.uuzuche.lib_zxing.R.color.transparent)
            f0(false)
            C()
        }
        root = getBinding_2<ActivityVideoBinding>()
        val intent = intent
        // If the extra is missing, toString() on null yields the string "null", and that string is
        // passed to both fragments.
        videoId = intent.getStringExtra("id").toString()
        // Titles are indexed by tab position, so they must stay in the same order and count as the
        // fragments list.
        tabTitles.add("详情")
        tabTitles.add("评论")
        val homeFragmentBundle = Bundle()
        homeFragmentBundle.putString("id", getVideoId())
        fragments.add(VideoDetailPageFragment.newInstance(homeFragmentBundle))
        val commonMainFragmentBundle = Bundle()
        commonMainFragmentBundle.putString("id", getVideoId())
        fragments.add(VideoDiscussPageFragment.newInstance(commonMainFragmentBundle))
        root.viewPager.adapter = Section2PagerAdapter(this, fragments)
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
        // Called after super.onDestroy(); the player is not nulled, so later calls on it reach a
        // released instance.
        player?.o(true)
        player?.release()
    }
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is always consumed here. In fullscreen it leaves fullscreen and keeps the activity;
        // otherwise it finishes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isFullscreen) {
                if (root.playerView.x()) {
                    val fullScreenIcon: ImageView =
                        root.playerView.findViewById(R.id.exo_fullscreen)
                    fullScreenIcon.setImageResource(R.drawable.exo_styled_controls_fullscreen_enter)
                }
                toggleFullscreen(this)
            } else {
                finish()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        // Called with false on pause and true on resume, so this flag follows whether the activity
        // is in the foreground.
        player?.A(false)
    }

    override fun onResume() {
        super.onResume()
        player?.A(true)
    }

    private fun loadVideo(id: String) {
        (mRealVM as VideoPageModel).getVideoWithId(JSONObject().apply {
            put("id", id)
        }, true)
    }

    fun getVideoId(): String {
        return videoId
    }


    private fun initPlayer() {
        player = c2.b_2(applicationContext).a()
        mPreloadManager = a.b(this)
        player?.O(0)
        root.playerView.player = player
        root.playerView.setFullscreenButtonClickListener { isFullScreen ->
            Logger.logError(this, "全屏")
            toggleFullscreen(this)
        }
        player?.D(PlayerEventListener())
    }

    private fun onVideoInfoLoaded(activity: VideoActivity, result: BaseResult) {
        Logger.logError(activity, "dsdada=${result.result}")
        if (result.code == StateEnum.SUCCESS.code) {
            val info = result.result as VideoInfoBean
            // Only the first entry is loaded, and an empty videoList throws here.
            val id = info.videoList.get(0).id
            loadVideo(id)
        }
    }

    private fun onResultCode(result: BaseResult) {
        result.code
    }
}
