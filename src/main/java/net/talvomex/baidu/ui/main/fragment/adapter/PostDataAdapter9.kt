/*
 * Renders one social-feed post row inside a list and handles its like, share and open-detail taps.
 * The bound item wraps the post under a "data" key. That post is converted to a RecordBean, and
 * the row's texts, avatar, images and topic tags are filled from it. The set of liked ids is read
 * from AppSettings and shared by every binding of one holder. A like tap sends a request through
 * Repository, changes that set only on success, and then redraws the icon and count from it.
 */
package net.talvomex.baidu.ui.main.fragment.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible

import app.net.Repository
import app.util.Logger
import app.util.ToastHelper

import com.alibaba.fastjson.JSONObject
import com.example.mvvmlibrary.base.BaseActivity
import com.example.mvvmlibrary.base.StateEnum
import com.example.mvvmlibrary.bean.RecordBean
import com.stejx.ynw.ypgqrr.goxg.R

import com.alibaba.fastjson.JSON
import com.google.gson.Gson

import kotlinx.coroutines.launch
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.Dispatchers

import shared.core.support.data.local.settings.AppSettings
import net.app.base.image.ImageLoader

import me.jingbin.library.adapter.BaseByViewHolder

/**
 * Each instance owns one row view built from layoutId, and the activity is used to inflate tags,
 * open screens and show messages.
 */
