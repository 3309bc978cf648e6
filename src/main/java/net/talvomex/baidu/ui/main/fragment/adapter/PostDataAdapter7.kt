/*
 * Binds one feed post row. The row's JSONObject holds a nested "data" object, which is parsed into
 * a RecordBean whose avatar, nickname, time, text, like and comment counts, seven pictures and
 * topic tags fill the views. Like state comes from a set of liked ids read when the holder is
 * built. The like icon and count route taps to toggleFavourite, which calls
 * Repository.updateZanList in a coroutine and, only on success, flips the id in that set and lets
 * updateFavourite redraw the icon and count. Tapping the row opens the detail screen; the share
 * controls end in the host activity's system share.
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
 * Holder for one post row. The activity must be a BaseActivity, because both the detail and share
 * actions cast it to that type.
 */
class PostDataAdapter7(viewGroup: ViewGroup, layoutId: Int, activity: Activity) : BaseByViewHolder<JSONObject>(viewGroup, layoutId) {
    private val activity: Activity
    private val likedSet //点赞列表
            : HashSet<String>

    init {
        this.activity = activity
        // Read from AppSettings once per holder; toggleFavourite later adds and removes ids in
        // this set.
        likedSet = AppSettings.getLikedIds()
    }

    override fun onBaseBindView(viewHolder: BaseByViewHolder<JSONObject>, data: JSONObject, position: Int) {
        // The post fields sit under the "data" key, which is turned back into a JSON string so
        // Gson can map it onto RecordBean.
        val recordBean = Gson().fromJson(data.getJSONObject("data").toJSONString(), RecordBean::class.java)
        ImageLoader.load(recordBean.ext.headUrl, viewHolder.getView<ImageView>(R.id.img_face), R.drawable.bg_default)
        val titleView = viewHolder.getView<TextView>(R.id.txt_title)
        titleView.text = recordBean.nickName
        titleView.visibility = View.VISIBLE
        val desView = viewHolder.getView<TextView>(R.id.txt_des)
        desView.text = recordBean.createTime
        desView.visibility = View.VISIBLE
        val contentView = viewHolder.getView<TextView>(R.id.txt_content)
        contentView.text = recordBean.content
        contentView.visibility = View.VISIBLE
        viewHolder.getView<TextView>(R.id.txt_fav).text = recordBean.zan.toString()
        // A liked post shows the liked icon, also on a recycled row.
        viewHolder.getView<ImageView>(R.id.img_fav).setBackgroundResource(if (likedSet.contains(recordBean.id)) R.drawable.icon_like_sel else R.drawable.icon_like_def)
        viewHolder.getView<TextView>(R.id.txt_discuss).text = recordBean.commentsCount.toString()
        Logger.logError(this, "pics==" + recordBean.pics)
        val pics = recordBean.pics
        // The seven picture slots rv_img to rv_img7 are filled from pics indices 0 to 6 in order.
        if (null != pics) run {
            var img = pics[0]
            ImageLoader.load(img, viewHolder.getView<ImageView>(R.id.rv_img), R.drawable.bg_default)
            img = pics[1]
            ImageLoader.load(img, viewHolder.getView<ImageView>(R.id.rv_img2), R.drawable.bg_default)
            img = pics[2]
            ImageLoader.load(img, viewHolder.getView<ImageView>(R.id.rv_img3), R.drawable.bg_default)
            img = pics[3]
            ImageLoader.load(img, viewHolder.getView<ImageView>(R.id.rv_img4), R.drawable.bg_default)
            img = pics[4]
            ImageLoader.load(img, viewHolder.getView<ImageView>(R.id.rv_img5), R.drawable.bg_default)
            img = pics[5]
            ImageLoader.load(img, viewHolder.getView<ImageView>(R.id.rv_img6), R.drawable.bg_default)
            img = pics[6]
            ImageLoader.load(img, viewHolder.getView<ImageView>(R.id.rv_img7), R.drawable.bg_default)
        }
        // When topicIds_dictText is null, the tag row's contents and visibility are left as they
        // are; an empty string hides the row.
        val topicIds_dictText = recordBean.topicIds_dictText
        if (topicIds_dictText != null) {
            if (topicIds_dictText.isNotEmpty()) {
                // Cleared first so a recycled row does not keep the previous post's tags before
                // the new ones are added.
                viewHolder.getView<LinearLayoutCompat>(R.id.rv_tag).removeAllViews()
                var index = 0
                val tags = topicIds_dictText.split(",")
                val tagList = ArrayList<String>()
                for (s in tags) {
                    // only the first two topics are shown as tags
                    if (index < 2) {
                        // Each shown tag is followed by a Space of dp_10 width. For "a,b,c" the
                        // row gets a, space, b, space, and c is skipped.
                        val tagView = LayoutInflater.from(activity).inflate(R.layout.item_post_tag, null, false)
                        (tagView.findViewById<View>(R.id.txt_tag) as TextView).text = s
                        (viewHolder.getView<LinearLayoutCompat>(R.id.rv_tag)).addView(tagView)
                        val space = Space(activity)
                        space.minimumWidth = activity.resources.getDimensionPixelSize(R.dimen.dp_10)
                        (viewHolder.getView<LinearLayoutCompat>(R.id.rv_tag)).addView(space)
                    }
                    index++
                }
                (viewHolder.getView<LinearLayoutCompat>(R.id.rv_tag)).visibility = View.VISIBLE
            } else {
                (viewHolder.getView<LinearLayoutCompat>(R.id.rv_tag)).visibility = View.GONE
            }
        }

        // The share text and the like count do not act on their own: they call performClick on the
        // matching image, so the image's listener decides what happens.
        viewHolder.getView<TextView>(R.id.txt_feed_share).setOnClickListener { triggerTextShare(viewHolder, it) }
        viewHolder.getView<ImageView>(R.id.img_feed_share).setOnClickListener { triggerShareClick(viewHolder, it) }
        // This listener replaces the one set on the line above, so a tap on the share image, or on
        // the share text that forwards to it, runs systemShareClick.
        viewHolder.getView<ImageView>(R.id.img_feed_share).setOnClickListener { systemShareClick(it) }
        // A tap anywhere else on the row opens the post detail for this record.
        viewHolder.itemView.setOnClickListener { openPostDetail(recordBean, it) }
        viewHolder.getView<ImageView>(R.id.img_fav).setOnClickListener {
            toggleFavourite(recordBean, viewHolder, it)
        }
        viewHolder.getView<TextView>(R.id.txt_fav).setOnClickListener {
            triggerFavClick(viewHolder, it)
        }
    }

