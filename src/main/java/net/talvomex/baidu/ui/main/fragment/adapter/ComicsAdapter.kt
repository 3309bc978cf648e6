/*
 * Binds search results into cells showing cover, title, note, click count and a pay badge. A tap
 * routes to the video or comic screen according to videoType.
 */
package net.talvomex.baidu.ui.main.fragment.adapter

import android.app.Activity
import android.view.View
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.mvvmlibrary.adapter.BaseRecycleAdapter
import com.example.mvvmlibrary.base.BaseActivity
import com.example.mvvmlibrary.bean.SearchBeanItem
import com.stejx.ynw.ypgqrr.goxg.R
import net.app.base.image.ImageLoader
import com.alibaba.fastjson.JSON
import net.talvomex.baidu.databinding.ItemVideoComicsBinding

class ComicsAdapter(
    val activity: Activity,
    private var items: MutableList<SearchBeanItem>,
) : BaseRecycleAdapter<SearchBeanItem>(R.layout.item_video_comics, items) {

    override fun convert(holder: BaseViewHolder, item: SearchBeanItem) {
        super.convert(holder, item)
        // The direct cast throws if the layout's binding is not ItemVideoComicsBinding.
        val binding = holder.getBinding<ViewDataBinding>() as ItemVideoComicsBinding
        with(binding){
            ImageLoader.loadImage(item.pic, imgFace, R.drawable.bg_default)
            // The let runs whatever the title's value, so the title view is always made visible;
            // the note below is treated the same way.
            item.title.let {
                txtTitle.text = it
                txtTitle.visibility = View.VISIBLE
            }
            item.note.let {
                txtNote.text = it
                txtNote.visibility = View.VISIBLE
            }
            // The count is written as plain digits, without any formatting.
            txtClickCount.text = item.clickCount.toString()
            // A recycled cell keeps the badge of its last item unless a free one hides it.
            txtPayMode.visibility = View.GONE
            payModeMark.visibility = View.GONE
            // Only payMode 2 and 3 show the badge, each with its own text. Any other value, 1
            // included, keeps both views hidden.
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
            // The listener is reset on every bind, so a recycled cell opens its current item.
            holder.itemView.setOnClickListener { openItem(item, it) }
        }
    }

    /**
     * Types "1" and "2" both open the video screen with only the id. Type "3" passes the whole
     * item to the comic screen as a fastjson string under "OBJECT". Any other videoType makes the
     * tap do nothing. The activity must be a BaseActivity.
     */
    private fun openItem(item: SearchBeanItem, it: View) {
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
