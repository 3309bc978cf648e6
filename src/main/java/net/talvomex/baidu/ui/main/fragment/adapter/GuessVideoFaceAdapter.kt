/*
 * Binds ExtBean entries into rows showing title, cover, click count and a pay badge. The click
 * routing by videoType is the same as in ComicsAdapter. The data list is the first constructor
 * argument here, ahead of the activity.
 */
package net.talvomex.baidu.ui.main.fragment.adapter

import android.app.Activity
import android.view.View
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.mvvmlibrary.adapter.BaseRecycleAdapter
import com.example.mvvmlibrary.base.BaseActivity
import com.example.mvvmlibrary.bean.ExtBean
import com.stejx.ynw.ypgqrr.goxg.R
import net.app.base.image.ImageLoader
import com.alibaba.fastjson.JSON
import net.talvomex.baidu.databinding.ItemVideoGuessImgBinding

class GuessVideoFaceAdapter(
    data: ArrayList<ExtBean>,
    val activity: Activity,
) : BaseRecycleAdapter<ExtBean>(R.layout.item_video_guess_img, data) {
    override fun convert(holder: BaseViewHolder, item: ExtBean) {
        super.convert(holder, item)
        // The cast throws if the layout's binding is not ItemVideoGuessImgBinding.
        val binding = holder.getBinding<ViewDataBinding>() as ItemVideoGuessImgBinding
        with(binding){
            // The let runs for any title value, so the title view always ends up visible.
            item.title.let {
                txtTitle.text = it
                txtTitle.visibility = View.VISIBLE
            }
            ImageLoader.loadImage(item.pic, imgFace, R.drawable.bg_default)
            // The click count is shown as plain digits.
            txtClickCount.text = item.clickCount.toString()
            // A recycled row keeps the badge of its last item unless a free one hides it.
            txtPayMode.visibility = View.GONE
            payModeMark.visibility = View.GONE
            // Badge text and marker appear only for payMode 2 or 3; every other value leaves both
            // views hidden.
            with(item.payMode){
                if (this == 2){
                    txtPayMode.text = "付费"
                    txtPayMode.visibility = View.VISIBLE
                    payModeMark.visibility = View.VISIBLE
                }

                if (this == 3){
                    txtPayMode.text = "VIP"
                    txtPayMode.visibility = View.VISIBLE
                    payModeMark.visibility = View.VISIBLE
                }
            }

            // Set on each bind, so a recycled row always opens the item bound to it last.
            holder.itemView.setOnClickListener { openItem(item, it) }
        }
    }

    /**
     * Types "1" and "2" open the video screen by id. Type "3" sends the whole ExtBean as a
     * fastjson string to the comic screen. Other values ignore the tap, and a non-BaseActivity
     * host makes the cast throw.
     */
    private fun openItem(item: ExtBean, it: View) {
        //1、2是视频 3是漫画
        if (item.videoType == "1"){
            (activity as BaseActivity).startActivityWithParams("net.talvomex.baidu.ui.video.VideoActivity","id", item.id)
        } else if (item.videoType == "2"){
            (activity as BaseActivity).startActivityWithParams("net.talvomex.baidu.ui.video.VideoActivity","id", item.id)
        } else if (item.videoType == "3"){
            (activity as BaseActivity).startActivityWithParams("net.talvomex.baidu.ui.comic.ComicActivity","OBJECT", JSON.toJSONString(item))
        }
    }
}
