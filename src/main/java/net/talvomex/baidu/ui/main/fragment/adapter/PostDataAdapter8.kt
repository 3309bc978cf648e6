/*
 * Binds one post row in a list: the item's "data" object becomes a RecordBean, which fills the
 * author avatar, name, time, text, like and comment counts, up to eight pictures and at most two
 * topic tags. A set of liked post ids, loaded when the holder is built, picks the like icon during
 * binding and is changed by toggleFavourite. A like click sends a request through Repository and,
 * only on success, updates that set and then the icon and count. Share and like taps on text views
 * are forwarded to the matching image view's click handler.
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

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import shared.core.support.data.local.settings.AppSettings
import net.app.base.image.ImageLoader

import me.jingbin.library.adapter.BaseByViewHolder

class PostDataAdapter8(parent: ViewGroup, layoutResId: Int, private val activity: Activity) :
    BaseByViewHolder<JSONObject>(parent, layoutResId) {

    /**
     * Binding reads this set to choose the icon, and toggleFavourite adds or removes ids in it
     * before calling updateLikeState, which reads it again.
     */
    private val likedIds: HashSet<String> = AppSettings.getLikedIds()

    override fun onBaseBindView(holder: BaseByViewHolder<JSONObject>, item: JSONObject, position: Int) {
        // The fastjson object is written back to a JSON string so that Gson can map it onto
        // RecordBean on each bind.
        val record = Gson().fromJson(
            item.getJSONObject("data").toJSONString(),
            RecordBean::class.java
        )

        ImageLoader.load(record.ext.headUrl,
            holder.getView<ImageView>(R.id.img_face),R.drawable.bg_default)
        holder.getView<TextView>(R.id.txt_title).text = record.nickName
        holder.getView<TextView>(R.id.txt_title).visibility = View.VISIBLE
        holder.getView<TextView>(R.id.txt_des).text = record.createTime
        holder.getView<TextView>(R.id.txt_des).visibility = View.VISIBLE
        holder.getView<TextView>(R.id.txt_content).text = record.content
        holder.getView<TextView>(R.id.txt_content).visibility = View.VISIBLE
        holder.getView<TextView>(R.id.txt_fav).text = record.zan.toString()
        // A liked post shows the liked icon, also on a recycled row.
        holder.getView<ImageView>(R.id.img_fav).setBackgroundResource(if (likedIds.contains(record.id)) R.drawable.icon_like_sel else R.drawable.icon_like_def)
        holder.getView<TextView>(R.id.txt_discuss).text = record.commentsCount.toString()

        Logger.logError(this,"pics=="+record.pics)

        // Picture slots follow the list order: index 0 goes to rv_img and index 7 goes to rv_img8.
        if (record.pics != null) {
            ImageLoader.load(record.pics[0],
                holder.getView<ImageView>(R.id.rv_img),R.drawable.bg_default)
            ImageLoader.load(record.pics[1],
                holder.getView<ImageView>(R.id.rv_img2),R.drawable.bg_default)
            ImageLoader.load(record.pics[2],
                holder.getView<ImageView>(R.id.rv_img3),R.drawable.bg_default)
            ImageLoader.load(record.pics[3],
                holder.getView<ImageView>(R.id.rv_img4),R.drawable.bg_default)
            ImageLoader.load(record.pics[4],
                holder.getView<ImageView>(R.id.rv_img5),R.drawable.bg_default)
            ImageLoader.load(record.pics[5],
                holder.getView<ImageView>(R.id.rv_img6),R.drawable.bg_default)
            ImageLoader.load(record.pics[6],
                holder.getView<ImageView>(R.id.rv_img7),R.drawable.bg_default)
            ImageLoader.load(record.pics[7],
                holder.getView<ImageView>(R.id.rv_img8),R.drawable.bg_default)
        }

        //标签最多展示2个
        record.topicIds_dictText?.let {
            if (it.isNotEmpty()) {
                // Old tag views are cleared first, so a rebound row does not keep adding tags to
                // those already shown.
                holder.getView<LinearLayoutCompat>(R.id.rv_tag).removeAllViews()
                // Each kept tag is followed by a spacer of dp_10 width. For "a,b,c" only a and b
                // are shown, which gives four child views.
                it.split(",").forEachIndexed { idx, s ->
                    if (idx<2) {
                        val view = LayoutInflater.from(activity).inflate(R.layout.item_post_tag,null,false)
                        view.findViewById<TextView>(R.id.txt_tag).text = s
                        holder.getView<LinearLayoutCompat>(R.id.rv_tag).addView(view)
                        val spaceView = Space(activity)
                        spaceView.minimumWidth = activity.resources.getDimensionPixelSize(R.dimen.dp_10)
                        holder.getView<LinearLayoutCompat>(R.id.rv_tag).addView(spaceView)

                    }
                }

                holder.getView<LinearLayoutCompat>(R.id.rv_tag).visibility = View.VISIBLE
            }
            else
            {
                // This branch runs only for an empty string. A null value skips the whole block
                // and leaves the tag row as it was.
                holder.getView<LinearLayoutCompat>(R.id.rv_tag).visibility = View.GONE
            }
        }

        // (1)分享点击事件
        holder.getView<TextView>(R.id.txt_feed_share).setOnClickListener {
            // The text label has no share logic of its own and forwards the tap to the share
            // image.
            onFeedShareTextClick(holder,it)
        }

        holder.getView<ImageView>(R.id.img_feed_share).setOnClickListener {
            onFeedShareImageClick(holder,it)
        }

        holder.getView<ImageView>(R.id.img_feed_share).setOnClickListener {
            onShareClicked(this,it)
        }
        // (2)条目点击事件
        holder.itemView.setOnClickListener() {
            // The whole row opens the post detail screen with the record that was parsed on this
            // bind.
            openPostDetail(this, record,it)
        }
        // (3)喜欢点击事件
        holder.getView<ImageView>(R.id.img_fav).setOnClickListener() {
            toggleFavourite(this, record,holder,it)
        }
        holder.getView<TextView>(R.id.txt_fav).setOnClickListener() {
            // Tapping the count acts the same as tapping the icon, so both paths go through
            // toggleFavourite.
            clickFavouriteIcon(holder,it)
        }

    }


    /**
     * Call this after likedIds has been updated. It reads the count back from the text view, which
     * must hold an integer or toInt throws. For example, with "5" shown, a newly liked id shows
     * "6" and a removed id shows "4". With "0" shown, the count stays "0".
     */
    fun updateLikeState(id: String, view: ImageView, txtFavourite: TextView) {
        var favNum = txtFavourite.text.toString().toInt()
        if (likedIds.contains(id)) {
            view.setBackgroundResource(R.drawable.icon_like_sel)
            favNum++
            txtFavourite.text = favNum.toString()
        }
        else {
            view.setBackgroundResource(R.drawable.icon_like_def)
            if (favNum > 0) {
                favNum--
                txtFavourite.text = favNum.toString()
            }
        }
    }

    /**
     * The activity must be a BaseActivity, or the cast throws ClassCastException.
     */
    private fun onShareClicked(adapter: PostDataAdapter8,view: View) {
        (adapter.activity as BaseActivity).systemShare()
    }

    /**
     * The record is serialized with fastjson and passed under the key "POST_ITEM" to the activity
     * whose class name is given as a string.
     */
    private fun openPostDetail(adapter: PostDataAdapter8, record: RecordBean,view: View) {
        (adapter.activity as BaseActivity).startActivityWithParams(
            "net.talvomex.baidu.ui.postDetail.PostDetailActivity",
            "POST_ITEM", JSON.toJSONString(record)
        )
    }

    /**
     * isLike holds the state before the request, so "remove" is sent for a liked post and "update"
     * for one not liked yet.
     */
    private fun toggleFavourite(adapter: PostDataAdapter8, record: RecordBean, holder: BaseByViewHolder<JSONObject>,view: View) {
        // The coroutine runs on the main dispatcher, so the later view updates happen on the UI
        // thread.
        MainScope().launch(Dispatchers.Main) {
            val isLike = likedIds.contains(record.id)
            val param = JSONObject()
            param.put("type", "3")
            if (isLike) {
                param.put("mode", "remove")
            } else {
                param.put("mode", "update")
            }
            param.put("id", record.id)
            val result = Repository.updateZanList(param)
            // The set, icon and count change only when the result code matches StateEnum.SUCCESS.
            // Any other result leaves them unchanged and shows the server message.
            if (result.code == StateEnum.SUCCESS.code) {
                if (isLike) {
                    adapter.likedIds.remove(record.id)
                } else {
                    adapter.likedIds.add(record.id)
                }
                adapter.updateLikeState(
                    record.id,
                    holder.getView<ImageView>(R.id.img_fav),
                    holder.getView<TextView>(R.id.txt_fav)
                )
            } else {
                ToastHelper.showMessage(adapter.activity, result.message)
            }
        }
    }

    private fun clickFavouriteIcon(holder: BaseByViewHolder<JSONObject>, view: View) {
        // A tap on the count goes through the icon's click listener, so the request logic sits in
        // one place.
        holder.getView<ImageView>(R.id.img_fav).performClick()
    }

    private fun onFeedShareTextClick(holder: BaseByViewHolder<JSONObject>,view: View) {
        // The tap is routed to whatever listener the share image holds at the time.
        holder.getView<ImageView>(R.id.img_feed_share).performClick()

    }

    private fun onFeedShareImageClick(holder: BaseByViewHolder<JSONObject>, view: View) {
        holder.getView<ImageView>(R.id.img_feed_share).performClick()
    }
}
