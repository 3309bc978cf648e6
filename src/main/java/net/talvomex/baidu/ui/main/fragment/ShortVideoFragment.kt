/*
 * Drives a vertical ViewPager2 of short videos with a single ExoPlayer, which is moved from page
 * to page instead of each page having its own. onPageSelected calls play. play finds the page's
 * view holder, moves the player's surface onto it, shows the previous page's cover again and loads
 * the selected video. The new page's cover is hidden once the first frame renders. videoList is
 * shared with the adapter: it is replaced on refresh and extended on load-more, while page counts
 * the pages asked of the server. The player pauses when the fragment is hidden or paused, and is
 * released with the view.
 */
package net.talvomex.baidu.ui.main.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.fastjson.JSONObject
import com.example.mvvmlibrary.base.BaseConstruct
import com.example.mvvmlibrary.base.BaseMVVMFragment
import com.example.mvvmlibrary.base.StateEnum
import com.example.mvvmlibrary.bean.ShortRecoredBean
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.stejx.ynw.ypgqrr.goxg.R
import lib.common.app.util.video.VideoPreloadManager
import net.talvomex.baidu.databinding.FragmentShortVideoBinding
import net.talvomex.baidu.ui.main.fragment.adapter.ShortVideoAdapter
import net.talvomex.baidu.ui.main.fragment.model.ShortVideoPageModel

/**
 * The home tab: the server's short videos, one a page, paged vertically. Pulling down refreshes,
 * pulling up at the end loads the next page. The selected page plays in the one player, from the
 * URL the preloader gives.
 */
class ShortVideoFragment : BaseMVVMFragment<ShortVideoPageModel>(
    R.layout.fragment_short_video,
    ShortVideoPageModel::class.java
), BaseConstruct, OnRefreshLoadMoreListener {

    lateinit var root: FragmentShortVideoBinding
    lateinit var videoAdapter: ShortVideoAdapter
    /**
     * Shared by reference with ShortVideoAdapter, so it is only changed in place.
     */
    val videoList = ShortRecoredBean()
    var page = 1
    var player: ExoPlayer? = null
    /**
     * The page view that holds the player's surface. It stays null until the first play, and the
     * refresh observer uses it to tell whether anything was playing.
     */
    private var playingView: View? = null

    companion object {
        fun newInstance(bundle: Bundle?): ShortVideoFragment {
            val fragment = ShortVideoFragment()
            // A null bundle leaves the fragment with no arguments.
            fragment.arguments = bundle
            return fragment
        }

        fun instance(bundle: Bundle?) = newInstance(bundle)
    }

    override fun doSubEvent() {
        initSubviews()
        observerData()
        mRealVM.getVideoList(query())
    }

    override fun initSubviews() {
        root = binding as FragmentShortVideoBinding
        videoAdapter = ShortVideoAdapter(videoList, this)
        root.viewPager.adapter = videoAdapter
        // Keeps one page on each side laid out, so a neighbour's holder can exist by the time it
        // becomes selected.
        root.viewPager.offscreenPageLimit = 1
        root.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = play(position)
        })
        root.refreshLayout.setOnRefreshLoadMoreListener(this)
        // play returns early while player is null, so a selection made before this line plays
        // nothing.
        player = ExoPlayer.Builder(requireContext()).build()
        player!!.addListener(object : Player.Listener {
            override fun onRenderedFirstFrame() {
                // Hides the cover only on the view that holds the player now, so the thumbnail
                // stays until video is actually drawn.
                playingView?.findViewById<View>(R.id.img_cover)?.visibility = View.GONE
            }
        })
    }

    override fun observerData() {
        mRealVM.videoList.observe(viewLifecycleOwner) {
            // The spinner is closed before the code check, so a failed request still ends the
            // refresh.
            root.refreshLayout.finishRefresh()
            if (it.code != StateEnum.SUCCESS.code) return@observe
            videoList.clear()
            videoList.addAll(it.result.records)
            videoAdapter.notifyDataSetChanged()
            // A refresh keeps the page index, so that page plays again with its new video.
            if (playingView != null) root.viewPager.post { play(root.viewPager.currentItem) }
        }
        mRealVM.moreVideoList.observe(viewLifecycleOwner) {
            root.refreshLayout.finishLoadMore()
            if (it.code != StateEnum.SUCCESS.code) return@observe
            // An empty page steps page back, so the next pull asks for the same page again.
            if (it.result.records.isEmpty()) page--
            val start = videoList.size
            videoList.addAll(it.result.records)
            videoAdapter.notifyItemRangeInserted(start, it.result.records.size)
        }
    }

    /** Moves the player onto the page's view and plays its video. */
    fun play(position: Int) {
        // ViewPager2 keeps its pages in an inner RecyclerView as its first child; the page's view
        // holder is looked up there.
        val pages = root.viewPager.getChildAt(0) as RecyclerView
        // Returns without effect when the page is not laid out yet, or when the player is gone
        // after onDestroyView set it to null.
        val view = pages.findViewHolderForAdapterPosition(position)?.itemView ?: return
        val player = player ?: return
        // Restores the cover on the page losing the player, so that page shows its thumbnail.
        playingView?.findViewById<View>(R.id.img_cover)?.visibility = View.VISIBLE
        // Moves the single player's output from the old PlayerView to the new one; on the first
        // call the old view is null.
        PlayerView.switchTargetView(player, playingView?.findViewById(R.id.plv), view.findViewById(R.id.plv))
        playingView = view
        // The preloader maps the record's videoUrl to the address actually given to the player.
        val url = VideoPreloadManager.getInstance(requireContext()).getPlayUrl(videoList[position].videoUrl)
        // Setting a new item replaces the previous video; prepare and play then start it.
        player.setMediaItem(MediaItem.fromUri(url))
        player.prepare()
        player.play()
    }

    private fun query() = JSONObject().apply {
        put("page", page)
        put("limit", 10)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        // The observer restarts the current page's video only if something was already playing.
        mRealVM.getVideoList(query())
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // page is advanced before the query is built; the observer steps it back if that page
        // comes back empty.
        page++
        mRealVM.loadMoreList(query())
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Only pauses: showing the fragment again does not resume, and playback starts again on
        // the next page selection.
        if (hidden) player?.pause()
    }

    override fun onPause() {
        super.onPause()
        player?.pause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After release, player is set to null so later play calls return early.
        player?.release()
        player = null
    }
}
