/*
 * Binds search result items into welfare video rows showing the cover, title, note, click count
 * and a pay label chosen by payMode. A click routes by the item's videoType string. Types "1" and
 * "2" open the video screen with the item id, and "3" opens the comic screen with the item
 * serialized by fastjson. The host activity must be a BaseActivity for either launch to work.
 */
package net.talvomex.baidu.ui.main.fragment.adapter

import android.app.Activity
import android.view.View
import androidx.databinding.ViewDataBinding
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.mvvmlibrary.adapter.BaseRecycleAdapter
import com.example.mvvmlibrary.base.BaseActivity
import com.example.mvvmlibrary.bean.SearchBeanItem
import com.stejx.ynw.ypgqrr.goxg.R
import net.app.base.image.ImageLoader
import net.talvomex.baidu.databinding.ItemVideoWelfareBinding

@Suppress("IMPLICIT_CAST_TO_ANY")
class WelfareAdapter(val activity: Activity,private var items: MutableList<SearchBeanItem>): BaseRecycleAdapter<SearchBeanItem>(R.layout.item_video_welfare, items) {
    override fun convert(helper: BaseViewHolder, item: SearchBeanItem) {
        super.convert(helper, item)
        val binding: ItemVideoWelfareBinding = helper.getBinding<ViewDataBinding>() as ItemVideoWelfareBinding
        // Rows without a loadable pic fall back to the bg_default drawable.
        ImageLoader.loadImage(item.pic, binding.imgFace, R.drawable.bg_default)
        binding.titleText.text = item.title
        binding.titleText.visibility = View.VISIBLE
        binding.noteText.text = item.note
        binding.noteText.visibility = View.VISIBLE
        // The count is shown as its raw value, with no unit suffix.
        binding.countText.text = "${item.clickCount}"
        val payModel = item.payMode
        // payMode 2 labels the item 付费 (paid) and 3 labels it VIP. Other values leave payText
        // and payTag hidden, also on a recycled holder.
        binding.payText.visibility = View.GONE
        binding.payTag.visibility = View.GONE
        // These are separate checks rather than an else-if chain, but one payMode value can match
        // at most one of them.
        if(payModel == 2){
            binding.payText.text = "付费"
            binding.payText.visibility = View.VISIBLE
            binding.payTag.visibility = View.VISIBLE
        }
        if(payModel == 3){
            binding.payText.text = "VIP"
            binding.payText.visibility = View.VISIBLE
            binding.payTag.visibility = View.VISIBLE
        }
        // The listener is set again on each bind, so a recycled holder routes by the item it
        // currently shows.
        helper.itemView.setOnClickListener {view -> openVideoOrComic(item, this, view) }
    }
    private fun openVideoOrComic(item: SearchBeanItem, adapter: WelfareAdapter, view: View){
        // The comparison is on strings, so a videoType of "4", null or a number-formatted "1.0"
        // matches no branch and the click does nothing.
        if (item.videoType == "1") {
            (adapter.activity as BaseActivity).startActivityWithParams("net.talvomex.baidu.ui.video.VideoActivity", "id", item.id)
        } else if (item.videoType == "2") {
            (adapter.activity as BaseActivity).startActivityWithParams("net.talvomex.baidu.ui.video.VideoActivity", "id", item.id)
        }else if (item.videoType == "3") {
            (adapter.activity as BaseActivity).startActivityWithParams("net.talvomex.baidu.ui.comic.ComicActivity", "OBJECT", JSON.toJSONString(item))
        }
    }
}
