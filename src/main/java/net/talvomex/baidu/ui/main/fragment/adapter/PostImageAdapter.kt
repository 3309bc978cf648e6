/*
 * Shows each image URL of a post in an ImageView and opens an ImagePreDialog for that URL on tap.
 * A post with exactly one image keeps the picture's own aspect ratio through adjustViewBounds.
 * With several images, every cell is fixed at 400 raw pixels high and center-cropped. The holder's
 * binding is cast to ItemPostImgBinding, so it must come from item_post_img.
 */
package net.talvomex.baidu.ui.main.fragment.adapter

import android.app.Activity
import android.view.View
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.mvvmlibrary.adapter.BaseRecycleAdapter
import com.stejx.ynw.ypgqrr.goxg.R
import net.app.base.image.ImageLoader
import net.talvomex.baidu.databinding.ItemPostImgBinding
import net.talvomex.baidu.ui.main.dialog.ImagePreDialog

class PostImageAdapter
/**
 * Initializes a newly created [PostImageAdapter].
 */(data: ArrayList<String>, val activity: Activity) :
    BaseRecycleAdapter<String>(R.layout.item_post_img,data) {
    override fun convert(holder: BaseViewHolder, item: String) {
        super.convert(holder, item)
        val binding = holder.getBinding<ViewDataBinding>() as ItemPostImgBinding
        ImageLoader.loadImage(item, binding.imgFace, R.drawable.bg_default)
        if (data.size==1){
            binding.imgFace.adjustViewBounds = true
        }else{
            val lps = binding.imgFace.layoutParams
            lps.height = 400
            binding.imgFace.layoutParams = lps
            binding.imgFace.scaleType = ImageView.ScaleType.CENTER_CROP
        }
        binding.imgFace.setOnClickListener { v: View? ->
            ImagePreDialog(
                activity,
                item
            ).show()
        }
    }
}
