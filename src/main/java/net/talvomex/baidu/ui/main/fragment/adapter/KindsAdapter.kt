/*
 * Binds SearchBeanItem results to item_video_kinds cards with cover, title, note, raw click count
 * and a pay badge, and routes a card tap to a video or comic screen by videoType. convert rewrites
 * each view on every bind and clears the badge before choosing it, so recycled cards start plain.
 * Taps go through the constructor's Activity cast to BaseActivity, so the host has to be one. list
 * is the same list handed to the base adapter.
 */
package net.talvomex.baidu.ui.main.fragment.adapter

import android.app.Activity
import android.view.View

import androidx.databinding.ViewDataBinding

import com.alibaba.fastjson.JSON.toJSONString
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.mvvmlibrary.adapter.BaseRecycleAdapter
import com.example.mvvmlibrary.base.BaseActivity
import com.example.mvvmlibrary.bean.SearchBeanItem
import com.stejx.ynw.ypgqrr.goxg.R

import net.app.base.image.ImageLoader

import net.talvomex.baidu.databinding.ItemVideoKindsBinding

/**
 *最热视频子项 VOD
 */
class KindsAdapter(val activity: Activity, var list: MutableList<SearchBeanItem>) :
    BaseRecycleAdapter<SearchBeanItem>(R.layout.item_video_kinds, list) {
    override fun convert(holder: BaseViewHolder, item: SearchBeanItem) {
        super.convert(holder, item)
        // The cast throws if the holder's binding is null or is not an ItemVideoKindsBinding.
        val bind = holder.getBinding<ViewDataBinding>() as ItemVideoKindsBinding
        ImageLoader.load(item.pic, bind.imgFace, R.drawable.bg_default)
        bind.titleText.text = item.title
        bind.titleText.visibility = View.VISIBLE
        bind.noteText.text = item.note
        bind.noteText.visibility = View.VISIBLE
        // The count is shown as the bare number with no unit, so 350 reads "350".
        bind.clickCountText.text = "${item.clickCount}"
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
            // Types "1" and "2" open VideoActivity keyed by id. Type "3" opens ComicActivity with
            // the item serialized by fastjson under OBJECT. Other types ignore the tap.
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
