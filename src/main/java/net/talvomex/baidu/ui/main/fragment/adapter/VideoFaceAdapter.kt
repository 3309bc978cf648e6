/*
 * Binds an ExtBean into an ItemVideoNewImgBinding row, showing its title and its cover image with
 * a default placeholder. It also shows the click count with a 万 suffix.
 */
package net.talvomex.baidu.ui.main.fragment.adapter

import android.view.View
import com.example.mvvmlibrary.adapter.BaseRecycleAdapter
import com.example.mvvmlibrary.bean.ExtBean
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.stejx.ynw.ypgqrr.goxg.R
import net.app.base.image.ImageLoader
import androidx.databinding.ViewDataBinding
import net.talvomex.baidu.databinding.ItemVideoNewImgBinding

class VideoFaceAdapter protected constructor(): BaseRecycleAdapter<ExtBean>(0, null) {
    override fun convert(helper: BaseViewHolder, item: ExtBean) {
        super.convert(helper, item)
        val binding: ItemVideoNewImgBinding = helper.getBinding<ViewDataBinding>() as ItemVideoNewImgBinding
        binding.titleText.text = item.title
        binding.titleText.visibility = View.VISIBLE
        ImageLoader.loadImage(item.pic, binding.imgFace, R.drawable.bg_default)
        // The raw count is followed by 万 with no scaling, so a clickCount of 12 is shown as "12万".
        binding.countText.text = "${item.clickCount}万"
        binding.imgFace.setOnClickListener { onItemClick(it) }
    }

    private fun onItemClick(it: View?) {

    }
}
