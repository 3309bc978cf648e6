/*
 * Binds a VideoRecord into the item_video_fav data-binding row and sends taps through open. open
 * sits in the companion so other code can open a record the same way. A comic is passed whole as
 * JSON under "OBJECT", while a video passes only its id.
 */
package net.talvomex.baidu.ui.subscription.adapter

import android.app.Activity
import android.view.View
import androidx.databinding.ViewDataBinding
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.mvvmlibrary.adapter.BaseRecycleAdapter
import com.example.mvvmlibrary.base.BaseActivity
import com.example.mvvmlibrary.bean.VideoRecord
import com.stejx.ynw.ypgqrr.goxg.R
import net.app.base.image.ImageLoader
import net.talvomex.baidu.databinding.ItemVideoFavBinding

/**
 * A row of the favourites screen (item_video_fav): cover, title, note, kind, plays and the price
 * mark; a tap opens the video (types 1, 2) or the comic (type 3).
 */
class MyFavAdapter(val activity: Activity, data: MutableList<VideoRecord>) :
    BaseRecycleAdapter<VideoRecord>(R.layout.item_video_fav, data) {

    companion object {
        /**
         * activity must be a BaseActivity or the cast throws. Both target screens are started by
         * their class name as a string.
         */
        fun open(activity: Activity, item: VideoRecord) {
            if (item.videoType == "3") {
                (activity as BaseActivity).startActivityWithParams(
                    "net.talvomex.baidu.ui.comic.ComicActivity", "OBJECT", JSON.toJSONString(item))
            } else {
                (activity as BaseActivity).startActivityWithParams(
                    "net.talvomex.baidu.ui.video.VideoActivity", "id", item.id)
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: VideoRecord) {
        // The row layout must be ItemVideoFavBinding, or this cast throws.
        val row = holder.getBinding<ViewDataBinding>() as ItemVideoFavBinding
        ImageLoader.load(item.pic, row.imgFace, R.drawable.bg_default)
        row.txtTitle.text = item.title
        row.txtNote.text = item.note
        row.txtClickCount.text = item.clickCount.toString()
        // An unknown or missing kind shows an empty label; the label itself is never hidden.
        row.txtVideoType.text = when (item.videoType) {
            "1" -> "长视频"
            "2" -> "短视频"
            "3" -> "漫画"
            else -> ""
        }
        // Only payMode 2 and 3 get a mark. Any other value yields null, which hides the text, and
        // the pay icon copies the text's visibility, so the two always show or hide together.
        val mark = when (item.payMode) {
            2 -> "付费"
            3 -> "VIP"
            else -> null
        }
        row.txtPayMode.text = mark
        row.txtPayMode.visibility = if (mark == null) View.GONE else View.VISIBLE
        row.imgPay.visibility = row.txtPayMode.visibility
        // The follow label is always hidden in this list.
        row.txtFollow.visibility = View.GONE
        holder.itemView.setOnClickListener { open(activity, item) }
    }
}
