/*
 * Renders episodes and draws a frame behind the cover of the one whose isCheck is set. The list
 * passed in is the adapter's data. A tap clears isCheck on every episode, sets it on the tapped
 * one and redraws all rows, so exactly one row is framed after any tap.
 */
package net.talvomex.baidu.ui.video.fragment.adapter

import android.app.Activity
import androidx.appcompat.content.res.AppCompatResources
import app.callback.item.ItemSelectListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.mvvmlibrary.adapter.BaseRecycleAdapter
import com.example.mvvmlibrary.bean.VideoItem
import com.stejx.ynw.ypgqrr.goxg.R
import net.app.base.image.ImageLoader
import net.talvomex.baidu.databinding.ItemVideoDepartBinding

/**
 * The album's episodes; the checked one is framed, and a tap checks it and hands it to the
 * listener.
 */
class VideoDepartAdapter(
    val activity: Activity, var list: MutableList<VideoItem>,
    val onItemOrChildrenViewClick: ItemSelectListener<VideoItem>
) : BaseRecycleAdapter<VideoItem>(R.layout.item_video_depart, list) {

    override fun convert(holder: BaseViewHolder, item: VideoItem) {
        super.convert(holder, item)
        val binding = holder.getBinding<ItemVideoDepartBinding>()!!
        ImageLoader.loadImage(item.imgUrl, binding.photoImage, R.drawable.bg_default)
        binding.titleText.text = item.title
        binding.photoImage.background =
            if (item.isCheck) AppCompatResources.getDrawable(context, R.drawable.shape_theater_reco_bg) else null
        holder.itemView.setOnClickListener {
            // The listener runs before the check moves, so it still sees the old isCheck values.
            onItemOrChildrenViewClick.onItemSelected(holder.layoutPosition, item)
            for (depart in list) {
                depart.isCheck = false
            }
            item.isCheck = true
            // A full refresh is needed because the previously checked row is not tracked and may
            // be anywhere in the list.
            notifyDataSetChanged()
        }
    }
}
