/*
 * Binds each ExtBean to an item_video_new_img row that shows the title, cover, click count and a
 * pay badge, and gives the row a click that opens a detail screen chosen by videoType. The library
 * calls convert for every bound holder, so each view set here is rewritten on every bind, and the
 * badge is reset to hidden first. The click handler casts the constructor's Activity to
 * BaseActivity, so the host must be one.
 */
package net.talvomex.baidu.ui.main.fragment.adapter

import android.app.Activity
import android.view.View

import androidx.databinding.ViewDataBinding

import com.alibaba.fastjson.JSON.toJSONString
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.mvvmlibrary.adapter.BaseRecycleAdapter
import com.example.mvvmlibrary.base.BaseActivity
import com.example.mvvmlibrary.bean.ExtBean
import com.stejx.ynw.ypgqrr.goxg.R

import net.app.base.image.ImageLoader

import net.talvomex.baidu.databinding.ItemVideoNewImgBinding

/**
 *最热视频子项
 */
class HotVideoFaceAdapter(
    data: ArrayList<ExtBean>,
    val activity: Activity
) : BaseRecycleAdapter<ExtBean>(R.layout.item_video_new_img, data) {

    override fun convert(holder: BaseViewHolder, item: ExtBean) {
        super.convert(holder, item)
        // If the binding is null or of another type, this cast throws instead of skipping the row.
        val bind = holder.getBinding<ViewDataBinding>() as ItemVideoNewImgBinding
        bind.titleText.text = item.title
        bind.titleText.visibility = View.VISIBLE
        ImageLoader.load(item.pic, bind.imgFace, R.drawable.bg_default)
        // The count gets 万 appended without any scaling, so a clickCount of 12 shows as "12万".
        bind.clickCountText.text = "${item.clickCount}万"
        val payMode = item.payMode
        // payMode 2 shows the 付费 badge and 3 shows VIP. Any other value leaves payText and payBg
        // hidden, also on a recycled holder.
        bind.payText.visibility = View.GONE
        bind.payBg.visibility = View.GONE
        if (payMode == 2) {
            bind.payText.text = "付费"
            bind.payText.visibility = View.VISIBLE
            bind.payBg.visibility = View.VISIBLE
        }
        if (payMode == 3) {
            bind.payText.text = "VIP"
            bind.payText.visibility = View.VISIBLE
            bind.payBg.visibility = View.VISIBLE
        }
        holder.itemView.setOnClickListener {
            // Types "1" and "2" both open VideoActivity with the id. Type "3" passes the whole
            // item as fastjson JSON under OBJECT. Any other value does nothing.
            if (item.videoType == "1") {
                (activity as BaseActivity).startActivityWithParams(
                    "net.talvomex.baidu.ui.video.VideoActivity",
                    "id", item.id
                )
            } else if (item.videoType == "2") {
                (activity as BaseActivity).startActivityWithParams(
                    "net.talvomex.baidu.ui.video.VideoActivity",
                    "id", item.id
                )
            } else if (item.videoType == "3") {
                (activity as BaseActivity).startActivityWithParams(
                    "net.talvomex.baidu.ui.comic.ComicActivity",
                    "OBJECT", toJSONString(item)
                )
            }
        }
    }
}
