/*
 * Binds each short-video Record to an item_video row. Each bind sets the title, comment count and
 * cover, wires the player controls and action buttons, and queues the video for preloading. Taps
 * on the player pass through MultiTapDetector to PlayerTouchToggleListener. That listener switches
 * between the progress/play controls and the clControl overlay. Subscribe and like clicks post to
 * Repository on the IO dispatcher. Only when the reply has the success code do they change the
 * shared subscribeIds or likeIds set and then redraw the icon on Main. Some labels and icons
 * forward clicks to each other with performClick, so one handler serves both views.
 */
package net.talvomex.baidu.ui.main.fragment.adapter

import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.net.Repository
import app.util.ToastHelper
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.mvvmlibrary.adapter.BaseRecycleAdapter
import com.example.mvvmlibrary.base.BaseFragment
import com.example.mvvmlibrary.base.StateEnum
import com.example.mvvmlibrary.bean.Record
import com.example.mvvmlibrary.bean.ShortRecoredBean
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.exoplayer2.ui.PlayerView
import com.stejx.ynw.ypgqrr.goxg.R
import shared.core.support.data.local.settings.AppSettings
import net.talvomex.baidu.ui.main.fragment.adapter.touchrepeat.MultiTapDetector
import net.app.base.image.ImageLoader
import lib.common.app.util.video.VideoPreloadManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.talvomex.baidu.ui.main.dialog.DiscussDialog
import net.talvomex.baidu.ui.main.fragment.view.LoveView

/**
 * 短视频列表适配器
 */
