/*
 * Binds one community post with six pictures. The row's data object is parsed through Gson into a
 * RecordBean, and the header, text, counts, pictures, up to two topic tags and the click handlers
 * are then set on the holder's views. Likes are tracked in favIds. A tap sends the like or unlike
 * request on the main scope; on success it updates favIds, then the icon and count through
 * updateFavState. Sharing, opening the detail screen and the like request all go through the
 * hosting activity, which is cast to BaseActivity.
 */
package net.talvomex.baidu.ui.main.fragment.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.example.mvvmlibrary.base.BaseActivity
import com.example.mvvmlibrary.base.StateEnum
import com.example.mvvmlibrary.bean.RecordBean
import com.stejx.ynw.ypgqrr.goxg.R

import app.net.Repository
import app.util.Logger
import app.util.ToastHelper

import com.google.gson.Gson

import shared.core.support.data.local.settings.AppSettings
import net.app.base.image.ImageLoader

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import me.jingbin.library.adapter.BaseByViewHolder

/**
 * Holder of a post with six pictures (item_post6), as its siblings for the other counts.
 */
class PostDataAdapter6(parent: ViewGroup, layout: Int, private val activity: Activity) :
        BaseByViewHolder<JSONObject>(parent, layout) {

    /**
     * Read once per holder. The click handler below adds and removes ids here, so later state
     * checks see the result of earlier taps.
     */
    private val favIds: HashSet<String> = AppSettings.getFavIds()
    /**
     * Called only after a successful like request; it reads membership to learn whether the post
     * became liked or unliked.
     */
    fun updateFavState(id: String, view: ImageView, txtFavourite: TextView) {
        // Adjusts the shown count by one instead of reloading it, so txt_fav must hold a plain
        // integer (set from zan during binding). For example, "12" becomes "13" on add and "11" on
        // remove. A count of "0" is never lowered below zero.
        var count = txtFavourite.text.toString().toInt()
        if (favIds.contains(id)) {
            view.setBackgroundResource(R.drawable.icon_like_sel)
            txtFavourite.text = (++count).toString()
        } else {
            view.setBackgroundResource(R.drawable.icon_like_def)
            if (count > 0) {
                txtFavourite.text = (--count).toString()
            }
        }
    }

    override fun onBaseBindView(holder: BaseByViewHolder<JSONObject>, data: JSONObject, position: Int) {
        // The row is serialised with fastjson and parsed again with Gson, so the JSON field names
        // must match RecordBean for both.
        val bean = Gson().fromJson(data.getJSONObject("data").toJSONString(), RecordBean::class.java)

        // bean.ext is dereferenced directly to read the avatar URL.
        ImageLoader.loadImage(bean.ext.headUrl,holder.getView<ImageView>(R.id.img_face),R.drawable.bg_default)
        holder.getView<TextView>(R.id.txt_title).text = bean.nickName
        holder.getView<TextView>(R.id.txt_title).visibility = View.VISIBLE
        // createTime is shown as the server sent it, with no formatting.
        holder.getView<TextView>(R.id.txt_des).text = bean.createTime
        holder.getView<TextView>(R.id.txt_des).visibility = View.VISIBLE
        holder.getView<TextView>(R.id.txt_content).text = bean.content
        holder.getView<TextView>(R.id.txt_content).visibility = View.VISIBLE
        holder.getView<TextView>(R.id.txt_fav).text = bean.zan.toString()
        // A liked post shows the liked icon, also on a recycled row.
        holder.getView<ImageView>(R.id.img_fav).setBackgroundResource(if (favIds.contains(bean.id)) R.drawable.icon_like_sel else R.drawable.icon_like_def)
        holder.getView<TextView>(R.id.txt_discuss).text =  bean.commentsCount.toString()

        Logger.logError(this,  "pics==${bean.pics}")

       if(bean.pics!=null) {
           // A non-null pics list must hold at least six entries, since indexes 0 to 5 are read
           // directly.
           ImageLoader.loadImage(bean.pics[0], holder.getView<ImageView>(R.id.rv_img), R.drawable.bg_default)
           ImageLoader.loadImage(bean.pics[1], holder.getView<ImageView>(R.id.rv_img2), R.drawable.bg_default)
           ImageLoader.loadImage(bean.pics[2], holder.getView<ImageView>(R.id.rv_img3), R.drawable.bg_default)
           ImageLoader.loadImage(bean.pics[3], holder.getView<ImageView>(R.id.rv_img4), R.drawable.bg_default)
           ImageLoader.loadImage(bean.pics[4], holder.getView<ImageView>(R.id.rv_img5), R.drawable.bg_default)
           ImageLoader.loadImage(bean.pics[5], holder.getView<ImageView>(R.id.rv_img6), R.drawable.bg_default)

       }

        // When the text is null, rv_tag keeps whatever visibility it already had.
        if(bean.topicIds_dictText!=null) {

            if (bean.topicIds_dictText.isNotEmpty()) {
                // Old tags are cleared first; otherwise a recycled holder would keep the previous
                // post's tags next to the new ones.
                holder.getView<LinearLayoutCompat>(R.id.rv_tag).removeAllViews()
                // For example, "a,b,c" gives three tags, and only "a" and "b" are added. Each tag
                // is followed by a 10dp spacer.
                val tags = bean.topicIds_dictText.split(",").toTypedArray()
                // At most the first two topics are shown as tags.
                for (i in tags.indices) {
                    if (i < 2) {
                        val v = LayoutInflater.from(activity).inflate(R.layout.item_post_tag, null, false)
                        v.findViewById<TextView>(R.id.txt_tag).text = tags.get(i)
                        holder.getView<LinearLayoutCompat>(R.id.rv_tag).addView(v)
                        val space = Space(activity)
                        space.minimumWidth = activity.resources.getDimensionPixelSize(R.dimen.dp_10)
                        holder.getView<LinearLayoutCompat>(R.id.rv_tag).addView(space)
                    }
                }
                holder.getView<LinearLayoutCompat>(R.id.rv_tag).visibility = View.VISIBLE
            } else {
                holder.getView<LinearLayoutCompat>(R.id.rv_tag).visibility = View.GONE
            }
        }


        // Tapping the label acts like tapping the share icon.
        holder.getView<TextView>(R.id.txt_feed_share).setOnClickListener {
            holder.getView<ImageView>(R.id.img_feed_share).performClick()
        }

        holder.getView<ImageView>(R.id.img_feed_share).setOnClickListener {
            holder.getView<ImageView>(R.id.img_feed_share).performClick()
        }
        // This is the listener that stays on the icon: a tap opens the system share through the
        // activity.
        holder.getView<ImageView>(R.id.img_feed_share).setOnClickListener {
            (activity as BaseActivity).systemShare()
        }
        // The whole post is passed as JSON under POST_ITEM, and PostDetailActivity parses it back
        // with Gson.
        holder.itemView.setOnClickListener {
            (activity as BaseActivity).startActivityWithParams("net.talvomex.baidu.ui.postDetail.PostDetailActivity", "POST_ITEM", JSON.toJSONString(bean))
        }
        holder.getView<ImageView>(R.id.img_fav).setOnClickListener {
            // updateZanList is awaited on the main dispatcher, so the view updates that follow run
            // on the UI thread.
            MainScope().launch(Dispatchers.Main) {
                // The mode is chosen from the state before the request. favIds changes only when
                // the server answers with code 0, so a failure leaves the icon and count as they
                // were.
                val isCollected = favIds.contains(bean.id)
                val message = JSONObject()
                // The type value here is the same one PostDetailActivity sends for a post like.
                message["type"] = "3"
                if (isCollected) {
                    message["mode"] = "remove"
                } else {
                    message["mode"] = "update"
                }
                message["id"] = bean.id
                val result = Repository.updateZanList(message)
                if (result.code == StateEnum.SUCCESS.code) {
                    if (isCollected) {
                        favIds.remove(bean.id)
                    } else {
                        favIds.add(bean.id)
                    }
                    // Must run after favIds changes, because updateFavState picks the icon and the
                    // count direction from membership.
                    updateFavState(bean.id, holder.getView<ImageView>(R.id.img_fav), holder.getView<TextView>(R.id.txt_fav))
                } else {
                    // On failure, the server's message is shown and nothing else changes.
                    ToastHelper.showMessage(activity, result.message)
                }
            }
        }
        // Tapping the count acts like tapping the like icon.
        holder.getView<TextView>(R.id.txt_fav).setOnClickListener {
            // performClick runs the icon's listener, so both views send the same request.
            holder.getView<ImageView>(R.id.img_fav).performClick()

        }
    }
}
