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
import kotlin.jvm.internal.Ref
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
     * Both id collections are read once when the adapter is built. The toggles below change them
     * in place, and every later bind checks the changed collections.
     */
    private val subscribeIds = AppSettings.getSubscribeIds()
    private val likeIds = AppSettings.getLikeIds()

    override fun convert(holder: BaseViewHolder, item: Record) {
        super.convert(holder, item)
        val clControl = holder.getView<ConstraintLayout>(R.id.cl_control)
        val imgCover = holder.getView<ImageView>(R.id.img_cover)
        val playerView = holder.getView<PlayerView>(R.id.plv)
        val txtName = holder.getView<TextView>(R.id.txt_name)
        val txtDuration = Ref.ObjectRef<TextView>()
        txtDuration.element = playerView.findViewById(R.id.exo_duration)
        val txtPosition = Ref.ObjectRef<TextView>()
        txtPosition.element = playerView.findViewById(R.id.exo_position)
        val imgPause = Ref.ObjectRef<ImageView>()
        imgPause.element = playerView.findViewById(R.id.img_pause)
        val imgPlay = Ref.ObjectRef<ImageView>()
        imgPlay.element = playerView.findViewById(R.id.img_play)
        val imgAdd = Ref.ObjectRef<ImageView>()
        imgAdd.element = holder.getView(R.id.img_add)
        val imgFavourite = Ref.ObjectRef<ImageView>()
        imgFavourite.element = holder.getView(R.id.img_favourite)
        val txtFavourite = Ref.ObjectRef<TextView>()
        txtFavourite.element = holder.getView(R.id.txt_favourite_count)
        val imgMessage = holder.getView<ImageView>(R.id.img_message)
        val txtMessage = Ref.ObjectRef<TextView>()
        txtMessage.element = holder.getView(R.id.txt_message_count)
        val imgShare = holder.getView<ImageView>(R.id.img_share)
        val txtShare = Ref.ObjectRef<TextView>()
        txtShare.element = holder.getView(R.id.txt_share_count)
        val lvZan = holder.getView<LoveView>(R.id.lv_zan)

        txtName.text = item.title
        txtMessage.element.text = item.comments.toString()

        // 双击点赞
        lvZan.setCallBack { handleDoubleClickLike(item, imgFavourite) }

        val timeBar = Ref.ObjectRef<DefaultTimeBar>()
        timeBar.element = playerView.findViewById(R.id.exo_progress)
        ImageLoader.load(item.imgUrl, imgCover)

        // Holders are recycled, so every bind resets to the hidden-controls state. Without this, a
        // reused row could keep the time bar and buttons showing from the previous item.
        playerView.controllerHideOnTouch = false
        txtDuration.element.visibility = View.GONE
        txtPosition.element.visibility = View.GONE
        imgPause.element.visibility = View.GONE
        imgPlay.element.visibility = View.GONE
        timeBar.element.visibility = View.GONE
        clControl.visibility = View.VISIBLE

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
        imgPause.element.setOnClickListener { view ->
            pausePlayback(playerView, imgPlay, imgPause, view)
        }
        // 播放按钮
        imgPlay.element.setOnClickListener { view ->
            resumePlayback(playerView, imgPlay, imgPause, view)
        }
        // 订阅
        imgAdd.element.setOnClickListener { view ->
            onAddClick(item, imgAdd, view)
        }
        // 消息
        imgMessage.setOnClickListener { view ->
            onMessageClick(txtMessage, view)
        }
        // 评论文字
        txtMessage.element.setOnClickListener { view ->
            onCommentClick(item, view)
        }
        // 分享图标
        imgShare.setOnClickListener { view ->
            onShareClick(txtShare, view)
        }
        // 分享文字
        txtShare.element.setOnClickListener { view ->
            onSystemShareClick(view)
        }
        // 点赞
        imgFavourite.element.setOnClickListener { view ->
            onLikeClick(item, imgFavourite, txtFavourite, view)
        }
        // 点赞文字
        txtFavourite.element.setOnClickListener { view ->
            performFavouriteClick(imgFavourite, view)
        }

        // Each preload is keyed by this holder's adapter position at bind time.
        VideoPreloadManager.getInstance(holder.itemView.context)
            .addPreloadTask(item.videoUrl, holder.absoluteAdapterPosition)

        bindSubscribeIcon(item, imgAdd.element)
        bindLikeState(item, imgFavourite.element, txtFavourite.element)
        txtFavourite.element.text = item.zan.toString()
    }

    /**
     * 双击图标
     */
    private fun handleDoubleClickLike(
        item: Record,
        imgFavourite: Ref.ObjectRef<ImageView>
    ) {
        // The flag lives on the item and nothing in this adapter clears it, so only the first
        // double tap on a record reaches the like icon. Later double taps do nothing, so a double
        // tap never toggles a like back off.
        if (item.isDoubleClick) return
        item.isDoubleClick = true
        // Going through performClick sends the double tap down the same request path as tapping
        // the like icon.
        imgFavourite.element.performClick()
    }

    /**
     * 点赞文字
     */
    private fun performFavouriteClick(
        imgFavourite: Ref.ObjectRef<ImageView>,
        view: View
    ) {
        // The like count text forwards to the icon, so only the icon's listener sends the like
        // request.
        imgFavourite.element.performClick()
    }

    /**
     * 暂停播放
     */
    private fun pausePlayback(
        playerView: PlayerView,
        imgStart: Ref.ObjectRef<ImageView>,
        imgPause: Ref.ObjectRef<ImageView>,
        view: View
    ) {
        playerView.player?.pause()
        imgStart.element.visibility = View.VISIBLE
        imgPause.element.visibility = View.GONE
    }

    /**
     * 恢复播放
     */
    private fun resumePlayback(
        playerView: PlayerView,
        imgStart: Ref.ObjectRef<ImageView>,
        imgPause: Ref.ObjectRef<ImageView>,
        view: View
    ) {
        playerView.player?.play()
        imgStart.element.visibility = View.GONE
        imgPause.element.visibility = View.VISIBLE
    }

    /**
     * 切换订阅状态
     */
    private fun onAddClick(
        item: Record,
        imgAdd: Ref.ObjectRef<ImageView>,
        view: View
    ) {
        MainScope().launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                // The mode comes from the local list when the request is sent. The list changes
                // only after a reply with code 0, so two taps before the first reply both send the
                // same mode. On a failed reply the list and icon stay as they were.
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
                if (response.code == StateEnum.SUCCESS.code) {
                    // 请求成功后更新本地记录
                    if (subscribe) {
                        subscribeIds.remove(item.id)
                    } else {
                        subscribeIds.add(item.id)
                    }
                    withContext(Dispatchers.Main) {
                        refreshAddIcon(item, imgAdd.element)
                    }
                }
            }
        }
    }

    /**
     * 评论图标
     */
    private fun onMessageClick(txtMessage: Ref.ObjectRef<TextView>, view: View) {
        // The message icon forwards to the count text, so both open the same comment dialog.
        txtMessage.element.performClick()
    }

    /**
     * 评论文字，打开评论弹窗
     */
    private fun onCommentClick(
        item: Record,
        view: View
    ) {
        DiscussDialog(fragment.requireActivity(), item.id).show()
    }

    /**
     * 分享图标
     */
    private fun onShareClick(txtShare: Ref.ObjectRef<TextView>, view: View) {
        // The share icon forwards to the count text, so both start the same system share.
        txtShare.element.performClick()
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
        imgFavourite: Ref.ObjectRef<ImageView>,
        txtFavourite: Ref.ObjectRef<TextView>,
        view: View
    ) {
        MainScope().launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                // When the id is already liked, the mode is "remove"; otherwise it is "update".
                // The local list and the count change only after code 0.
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
                if (response.code == StateEnum.SUCCESS.code) {
                    if (dislike) {
                        likeIds.remove(item.id)
                    } else {
                        likeIds.add(item.id)
                    }
                    withContext(Dispatchers.Main) {
                        bindLikeState(item, imgFavourite.element, txtFavourite.element)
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
        if (subscribeIds.contains(item.id)) {
            view.setBackgroundResource(R.drawable.animation_subscribe)
        } else {
            view.setBackgroundResource(R.drawable.animation_subscribe_def)
        }
        // Both drawables must be animation-list resources, or this cast throws ClassCastException.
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
        // The count is read back from the text rather than from item.zan, so each call moves the
        // shown number by one from whatever it shows now. If the item is liked it adds one; if
        // not, it subtracts one but never goes below zero. For example, "10" becomes "11" when
        // liked and "9" when not, and "0" stays "0". The text must hold a plain integer, or toInt
        // throws.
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
        val anim = view.background as AnimationDrawable
        anim.start()
    }

    /**
     * 封装好播放器的单双击处理监听者
     */
    class PlayerTouchToggleListener(
        private val timeBar: Ref.ObjectRef<DefaultTimeBar>,
        private val imgPause: Ref.ObjectRef<ImageView>,
        private val imgPlay: Ref.ObjectRef<ImageView>,
        private val txtDuration: Ref.ObjectRef<TextView>,
        private val txtPosition: Ref.ObjectRef<TextView>,
        private val clControl: ConstraintLayout,
        private val playerView: PlayerView
    ) : MultiTapDetector.TapListener {

        override fun onSingleTap() {
            // 单击隐藏显示播放按钮
            if (timeBar.element.visibility == View.VISIBLE) {
                // 隐藏控件
                timeBar.element.visibility = View.GONE
                imgPause.element.visibility = View.GONE
                imgPlay.element.visibility = View.GONE
                txtDuration.element.visibility = View.GONE
                txtPosition.element.visibility = View.GONE
                clControl.visibility = View.VISIBLE
            } else {
                // 显示控件
                timeBar.element.visibility = View.VISIBLE
                txtDuration.element.visibility = View.VISIBLE
                txtPosition.element.visibility = View.VISIBLE
                clControl.visibility = View.GONE
                // 播放进行中
                val player = playerView.player
                // The pause button shows only when a player is attached and isPlaying is true. With
                // no player, the play button shows instead.
                if (player != null && player.isPlaying) {
                    imgPause.element.visibility = View.VISIBLE
                    imgPlay.element.visibility = View.GONE
                } else {
                    imgPause.element.visibility = View.GONE
                    imgPlay.element.visibility = View.VISIBLE
                }
            }
        }

        override fun onDoubleTap() {}
    }
}
