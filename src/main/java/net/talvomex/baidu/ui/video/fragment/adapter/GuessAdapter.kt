/*
 * Binds each RandVideoBean into the item_video_guess_img data-binding row. It reports a tap to the
 * listener with the row's current layout position and leaves what the tap does to the screen that
 * owns the listener.
 */
package net.talvomex.baidu.ui.video.fragment.adapter

import android.app.Activity
import android.view.View
import app.callback.item.ItemSelectListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.mvvmlibrary.adapter.BaseRecycleAdapter
import com.example.mvvmlibrary.bean.RandVideoBean
import com.stejx.ynw.ypgqrr.goxg.R
import net.app.base.image.ImageLoader
import net.talvomex.baidu.databinding.ItemVideoGuessImgBinding

/**
 * The guess list under the episodes: other albums with cover, title, plays and a paid/VIP badge;
 * a tap hands the album to the listener.
 */
class GuessAdapter(
    val activity: Activity, data: MutableList<RandVideoBean>,
    val onItemOrChildrenViewClick: ItemSelectListener<RandVideoBean>
) : BaseRecycleAdapter<RandVideoBean>(R.layout.item_video_guess_img, data) {

    override fun convert(holder: BaseViewHolder, item: RandVideoBean) {
        super.convert(holder, item)
        // The !! requires the row to be a data-binding layout; otherwise binding is null and this
        // throws.
        val binding = holder.getBinding<ItemVideoGuessImgBinding>()!!
        ImageLoader.loadImage(item.pic, binding.imgFace, R.drawable.bg_default)
        binding.txtTitle.text = item.title
        // The play count is shown followed by 次播放, so 1200 becomes "1200次播放".
        binding.txtClickCount.text = "${item.clickCount}次播放"
        // Only payMode 2 and 3 get a badge. For any other value the badge is null, which hides the
        // text, and the mark copies the text's visibility.
        val badge = when (item.payMode) {
            2 -> "付费"
            3 -> "VIP"
            else -> null
        }
        binding.txtPayMode.text = badge
        binding.txtPayMode.visibility = if (badge == null) View.GONE else View.VISIBLE
        binding.payModeMark.visibility = binding.txtPayMode.visibility
        holder.itemView.setOnClickListener {
            // layoutPosition is read at tap time, so the position still matches the row after the
            // list has shifted.
            onItemOrChildrenViewClick.onItemSelected(holder.layoutPosition, item)
        }
    }
}
