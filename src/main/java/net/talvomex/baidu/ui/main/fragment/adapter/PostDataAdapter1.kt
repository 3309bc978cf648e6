/*
 * Binds one feed row from a JSON wrapper whose data field holds a post record, finding views by id
 * instead of through data binding. onBaseBindView converts the data field to a RecordBean, fills
 * the text fields, loads only the first picture, adds at most two tags and sets share, detail and
 * like click handlers. likedIds is fetched once per holder and read to pick the like icon. The
 * like click changes it only after the request succeeds, and then updateLikeState reads it again
 * to redraw the icon and count.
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
import com.google.gson.Gson
import com.stejx.ynw.ypgqrr.goxg.R

import app.net.Repository
import app.util.Logger
import app.util.ToastHelper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import shared.core.support.data.local.settings.AppSettings
import net.app.base.image.ImageLoader

import me.jingbin.library.adapter.BaseByViewHolder

class PostDataAdapter1(parent: ViewGroup?, layoutId: Int, private val activity: Activity) :
        BaseByViewHolder<JSONObject>(parent, layoutId) {

    /**
     * Each view holder fetches its own reference when it is created.
     */
    private val likedIds = AppSettings.likedIdSet()

    /**
     * Parses the shown count and moves it one step toward the state likedIds now holds. With text
     * 7 and the id present, the text becomes 8; with the id absent it becomes 6, and a count of 0
     * stays 0.
     */
    fun updateLikeState(id: String, view: ImageView, txtFavourite: TextView) {
        var count = txtFavourite.text.toString().toInt()
        if (likedIds.contains(id)) {
            view.setBackgroundResource(R.drawable.icon_like_sel)
            count += 1
            txtFavourite.text = count.toString()
        } else {
            view.setBackgroundResource(R.drawable.icon_like_def)
            if (count > 0) {
                count -= 1
                txtFavourite.text = count.toString()
            }
        }
    }

    override fun onBaseBindView(holder: BaseByViewHolder<JSONObject>, data: JSONObject, position: Int) {
        // The wrapper must contain a data object. It is written to a JSON string and parsed again
        // by Gson into the record type.
        val record: RecordBean = Gson().fromJson(data.getJSONObject("data").toJSONString(), RecordBean::class.java)

        //头像
        ImageLoader.load(record.ext.headUrl, holder.getView<ImageView>(R.id.img_face), R.drawable.bg_default);

        // 用户名
        holder.getView<TextView>(R.id.txt_title).text = record.nickName
        holder.getView<TextView>(R.id.txt_title).visibility = View.VISIBLE

        // 创建时间
        holder.getView<TextView>(R.id.txt_des).text = record.createTime
        holder.getView<TextView>(R.id.txt_des).visibility = View.VISIBLE

        // 帖子内容
        holder.getView<TextView>(R.id.txt_content).text = record.content
        holder.getView<TextView>(R.id.txt_content).visibility = View.VISIBLE

        // 点赞数与评论数
        holder.getView<TextView>(R.id.txt_fav).text = record.zan.toString()
        // A liked post shows the liked icon, also on a recycled row.
        holder.getView<ImageView>(R.id.img_fav).setBackgroundResource(if (likedIds.contains(record.id)) R.drawable.icon_like_sel else R.drawable.icon_like_def)
        holder.getView<TextView>(R.id.txt_discuss).text = record.commentsCount.toString()
        Logger.logError(this, "pics=="+record.pics)
        // Only the first picture is shown, in the rv_img view. With null or empty pics no load
        // call is made.
        if (record.pics != null && record.pics.size > 0) {
            ImageLoader.load(record.pics.get(0), holder.getView<ImageView>(R.id.rv_img), R.drawable.bg_default)
        }

        // 话题
        val tags = record.topicIds_dictText
        if (tags != null) {
            if (tags.isNotEmpty()) {
                // This LinearLayoutCompat is reused by the holder, so it is cleared first.
                // Otherwise each bind would append more tags.
                holder.getView<LinearLayoutCompat>(R.id.rv_tag).removeAllViews()
                val tagsArr = tags.split(",")
                val tagList: ArrayList<String> = arrayListOf()
                // Only the first two tags are inflated, each followed by a Space dp_10 wide. For
                // a,b,c the row shows a, a space, b and a space, and c is dropped.
                tagsArr.forEachIndexed { index, tag ->
                    if (index < 2) {
                        val postTag = LayoutInflater.from(activity).inflate(R.layout.item_post_tag, null, false)
                        postTag.findViewById<TextView>(R.id.txt_tag).text = tag
                        holder.getView<LinearLayoutCompat>(R.id.rv_tag).addView(postTag)
                        val speSpace = Space(activity)
                        speSpace.setMinimumWidth(activity.resources.getDimensionPixelSize(R.dimen.dp_10))
                        holder.getView<LinearLayoutCompat>(R.id.rv_tag).addView(speSpace)
                    }
                }
                holder.getView<LinearLayoutCompat>(R.id.rv_tag).visibility = View.VISIBLE
            } else {
                holder.getView<LinearLayoutCompat>(R.id.rv_tag).visibility = View.GONE
            }
        }
        // 分享
        holder.getView<TextView>(R.id.txt_feed_share).setOnClickListener { holder.getView<ImageView>(R.id.img_feed_share).performClick() }
        holder.getView<ImageView>(R.id.img_feed_share).setOnClickListener { holder.getView<ImageView>(R.id.img_feed_share).performClick() }
        // The share text forwards to the share icon. The icon's last listener replaces the one set
        // before it and calls systemShare on the activity, which must be a BaseActivity.
        holder.getView<ImageView>(R.id.img_feed_share).setOnClickListener { (activity as BaseActivity).systemShare() }

        // 帖子详情
        holder.itemView.setOnClickListener {
            (activity as BaseActivity).startActivityWithParams(
                    "net.talvomex.baidu.ui.postDetail.PostDetailActivity",
                    "POST_ITEM", JSON.toJSONString(record)
            )
        }

        holder.getView<ImageView>(R.id.img_fav).setOnClickListener {
            MainScope().launch(context = Dispatchers.Main) {
                // 仅引用调度器，不切换线程
                // Liked state is read before the request, and likedIds changes only when the
                // result code is 0.
                val isLike = likedIds.contains(record.id)
                // The request uses type 3, mode remove when the id is already liked and update
                // otherwise, and the record id.
                val param = JSONObject()
                param.put("type", "3")
                param.put("mode", if (isLike) "remove" else "update")
                param.put("id", record.id)
                val result = Repository.updateZanList(param)
                if (result.code == StateEnum.SUCCESS.code) {
                    if(isLike){
                        likedIds.remove(record.id)
                    }else{
                        likedIds.add(record.id)
                    }
                    // The set changes before this call because updateLikeState reads it to decide
                    // both the icon and whether the count goes up or down.
                    updateLikeState(record.id, holder.getView<ImageView>(R.id.img_fav), holder.getView<TextView>(R.id.txt_fav))
                } else {
                    // A failed request leaves likedIds and the views untouched and only shows the
                    // server message.
                    ToastHelper.showMessage(activity, result.message)
                }
            }
        }
        // Tapping the count acts as a tap on the like icon.
        holder.getView<TextView>(R.id.txt_fav).setOnClickListener { holder.getView<ImageView>(R.id.img_fav).performClick() }
    }
}
