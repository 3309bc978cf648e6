/*
 * Binds one post row that has three pictures: the row's JSON "data" object is parsed into a
 * RecordBean that fills the avatar, author, time, text, counters, three image views and up to two
 * topic tags. Row taps open the detail screen, the share controls call systemShare, and the like
 * icon or counter toggles the like through Repository.updateZanList. The favouriteIds set decides
 * the bound icon and the toggle mode. It is updated only after a successful response, and only
 * then does updateFavourite redraw from it.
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

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.Dispatchers

import shared.core.support.data.local.settings.AppSettings
import net.app.base.image.ImageLoader

import kotlinx.coroutines.launch

import me.jingbin.library.adapter.BaseByViewHolder

import java.util.ArrayList

/**
 * The activity is cast to BaseActivity for sharing and opening the detail screen, so passing
 * another Activity makes those clicks throw ClassCastException. It is also used to inflate tags
 * and to show toasts.
 */
class PostDataAdapter3(
    parent: ViewGroup?,
    layoutId: Int,
    private val activity: Activity,
) : BaseByViewHolder<JSONObject>(parent, layoutId) {

    /**
     * Taken once per holder and shared by the bind code and the like click, so a toggle made
     * through this holder is reflected the next time it binds.
     */
    private val favouriteIds = AppSettings.fetchFavourite()

    override fun onBaseBindView(holder: BaseByViewHolder<JSONObject>, data: JSONObject, position: Int) {
        // Gson cannot read a fastjson object directly, so the object goes through its JSON string
        // form.
        val record = Gson().fromJson(data.getJSONObject("data").toJSONString(), RecordBean::class.java)

        ImageLoader.loadImage(record.ext.headUrl, holder.getView(R.id.img_face), R.drawable.bg_default)
        holder.getView<TextView>(R.id.txt_title).apply { setText(record.nickName); visibility = View.VISIBLE }
        holder.getView<TextView>(R.id.txt_des).apply { setText(record.createTime); visibility = View.VISIBLE }
        holder.getView<TextView>(R.id.txt_content).apply { setText(record.content); visibility = View.VISIBLE }
        // This integer text doubles as the running count that updateFavourite parses and rewrites.
        holder.getView<TextView>(R.id.txt_fav).setText(record.zan.toString())
        // A liked post shows the liked icon, also on a recycled row.
        holder.getView<ImageView>(R.id.img_fav).setBackgroundResource(if (favouriteIds.contains(record.id)) R.drawable.icon_like_sel else R.drawable.icon_like_def)
        holder.getView<TextView>(R.id.txt_discuss).setText(record.commentsCount.toString())

        Logger.logError(this@PostDataAdapter3, "pics==" + record.pics)
        // A null pics list leaves all three image views as a previous bind set them.
        if (record.pics != null) {
            ImageLoader.loadImage(record.pics[0], holder.getView(R.id.rv_img), R.drawable.bg_default)
            ImageLoader.loadImage(record.pics[1], holder.getView(R.id.rv_img2), R.drawable.bg_default)
            ImageLoader.loadImage(record.pics[2], holder.getView(R.id.rv_img3), R.drawable.bg_default)
        }

        val tags = record.topicIds_dictText
        // A null string changes nothing in the tag row, while an empty string sets it to GONE.
        if (tags != null) {
            if (tags.isNotEmpty()) {
                // Clearing prevents tags from piling up across recycled binds; "x,y" gives x,
                // space, y, space, and any third topic is dropped.
                holder.getView<LinearLayoutCompat>(R.id.rv_tag).removeAllViews()
                val split = tags.split(",")
                val tagList = ArrayList<String>()
                // Only the first two topics are shown
                split.forEachIndexed { index, tag ->
                    if (index < 2) {
                        val tagLayout = LayoutInflater.from(activity)
                            .inflate(R.layout.item_post_tag, null, false)
                        tagLayout.findViewById<TextView>(R.id.txt_tag).setText(tag)
                        holder.getView<LinearLayoutCompat>(R.id.rv_tag).addView(tagLayout)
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

        holder.getView<TextView>(R.id.txt_feed_share)
            .setOnClickListener { holder.getView<ImageView>(R.id.img_feed_share).performClick() }

        holder.getView<ImageView>(R.id.img_feed_share)
            .setOnClickListener { holder.getView<ImageView>(R.id.img_feed_share).performClick() }

        // Tapping the share text forwards to this icon, so both end in the activity's systemShare.
        holder.getView<ImageView>(R.id.img_feed_share)
            .setOnClickListener { (activity as BaseActivity).systemShare() }

        // Sends the full record as a fastjson string under POST_ITEM to the activity named by the
        // class string.
        holder.itemView.setOnClickListener {
            (activity as BaseActivity).startActivityWithParams(
                "net.talvomex.baidu.ui.postDetail.PostDetailActivity",
                "POST_ITEM",
                JSON.toJSONString(record)
            )
        }

        holder.getView<ImageView>(R.id.img_fav).setOnClickListener {
            // Toggle the favourite on the server, then refresh the icon and counter
            MainScope().launch(Dispatchers.Main) {
                // Membership is checked at click time, so repeated taps alternate between mode
                // remove and mode update as long as each one succeeds.
                val favEnabled = favouriteIds.contains(record.id)
                val param = JSONObject().apply {
                    put("type", "3")
                    if (favEnabled) {
                        put("mode", "remove")
                    } else {
                        put("mode", "update")
                    }
                    put("id", record.id)
                }
                val result = Repository.updateZanList(param)
                // On a non-success code the set is left untouched and the message is toasted,
                // which keeps the icon, counter and set in agreement.
                if (result.code == StateEnum.SUCCESS.code) {
                    if (favEnabled) {
                        favouriteIds.remove(record.id)
                    } else {
                        favouriteIds.add(record.id)
                    }
                    updateFavourite(
                        record.id,
                        holder.getView(R.id.img_fav),
                        holder.getView(R.id.txt_fav)
                    )
                } else {
                    ToastHelper.showMessage(activity, result.message)
                }
            }
        }

        // The counter text acts as a second tap target for the same like toggle.
        holder.getView<TextView>(R.id.txt_fav).setOnClickListener {
            holder.getView<ImageView>(R.id.img_fav).performClick()
        }
    }

    /**
     * Reads the count back from the counter text and moves it in the direction given by the
     * already toggled set: a liked id turns 7 into 8, an unliked id turns 7 into 6, and the count
     * is never taken below 0.
     */
    fun updateFavourite(id: String, view: ImageView, txtFavourite: TextView) {
        var countFavAsInt = Integer.parseInt(txtFavourite.text.toString())
        if (favouriteIds.contains(id)) {
            view.setBackgroundResource(R.drawable.icon_like_sel)
            txtFavourite.text = (++countFavAsInt).toString()
        } else {
            view.setBackgroundResource(R.drawable.icon_like_def)
            if (countFavAsInt > 0) {
                txtFavourite.text = (--countFavAsInt).toString()
            }
        }
    }
}
