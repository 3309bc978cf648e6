/*
 * Binds one post row of a feed list: the bound JSON object's "data" part becomes a RecordBean
 * whose author, time, text, like and comment counts, images and first two topic tags fill the
 * row's views. The liked post ids read from AppSettings when the holder is built decide the like
 * icon at bind time and the request mode when the icon is tapped. A like tap sends the change
 * through Repository and, only on a success code, updates that id collection and then calls
 * updateFavouriteState to redraw the icon and counter. Taps on the row open the post detail
 * screen, and share taps go to the hosting BaseActivity.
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

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import shared.core.support.data.local.settings.AppSettings
import net.app.base.image.ImageLoader

import com.google.gson.Gson

import me.jingbin.library.adapter.BaseByViewHolder

/**
 * The activity inflates tag views and supplies the tag spacing; share and row taps cast it to
 * BaseActivity.
 */
class PostDataAdapter4(
    parent: ViewGroup?,
    layoutId: Int,
    private val activity: Activity
) : BaseByViewHolder<JSONObject>(parent, layoutId) {

    /**
     * Read once per holder; like taps add and remove ids here, so later binds of this holder show
     * those changes.
     */
    private val favouriteIds = AppSettings.getFavouriteIds()

    /**
     * Meant to run after favouriteIds has changed, so membership means the post was just liked.
     * Example: counter "5" with the id just added gives icon_like_sel and "6"; just removed gives
     * icon_like_def and "4", while "0" stays "0".
     */
    fun updateFavouriteState(id: String, view: ImageView, txtFavourite: TextView) {
        // The counter's text is the running count, so it must hold a plain integer or parseInt
        // throws.
        var num = Integer.parseInt(txtFavourite.text.toString())
        if (favouriteIds.contains(id)) {
            view.setBackgroundResource(R.drawable.icon_like_sel)
            num++
            txtFavourite.text = num.toString()
        } else {
            view.setBackgroundResource(R.drawable.icon_like_def)
            if (num > 0) {
                num--
                txtFavourite.text = num.toString()
            }
        }
    }

    override fun onBaseBindView(holder: BaseByViewHolder<JSONObject>, data: JSONObject, position: Int) {
        // Only the nested "data" object is mapped; other keys of the bound object are not read.
        val record = Gson().fromJson(
            data.getJSONObject("data").toJSONString(),
            RecordBean::class.java
        )

        ImageLoader.loadImage(record.ext.headUrl, holder.getView(R.id.img_face),
            R.drawable.bg_default
        )
        (holder.getView(R.id.txt_title) as TextView).text = record.nickName
        (holder.getView(R.id.txt_title) as TextView).visibility = View.VISIBLE
        (holder.getView(R.id.txt_des) as TextView).text = record.createTime
        (holder.getView(R.id.txt_des) as TextView).visibility = View.VISIBLE
        (holder.getView(R.id.txt_content) as TextView).text = record.content
        (holder.getView(R.id.txt_content) as TextView).visibility = View.VISIBLE
        (holder.getView(R.id.txt_fav) as TextView).text = "${record.zan}"
        // A liked post shows the liked icon, also on a recycled row.
        (holder.getView(R.id.img_fav) as ImageView).setBackgroundResource(if (favouriteIds.contains(record.id)) R.drawable.icon_like_sel else R.drawable.icon_like_def)
        (holder.getView(R.id.txt_discuss) as TextView).text = "${record.commentsCount}"

        Logger.logError(this, "pics==" + record.pics)

        if (record.pics != null) {
            // Images go to rv_img through rv_img4 in list order, index 0 to 3.
            ImageLoader.loadImage(record.pics.get(0),
                holder.getView(R.id.rv_img), R.drawable.bg_default)
            ImageLoader.loadImage(record.pics.get(1),
                holder.getView(R.id.rv_img2), R.drawable.bg_default)
            ImageLoader.loadImage(record.pics.get(2),
                holder.getView(R.id.rv_img3), R.drawable.bg_default)
            ImageLoader.loadImage(record.pics.get(3),
                holder.getView(R.id.rv_img4), R.drawable.bg_default)
        }

        val tag = record.topicIds_dictText
        // When the tag text is null, the tag row's children and visibility are left as they were.
        if (tag != null) {
            if (tag.length > 0) {
                // Cleared first because a recycled row still holds tags from its earlier bind.
                holder.getView<LinearLayoutCompat>(R.id.rv_tag).removeAllViews()
                // Only the first two comma-separated names are shown: "a,b,c" yields tags a and b,
                // each followed by a dp_10-wide Space.
                tag.split(",").forEachIndexed { index, s ->
                    if (index < 2) {
                        val tagView = LayoutInflater.from(activity).inflate(R.layout.item_post_tag, null, false)
                        val txtTag: TextView = tagView.findViewById(R.id.txt_tag)
                        txtTag.text = s
                        (holder.getView(R.id.rv_tag) as LinearLayoutCompat).addView(tagView)

                        val space = Space(activity)
                        space.minimumWidth = activity.resources.getDimensionPixelSize(R.dimen.dp_10)
                        (holder.getView(R.id.rv_tag) as LinearLayoutCompat).addView(space)
                    }
                }

                (holder.getView(R.id.rv_tag) as LinearLayoutCompat).visibility = View.VISIBLE
            } else {
                (holder.getView(R.id.rv_tag) as LinearLayoutCompat).visibility = View.GONE
            }
        }

        (holder.getView(R.id.txt_feed_share) as TextView).setOnClickListener {
            (holder.getView(R.id.img_feed_share) as ImageView).performClick()
        }

        (holder.getView(R.id.img_feed_share) as ImageView).setOnClickListener {
            (holder.getView(R.id.img_feed_share) as ImageView).performClick()
        }

        (holder.getView(R.id.img_feed_share) as ImageView).setOnClickListener {
            (activity as BaseActivity).systemShare()
        }

        // The whole record is serialized with fastjson and passed under key "POST_ITEM" to the
        // detail activity named by its class name string.
        holder.itemView.setOnClickListener {
            (activity as BaseActivity).startActivityWithParams(
                "net.talvomex.baidu.ui.postDetail.PostDetailActivity", "POST_ITEM", JSON.toJSONString(record))
        }

        (holder.getView(R.id.img_fav) as ImageView).setOnClickListener {
            MainScope().launch(Dispatchers.Main) {
                // Mode follows current membership: a liked post is sent "remove", an unliked one
                // "update".
                var isFavourite = favouriteIds.contains(record.id)
                val requestParams = JSONObject()
                requestParams.put("type", "3") //帖子点赞类
                if (isFavourite) {
                    requestParams["mode"] = "remove"
                } else {
                    requestParams["mode"] = "update";
                }
                requestParams["id"] = record.id

                val result = Repository.updateZanList(requestParams);
                // Local state changes only after a success code; otherwise the server message is
                // shown and icon, counter and ids stay unchanged.
                if (result.code == StateEnum.SUCCESS.code) {

                    if (isFavourite) {
                        favouriteIds.remove(record.id)
                    } else {
                        favouriteIds.add(record.id)
                    }
                    // The set is updated before this call so the counter moves in the right
                    // direction.
                    updateFavouriteState(record.id, holder.getView(R.id.img_fav), holder.getView(R.id.txt_fav))
                } else {
                    ToastHelper.showMessage(activity, result.message)
                }

            }
        }

        (holder.getView(R.id.txt_fav) as TextView).setOnClickListener {
            (holder.getView(R.id.img_fav) as ImageView).performClick()
        }

    }
}