class PostDataAdapter9(
    parent: ViewGroup,
    layoutId: Int,
    private val activity: Activity
) : BaseByViewHolder<JSONObject>(parent, layoutId) {
    /**
     * Read once when the holder is built; the like handler later adds and removes ids here, so the
     * icon chosen on rebinding reflects taps made since.
     */
    private val likedIds = AppSettings.getLikedIds()
    override fun onBaseBindView(holder: BaseByViewHolder<JSONObject>, data: JSONObject, position: Int) {
        // The nested "data" object is serialized back to a string so Gson can map it onto
        // RecordBean fields.
        val recordBean = Gson().fromJson(data.getJSONObject("data").toJSONString(), RecordBean::class.java)
        ImageLoader.load (recordBean.ext.headUrl, holder.getView(R.id.img_face), R.drawable.bg_default)
        holder.getView<TextView>(R.id.txt_title).text = recordBean.nickName
        holder.getView<TextView>(R.id.txt_title).isVisible = true
        holder.getView<TextView>(R.id.txt_des).text = recordBean.createTime
        holder.getView<TextView>(R.id.txt_des).isVisible = true
        holder.getView<TextView>(R.id.txt_content).text = recordBean.content
        holder.getView<TextView>(R.id.txt_content).isVisible = true
        // updateLikeState later parses this text back into an integer to adjust the count.
        holder.getView<TextView>(R.id.txt_fav).text = recordBean.zan.toString()
        // A liked post shows the liked icon, also on a recycled row.
        holder.getView<ImageView>(R.id.img_fav).setBackgroundResource(if (likedIds.contains(recordBean.id)) R.drawable.icon_like_sel else R.drawable.icon_like_def)
        holder.getView<TextView>(R.id.txt_discuss).text = recordBean.commentsCount.toString()
        Logger.logError(this, "pics==" + recordBean.pics)
        // When pics is non-null, its first nine entries fill rv_img through rv_img9 in order.
        if (recordBean.pics != null) {
            ImageLoader.load (recordBean.pics!![0], holder.getView(R.id.rv_img), R.drawable.bg_default)
            ImageLoader.load (recordBean.pics!![1], holder.getView(R.id.rv_img2), R.drawable.bg_default)
            ImageLoader.load (recordBean.pics!![2], holder.getView(R.id.rv_img3), R.drawable.bg_default)
            ImageLoader.load (recordBean.pics!![3], holder.getView(R.id.rv_img4), R.drawable.bg_default)
            ImageLoader.load (recordBean.pics!![4], holder.getView(R.id.rv_img5), R.drawable.bg_default)
            ImageLoader.load (recordBean.pics!![5], holder.getView(R.id.rv_img6), R.drawable.bg_default)
            ImageLoader.load (recordBean.pics!![6], holder.getView(R.id.rv_img7), R.drawable.bg_default)
            ImageLoader.load (recordBean.pics!![7], holder.getView(R.id.rv_img8), R.drawable.bg_default)
            ImageLoader.load (recordBean.pics!![8], holder.getView(R.id.rv_img9), R.drawable.bg_default)
        }
        // When topicIds_dictText is null, the tag row's visibility and children are left as they
        // were.
        if (recordBean.topicIds_dictText != null) {
            if (recordBean.topicIds_dictText!!.isNotEmpty()) {
                // Clearing first keeps a recycled row from piling old tags onto new ones.
                holder.getView<LinearLayoutCompat>(R.id.rv_tag).removeAllViews()
                // Only the first two comma-separated names are shown, each followed by a dp_10
                // spacer; for "a,b,c" the row becomes a, space, b, space.
                for ((i, tag) in recordBean.topicIds_dictText!!.split(",").withIndex()) {
                    if (i < 2) {
                        val view = LayoutInflater.from(activity).inflate(R.layout.item_post_tag, null, false)
                        view.findViewById<TextView>(R.id.txt_tag).text = tag
                        holder.getView<LinearLayoutCompat>(R.id.rv_tag).addView(view)
                        //空间
                        val space = Space(activity).apply {
                            minimumWidth = activity.resources.getDimensionPixelSize(R.dimen.dp_10)
                        }
                        holder.getView<LinearLayoutCompat>(R.id.rv_tag).addView(space)
                    }
                }
                holder.getView<LinearLayoutCompat>(R.id.rv_tag).isVisible = true
            } else {
                holder.getView<LinearLayoutCompat>(R.id.rv_tag).isVisible = false
            }
        }
        // Tapping the share text forwards to the share icon, so both run the same handler.
        holder.getView<TextView>(R.id.txt_feed_share).setOnClickListener {
            holder.getView<ImageView>(R.id.img_feed_share).performClick()
        }
        holder.getView<ImageView>(R.id.img_feed_share).setOnClickListener {
            holder.getView<ImageView>(R.id.img_feed_share).performClick()
        }
        // Share depends on the activity being a BaseActivity.
        holder.getView<ImageView>(R.id.img_feed_share).setOnClickListener {
            (activity as BaseActivity).systemShare()
        }
        // Opens the detail screen by class name, passing the whole record as a JSON string under
        // "POST_ITEM".
        holder.itemView.setOnClickListener {
            (activity as BaseActivity).startActivityWithParams("net.talvomex.baidu.ui.postDetail.PostDetailActivity",
                "POST_ITEM", JSON.toJSONString(recordBean))
        }

        holder.getView<ImageView>(R.id.img_fav).setOnClickListener {
            MainScope().launch(Dispatchers.Main) {
                // The liked state is read at tap time, so successive successful taps alternate
                // between "remove" and "update".
                val liked = likedIds.contains(recordBean.id)
                val json = JSONObject()
                json.put("type", "3")
                if (liked) {
                    json.put("mode", "remove")
                } else {
                    json.put("mode", "update")
                }
                json.put("id", recordBean.id)
                val result = Repository.updateZanList(json)
                // The local set and the UI change only when the server reports success; otherwise
                // the server's message is shown and nothing else changes.
                if (result.code == StateEnum.SUCCESS.code) {
                    if (liked)
                        likedIds.remove(recordBean.id)
                    else likedIds.add(recordBean.id)
                    // Must run after the set is updated, because updateLikeState decides the
                    // direction from the set.
                    updateLikeState(recordBean.id, holder.getView(R.id.img_fav), holder.getView(R.id.txt_fav))
                } else {
                    ToastHelper.showMessage(activity, result.message)
                }
            }
        }
        // The count text forwards taps to the like icon.
        holder.getView<TextView>(R.id.txt_fav).setOnClickListener {
            holder.getView<ImageView>(R.id.img_fav).performClick()
        }
    }

    /**
     * Redraws the like icon from likedIds and steps the displayed count by one. For example, "5"
     * becomes "6" when the id is now liked. When the id is not liked, the count drops by one but
     * never below zero, so "0" stays "0".
     */
    fun updateLikeState(id: String, view: ImageView, txtFavourite: TextView) {
        var num = txtFavourite.text.toString().toInt()
        if (likedIds.contains(id)) {
            view.setBackgroundResource(R.drawable.icon_like_sel)
            txtFavourite.text = (num + 1).toString()
        } else {
            view.setBackgroundResource(R.drawable.icon_like_def)
            if (num > 0)
                txtFavourite.text = (num - 1).toString()
        }
    }
}