class ShortVideoAdapter(
    data: ShortRecoredBean,
    val fragment: BaseFragment
) : BaseRecycleAdapter<Record>(R.layout.item_video, data) {

    /**
     * Read once when the adapter is built. onAddClick changes this set, and the subscribe icon
     * binders read it to pick their animation.
     */
    private val subscribeIds = AppSettings.getSubscribeIds()
    /**
     * Like ids, read once at construction. Only onLikeClick changes this set, after a successful
     * request, and bindLikeState reads it.
     */
    private val likeIds = AppSettings.getLikeIds()

    /**
     * Runs on every bind of a possibly recycled row, so each visibility, text and listener is set
     * again here instead of kept from the last item.
     */
    override fun convert(holder: BaseViewHolder, item: Record) {
        super.convert(holder, item)
        val clControl = holder.getView<ConstraintLayout>(R.id.cl_control)
        val imgCover = holder.getView<ImageView>(R.id.img_cover)
        val playerView = holder.getView<PlayerView>(R.id.plv)
        val txtName = holder.getView<TextView>(R.id.txt_name)
        // These controls live in the PlayerView's controller layout, so they are looked up on
        // playerView, not through the holder.
        val txtDuration = playerView.findViewById<TextView>(R.id.exo_duration)
        val txtPosition = playerView.findViewById<TextView>(R.id.exo_position)
        val imgPause = playerView.findViewById<ImageView>(R.id.img_pause)
        val imgPlay = playerView.findViewById<ImageView>(R.id.img_play)
        val imgAdd = holder.getView<ImageView>(R.id.img_add)
        val imgFavourite = holder.getView<ImageView>(R.id.img_favourite)
        val txtFavourite = holder.getView<TextView>(R.id.txt_favourite_count)
        val imgMessage = holder.getView<ImageView>(R.id.img_message)
        val txtMessage = holder.getView<TextView>(R.id.txt_message_count)
        val imgShare = holder.getView<ImageView>(R.id.img_share)
        val txtShare = holder.getView<TextView>(R.id.txt_share_count)
        val lvZan = holder.getView<LoveView>(R.id.lv_zan)

        txtName.text = item.title
        txtMessage.text = item.comments.toString()

        // 双击点赞
        lvZan.setCallBack { handleDoubleClickLike(item, imgFavourite) }

        val timeBar = playerView.findViewById<DefaultTimeBar>(R.id.exo_progress)
        ImageLoader.load(item.imgUrl, imgCover)

        // Keeps PlayerView from hiding its controller on touch by itself, so only the touch
        // listener below decides what is visible.
        playerView.controllerHideOnTouch = false
        // Every row starts collapsed: progress, time and play/pause are hidden and clControl is
        // shown. This matches the hidden branch of onSingleTap, which reads timeBar's visibility
        // as its state.
        txtDuration.visibility = View.GONE
        txtPosition.visibility = View.GONE
        imgPause.visibility = View.GONE
        imgPlay.visibility = View.GONE
        timeBar.visibility = View.GONE
        clControl.visibility = View.VISIBLE

        // Player taps go to PlayerTouchToggleListener through MultiTapDetector. Single taps toggle
        // the controls, and the listener does nothing on double taps.
        playerView.setOnTouchListener(
            MultiTapDetector(
                PlayerTouchToggleListener(
                    timeBar,
                    imgPause,
                    imgPlay,
                    txtDuration,
                    txtPosition,
                    clControl,
                    playerView
                )
            )
        )

        // 暂停按钮
        imgPause.setOnClickListener { view ->
            pausePlayback(playerView, imgPlay, imgPause, view)
        }
        // 播放按钮
        imgPlay.setOnClickListener { view ->
            resumePlayback(playerView, imgPlay, imgPause, view)
        }
        // 订阅
        imgAdd.setOnClickListener { view ->
            onAddClick(item, imgAdd, view)
        }
        // 消息
        imgMessage.setOnClickListener { view ->
            onMessageClick(txtMessage, view)
        }
        // 评论文字
        txtMessage.setOnClickListener { view ->
            onCommentClick(item, view)
        }
        // 分享图标
        imgShare.setOnClickListener { view ->
            onShareClick(txtShare, view)
        }
        // 分享文字
        txtShare.setOnClickListener { view ->
            onSystemShareClick(view)
        }
        // 点赞
        imgFavourite.setOnClickListener { view ->
            onLikeClick(item, imgFavourite, txtFavourite, view)
        }
        // 点赞文字
        txtFavourite.setOnClickListener { view ->
            performFavouriteClick(imgFavourite, view)
        }

        // Queues this item's URL with its adapter position for preloading. It runs on every bind,
        // so a row that is bound again queues again.
        VideoPreloadManager.getInstance(holder.itemView.context)
            .addPreloadTask(item.videoUrl, holder.absoluteAdapterPosition)

        bindSubscribeIcon(item, imgAdd)
        bindLikeState(item, imgFavourite, txtFavourite)
        txtFavourite.text = item.zan.toString()
    }

    /**
     * 双击图标
     */
    private fun handleDoubleClickLike(
        item: Record,
        imgFavourite: ImageView
    ) {
        // The flag is stored on the Record, so it survives rebinding. Once set, later LoveView
        // callbacks for this item do nothing, and nothing in this adapter clears it.
        if (item.isDoubleClick) return
        item.isDoubleClick = true
        imgFavourite.performClick()
    }

    /**
     * 点赞文字
     */
    private fun performFavouriteClick(
        imgFavourite: ImageView,
        view: View
    ) {
        // Sends a tap on the count label to the icon, so both views reach onLikeClick.
        imgFavourite.performClick()
    }

    /**
     * 暂停播放
     */
    private fun pausePlayback(
        playerView: PlayerView,
        imgStart: ImageView,
        imgPause: ImageView,
        view: View
    ) {
        // If no player is attached, only the icons swap. Showing play and hiding pause means the
        // next tap on the icon resumes playback.
        playerView.player?.pause()
        imgStart.visibility = View.VISIBLE
        imgPause.visibility = View.GONE
    }

    /**
     * 恢复播放
     */
    private fun resumePlayback(
        playerView: PlayerView,
        imgStart: ImageView,
        imgPause: ImageView,
        view: View
    ) {
        // This mirrors pausePlayback. After resuming, the pause icon is the only one visible.
        playerView.player?.play()
        imgStart.visibility = View.GONE
        imgPause.visibility = View.VISIBLE
    }

    /**
     * 切换订阅状态
     */
    private fun onAddClick(
        item: Record,
        imgAdd: ImageView,
        view: View
    ) {
        // Each click starts its own coroutine on a new MainScope. The request and the set update
        // run on IO, and the icon redraw goes back to Main.
        MainScope().launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                // The mode comes from the current set. If the id is already subscribed, mode is
                // "remove". Otherwise it is "update", and both send type "1".
                val subscribe = subscribeIds.contains(item.id)
                val param = JSONObject()
                param["type"] = "1"
                if (subscribe) {
                    param["mode"] = "remove"
                } else {
                    param["mode"] = "update"
                }
                param["id"] = item.id
                // 提交订阅状态
                val response = Repository.updateFavList(param)
                // The set changes only on the success code. On any other code the icon and set
                // stay as they were and no message is shown, unlike onLikeClick.
                if (response.code == StateEnum.SUCCESS.code) {
                    // 请求成功后更新本地记录
                    if (subscribe) {
                        subscribeIds.remove(item.id)
                    } else {
                        subscribeIds.add(item.id)
                    }
                    withContext(Dispatchers.Main) {
                        refreshAddIcon(item, imgAdd)
                    }
                }
            }
        }
    }

    /**
     * 评论图标
     */
    private fun onMessageClick(txtMessage: TextView, view: View) {
        // Sends an icon tap to the label, so both open the discussion dialog.
        txtMessage.performClick()
    }

    /**
     * 评论文字，打开评论弹窗
     */
    private fun onCommentClick(
        item: Record,
        view: View
    ) {
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // the label is tapped.
        DiscussDialog(fragment.requireActivity(), item.id).show()
    }

    /**
     * 分享图标
     */
    private fun onShareClick(txtShare: TextView, view: View) {
        // Sends a share-icon tap to the share label, so both reach the fragment's systemShare.
        txtShare.performClick()
    }

    /**
     * 分享文字
     */
    private fun onSystemShareClick(view: View) {
        fragment.systemShare()
    }

    /**
     * 点赞图标
     */
    private fun onLikeClick(
        item: Record,
        imgFavourite: ImageView,
        txtFavourite: TextView,
        view: View
    ) {
        MainScope().launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                // True when the id is already liked. In that case the request is sent with mode
                // "remove" and the like is taken back.
                val dislike = likeIds.contains(item.id)
                val param = JSONObject().apply {
                    this["type"] = "1"
                    this["mode"] = "update"
                    if (dislike) {
                        this["mode"] = "remove"
                    }
                    this["id"] = item.id
                }
                // 提交点赞状态
                val response = Repository.updateZanList(param)
                // On success the set flips and bindLikeState redraws. Otherwise likeIds stays
                // unchanged and the server message is shown as a toast on Main.
                if (response.code == StateEnum.SUCCESS.code) {
                    if (dislike) {
                        likeIds.remove(item.id)
                    } else {
                        likeIds.add(item.id)
                    }
                    withContext(Dispatchers.Main) {
                        bindLikeState(item, imgFavourite, txtFavourite)
                    }
                } else {
                    withContext(Dispatchers.Main) { ToastHelper.showMessage(fragment.requireActivity(), response.message) }
                }
            }
        }
    }

    /**
     * 绑定订阅图标
     */
    fun bindSubscribeIcon(item: Record, view: ImageView) {
        // The animation is chosen by whether the item is subscribed and started at once.
        // refreshAddIcon does the same after a successful toggle.
        if (subscribeIds.contains(item.id)) {
            view.setBackgroundResource(R.drawable.animation_subscribe)
        } else {
            view.setBackgroundResource(R.drawable.animation_subscribe_def)
        }
        // The cast needs both subscribe drawables to be AnimationDrawable backgrounds; any other
        // drawable type throws ClassCastException here.
        val anim = view.background as AnimationDrawable
        anim.start()
    }

    /**
     * 刷新订阅图标
     */
    fun refreshAddIcon(item: Record, view: ImageView) {
        if (subscribeIds.contains(item.id)) {
            // 订阅成功，启动动画
            view.setBackgroundResource(R.drawable.animation_subscribe)
        } else {
            // 取消订阅，启动动画
            view.setBackgroundResource(R.drawable.animation_subscribe_def)
        }
        val anim = view.background as AnimationDrawable
        anim.start()
    }

    /**
     * 绑定点赞状态
     */
    fun bindLikeState(item: Record, view: ImageView, txtFavourite: TextView) {
        // Works from the number currently shown, which must parse as an Int or toInt throws. For
        // example, "12" becomes "13" when liked and "11" when not liked. "0" stays "0", because
        // the count never goes below zero.
        var favouriteCount = txtFavourite.text.toString().toInt()
        if (likeIds.contains(item.id)) {
            view.setBackgroundResource(R.drawable.animation_like)
            txtFavourite.text = (++favouriteCount).toString()
        } else {
            view.setBackgroundResource(R.drawable.animation_dislike)
            if (favouriteCount > 0) {
                txtFavourite.text = (--favouriteCount).toString()
            }
        }
        // Both like drawables must be AnimationDrawables, as with the subscribe icon. The
        // animation restarts on every call, including each bind.
        val anim = view.background as AnimationDrawable
        anim.start()
    }

    /**
     * 封装好播放器的单双击处理监听者
     */
    class PlayerTouchToggleListener(
        private val timeBar: DefaultTimeBar,
        private val imgPause: ImageView,
        private val imgPlay: ImageView,
        private val txtDuration: TextView,
        private val txtPosition: TextView,
        private val clControl: ConstraintLayout,
        private val playerView: PlayerView
    ) : MultiTapDetector.TapListener {

        /**
         * The time bar's visibility is the only toggle state. If it is visible, the tap collapses
         * the controls; otherwise it expands them.
         */
        override fun onSingleTap() {
            // 单击隐藏显示播放按钮
            if (timeBar.visibility == View.VISIBLE) {
                // 隐藏控件
                timeBar.visibility = View.GONE
                // Both play and pause are hidden when collapsing, whatever the player state, and
                // clControl comes back in their place.
                imgPause.visibility = View.GONE
                imgPlay.visibility = View.GONE
                txtDuration.visibility = View.GONE
                txtPosition.visibility = View.GONE
                clControl.visibility = View.VISIBLE
            } else {
                // 显示控件
                timeBar.visibility = View.VISIBLE
                txtDuration.visibility = View.VISIBLE
                txtPosition.visibility = View.VISIBLE
                // clControl and the progress controls take turns: one group is shown while the
                // other is hidden.
                clControl.visibility = View.GONE
                // 播放进行中
                val player = playerView.player
                // The pause button shows only when a player is attached and isPlaying is true. With
                // no player, the play button shows instead.
                if (player != null && player.isPlaying) {
                    // Shows pause while the player is playing. Tapping it goes to pausePlayback,
                    // which swaps in the play icon.
                    imgPause.visibility = View.VISIBLE
                    imgPlay.visibility = View.GONE
                } else {
                    imgPause.visibility = View.GONE
                    imgPlay.visibility = View.VISIBLE
                }
            }
        }

        /**
         * Double taps on the player do nothing. Likes from gestures come only through the LoveView
         * callback.
         */
        override fun onDoubleTap() {}
    }
}
