/*
 * Binds one ExtBean per grid cell through the item's data binding, and chooses the screen a tap
 * opens from videoType. The rank is computed from the holder's position, so it follows the order
 * in which the list is shown.
 */
package net.talvomex.baidu.ui.main.fragment.adapter.recommend

import android.app.Activity
import android.view.View
import androidx.databinding.ViewDataBinding
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.mvvmlibrary.adapter.BaseRecycleAdapter
import com.example.mvvmlibrary.base.BaseActivity
import com.example.mvvmlibrary.bean.ExtBean
import com.stejx.ynw.ypgqrr.goxg.R
import net.app.base.image.ImageLoader
import net.talvomex.baidu.databinding.ItemVideoNewImgBinding

/**
 * Cover cell of the 3-column grids (the recommend row and the hot/ranking pages): cover, title,
 * clicks, pay badge and, on ranking pages (isLeader), the rank; a tap opens the video or the comic.
 */
class RecommendVideoItemFaceAdapter(data: ArrayList<ExtBean>, val activity: Activity) :
    BaseRecycleAdapter<ExtBean>(R.layout.item_video_new_img, data) {

    override fun convert(holder: BaseViewHolder, item: ExtBean) {
        // The layout is a data-binding layout, so the generic binding is cast to its generated
        // class.
        val bind = holder.getBinding<ViewDataBinding>() as ItemVideoNewImgBinding
        ImageLoader.load(item.pic, bind.imgFace, R.drawable.bg_default)
        bind.titleText.text = item.title
        bind.clickCountText.text = "${item.clickCount}"
        // layoutPosition is zero-based, so the first cell reads TOP1 and the tenth TOP10; cells
        // without isLeader get empty text.
        bind.countText.text = if (item.isLeader) "TOP${holder.layoutPosition + 1}" else ""
        // payMode 2 shows 付费 and 3 shows VIP; any other value hides the badge, and the VIP text
        // set for it is never seen.
        bind.payText.text = if (item.payMode == 2) "付费" else "VIP"
        bind.payText.visibility = if (item.payMode == 2 || item.payMode == 3) View.VISIBLE else View.GONE
        // The badge background shares the text's visibility.
        bind.payBg.visibility = bind.payText.visibility
        holder.itemView.setOnClickListener {
            // A comic is given the whole item as JSON under OBJECT; any other type is opened by
            // its id alone.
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
