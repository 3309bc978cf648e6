/*
 * Binds each string in the list as the image source for one item_post_img row, loading it into
 * imgFace through ImageLoader along with the bg_default drawable.
 */
package net.talvomex.baidu.ui.postDetail.adapter

import android.app.Activity
import androidx.databinding.ViewDataBinding
import net.app.base.image.ImageLoader
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.mvvmlibrary.adapter.BaseRecycleAdapter
import com.stejx.ynw.ypgqrr.goxg.R
import net.talvomex.baidu.databinding.ItemPostImgBinding

class PostDetailAdapter(data: ArrayList<String>,val activity : Activity) :
    BaseRecycleAdapter<String>(R.layout.item_post_img, data) {

    override fun convert(holder: BaseViewHolder, item: String) {
        super.convert(holder, item)
        // The cast holds only while the row layout is item_post_img; any other binding type would
        // throw ClassCastException here.
        val binding = holder.getBinding<ViewDataBinding>() as ItemPostImgBinding
        // adjustViewBounds lets the ImageView resize to keep the loaded image's aspect ratio.
        binding.imgFace.adjustViewBounds = true
        ImageLoader.loadImage(item, binding.imgFace, R.drawable.bg_default)
        // Clicks on the image are consumed without further action
        binding.imgFace.setOnClickListener { }
    }
}
