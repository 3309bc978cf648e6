/*
 * Binds a VideoRecord's cover and title into item_video_like by view id and opens the matching
 * screen on tap. It follows the same rule as MyFavAdapter.open: a comic goes whole as JSON under
 * "OBJECT", and anything else opens the video screen with just its id.
 */
package net.talvomex.baidu.ui.subscription.adapter

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.mvvmlibrary.adapter.BaseRecycleAdapter
import com.example.mvvmlibrary.base.BaseActivity
import com.example.mvvmlibrary.bean.VideoRecord
import com.stejx.ynw.ypgqrr.goxg.R
import net.app.base.image.ImageLoader

/**
 * Cover and title of a favourite in the favourites grid; a tap opens the video (types 1, 2) or
 * the comic (type 3).
 */
class MyLikeAdapter(val activity: Activity, data: MutableList<VideoRecord>) :
    BaseRecycleAdapter<VideoRecord>(R.layout.item_video_like, data) {

    override fun convert(holder: BaseViewHolder, item: VideoRecord) {
        ImageLoader.load(item.pic, holder.getView<ImageView>(R.id.img_face), R.drawable.bg_default)
        holder.getView<TextView>(R.id.txt_title).text = item.title
        holder.itemView.setOnClickListener {
            // Every videoType other than "3", unknown values included, goes to the video screen.
            // activity must be a BaseActivity for the cast to succeed.
            if (item.videoType == "3") {
                (activity as BaseActivity).startActivityWithParams(
                    "net.talvomex.baidu.ui.comic.ComicActivity", "OBJECT", JSON.toJSONString(item))
            } else {
                (activity as BaseActivity).startActivityWithParams(
                    "net.talvomex.baidu.ui.video.VideoActivity", "id", item.id)
            }
        }
    }
}