    // <editor-fold defaultstate="collapsed" desc="Kotlin Functions">


    fun updateFavourite(id: String, imageView: ImageView, textView: TextView) {
        // This runs after likedSet has already changed, so membership means the post was just
        // liked. A shown "5" becomes "6"; otherwise it becomes "4", but the count never goes below
        // 0.
        var count = textView.text.toString().toInt()
        if (this.likedSet.contains(id)) {
            imageView.setBackgroundResource(R.drawable.icon_like_sel)
            textView.text = (++count).toString()
        } else {
            imageView.setBackgroundResource(R.drawable.icon_like_def)
            if (count > 0) {
                textView.text = (--count).toString()
            }
        }
    }

    private fun triggerShareClick(viewHolder: BaseByViewHolder<JSONObject>, view: View?) {
        viewHolder.getView<ImageView>(R.id.img_feed_share).performClick()
    }

    private fun triggerTextShare(viewHolder: BaseByViewHolder<JSONObject>, view: View?) {
        viewHolder.getView<ImageView>(R.id.img_feed_share).performClick()
    }

    private fun triggerFavClick(viewHolder: BaseByViewHolder<JSONObject>, view: View?) {
        viewHolder.getView<ImageView>(R.id.img_fav).performClick()
    }

    /**
     * Each tap launches a new coroutine on the main dispatcher. The mode is chosen from the set
     * before the request: "remove" when the post is already liked and "update" otherwise, sent
     * with type "3" and the post id.
     */
    private fun toggleFavourite(
        recordBean: RecordBean,
        viewHolder: BaseByViewHolder<JSONObject>,
        view: View?
    ) = (MainScope().launch(Dispatchers.Main) {
        val isLike = this@PostDataAdapter7.likedSet.contains(recordBean.id)
        val param = JSONObject()
        param["type"] = "3"
        if (isLike) {
            param["mode"] = "remove"
        } else {
            param["mode"] = "update"
        }
        param["id"] = recordBean.id
        val result = Repository.updateZanList(param)
        // Only a success code changes likedSet and the views. Any other result leaves both
        // untouched and shows the server's message as a toast.
        if (result.code == StateEnum.SUCCESS.code) {
            if (isLike) {
                this@PostDataAdapter7.likedSet.remove(recordBean.id)
            } else {
                this@PostDataAdapter7.likedSet.add(recordBean.id)
            }
            this@PostDataAdapter7.updateFavourite(
                recordBean.id,
                viewHolder.getView<ImageView>(R.id.img_fav),
                viewHolder.getView<TextView>(R.id.txt_fav)
            )
            return@launch
        }
        ToastHelper.show(this@PostDataAdapter7.activity, result.message)
    })

    /**
     * Starts the detail activity by its class name, passing the post as fastjson text under the
     * key POST_ITEM.
     */
    private fun openPostDetail(recordBean: RecordBean, view: View?) =
        (this.activity as BaseActivity).startActivityWithParams(
            "net.talvomex.baidu.ui.postDetail.PostDetailActivity",
            "POST_ITEM",
            JSON.toJSONString(recordBean)
        )

    /**
     * Hands off to the host activity's system share; the view argument is not read.
     */
    private fun systemShareClick(view: View) = (this.activity as BaseActivity).systemShare()

    // </editor-fold>
}
