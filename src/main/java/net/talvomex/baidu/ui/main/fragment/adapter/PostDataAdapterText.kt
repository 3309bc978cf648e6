/*
 * Binds one feed post row. The row's JSONObject holds a "data" object, which Gson turns into a
 * RecordBean whose author avatar, name, time, text, like and comment counts and up to two topic
 * tags fill the row's views. A set of liked post ids, read once from AppSettings when the holder
 * is built, decides the like icon. It also decides whether a heart tap sends a remove or an update
 * request through Repository.updateZanList. Only after a success reply is the set changed and
 * updateFavState called; a failed reply shows its message as a toast.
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
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.example.mvvmlibrary.base.BaseActivity
import com.example.mvvmlibrary.base.StateEnum
import com.example.mvvmlibrary.bean.RecordBean
import com.google.gson.Gson
import com.stejx.ynw.ypgqrr.goxg.R
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import shared.core.support.data.local.settings.AppSettings
import net.app.base.image.ImageLoader
import app.net.Repository
import app.util.ToastHelper
import me.jingbin.library.adapter.BaseByViewHolder

class PostDataAdapterText(parent: ViewGroup?, layoutId: Int, private val activity: Activity) :
    BaseByViewHolder<JSONObject>(parent, layoutId) {
    // ids of the posts the user has liked
    private val favIds: HashSet<String> = AppSettings.getFavIds()

    override fun onBaseBindView(
        holder: BaseByViewHolder<JSONObject>,
        data: JSONObject,
        position: Int
    ) {
        // The nested "data" object is written back to text by fastjson and read by Gson into a
        // RecordBean, so the fields must match RecordBean's names.
        val bean: RecordBean = Gson().fromJson(
            data.getJSONObject("data").toJSONString(),
            RecordBean::class.java
        )
        ImageLoader.loadImage(bean.ext.headUrl, holder.getView<ImageView>(R.id.img_face), R.drawable.bg_default)
        holder.getView<TextView>(R.id.txt_title).text = bean.nickName
        holder.getView<TextView>(R.id.txt_title).isVisible = true
        holder.getView<TextView>(R.id.txt_des).text = bean.createTime
        holder.getView<TextView>(R.id.txt_des).isVisible = true
        holder.getView<TextView>(R.id.txt_content).text = bean.content
        holder.getView<TextView>(R.id.txt_content).isVisible = true
        // The count is written as plain digits because updateFavState later parses this same text
        // back into an int.
        holder.getView<TextView>(R.id.txt_fav).text = bean.zan.toString()
        // A liked post shows the liked icon, also on a recycled row.
        holder.getView<ImageView>(R.id.img_fav).setBackgroundResource(if (favIds.contains(bean.id)) R.drawable.icon_like_sel else R.drawable.icon_like_def)
        holder.getView<TextView>(R.id.txt_discuss).text = bean.commentsCount.toString()
        // topicIds_dictText is comma-separated. For example, "a,b,c" inflates tag views for "a"
        // and "b", each followed by a dp_10 Space, and "c" is dropped.
        val tags = bean.topicIds_dictText
        if (tags != null) {
            if (tags.isNotEmpty()) {
                // Clearing first keeps a recycled row from showing the previous post's tags.
                holder.getView<LinearLayoutCompat>(R.id.rv_tag).removeAllViews()
                // at most two tags are shown
                tags.split(",").forEachIndexed { index: Int, s: String ->
                    if (index < 2) {
                        val tagView = LayoutInflater.from(activity).inflate(R.layout.item_post_tag, null, false)
                        tagView.findViewById<TextView>(R.id.txt_tag).text = s
                        holder.getView<LinearLayoutCompat>(R.id.rv_tag).addView(tagView)
                        val space = Space(activity)
                        space.minimumWidth =  activity.resources.getDimensionPixelSize(R.dimen.dp_10)
                        holder.getView<LinearLayoutCompat>(R.id.rv_tag).addView(space)
                    }
                }
                holder.getView<LinearLayoutCompat>(R.id.rv_tag).isVisible = true
            } else {
                // An empty string hides the tag row, while a null value leaves the row's
                // visibility and children as they were.
                holder.getView<LinearLayoutCompat>(R.id.rv_tag).isVisible = false
            }
        }


        // Tapping the share text forwards to the share icon, whose last listener calls
        // systemShare.
        holder.getView<TextView>(R.id.txt_feed_share).setOnClickListener {
            holder.getView<ImageView>(R.id.img_feed_share).performClick()
        }
        holder.getView<ImageView>(R.id.img_feed_share).setOnClickListener {
            holder.getView<ImageView>(R.id.img_feed_share).performClick()
        }
        holder.getView<ImageView>(R.id.img_feed_share).setOnClickListener {
            (activity as BaseActivity).systemShare()
        }
        // A tap elsewhere on the row opens the detail screen by class name and passes the whole
        // bean as fastjson text under "POST_ITEM". The activity must be a BaseActivity or the cast
        // throws.
        holder.itemView.setOnClickListener {
            (activity as BaseActivity).startActivityWithParams(
                "net.talvomex.baidu.ui.postDetail.PostDetailActivity", "POST_ITEM", JSON.toJSONString(bean))
        }
        holder.getView<ImageView>(R.id.img_fav).setOnClickListener {
            // Each tap starts a coroutine in a new MainScope on the main dispatcher, so the views
            // are updated on the main thread after updateZanList returns.
            MainScope().launch(Dispatchers.Main) {
                // The mode comes from the set at tap time: a liked id sends "remove", any other id
                // sends "update", and both send type "3".
                val zanMode = favIds.contains(bean.id)
                val param = JSONObject()
                param["type"] = "3"
                if (zanMode) {
                    param["mode"] = "remove"
                } else {
                    param["mode"] = "update"

                }
                param["id"] = bean.id
                val result = Repository.updateZanList(param)
                // The set is changed before updateFavState runs, because that method reads the set
                // to choose the icon and the direction of the count.
                if (result.code == StateEnum.SUCCESS.code) {
                    if (zanMode) {
                        favIds.remove(bean.id)
                    } else {
                        favIds.add(bean.id)
                    }
                    updateFavState(
                        bean.id,
                        holder.getView<ImageView>(R.id.img_fav),
                        holder.getView<TextView>(R.id.txt_fav)
                    )
                } else {
                    ToastHelper.showMessage(activity, result.message)
                }
            }

        }
        // Tapping the count forwards to the heart, so both start the same request.
        holder.getView<TextView>(R.id.txt_fav).setOnClickListener {
            holder.getView<ImageView>(R.id.img_fav).performClick()
        }
    }

    /**
     * Redraws the heart from favIds and shifts the shown count by one. A shown "5" becomes "6"
     * when the id is in the set and "4" when it is not, and a shown "0" stays at 0. The text must
     * hold plain digits or parseInt throws.
     */
    fun updateFavState(id: String, view: ImageView, txtFavourite: TextView) {
        var fav = Integer.parseInt(txtFavourite.text.toString())
        if (favIds.contains(id)) {
            view.setBackgroundResource(R.drawable.icon_like_sel)
            fav++
            txtFavourite.text = fav.toString()
        } else {
            view.setBackgroundResource(R.drawable.icon_like_def)
            if (fav > 0) {
                fav--
                txtFavourite.text = fav.toString()
            }
        }
    }

}
