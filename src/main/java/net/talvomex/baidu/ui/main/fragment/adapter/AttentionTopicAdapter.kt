/*
 * Binds each topic's cover image and a "#"-prefixed title into a grid cell. A tap opens the topic
 * detail activity, which receives the whole TopicBean under the "OBJECT" key.
 */
package net.talvomex.baidu.ui.main.fragment.adapter

import android.app.Activity
import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.mvvmlibrary.adapter.BaseRecycleAdapter
import com.example.mvvmlibrary.base.BaseActivity
import com.example.mvvmlibrary.bean.TopicBean
import com.example.mvvmlibrary.bean.TopicBeans
import com.stejx.ynw.ypgqrr.goxg.R
import app.util.Logger
import net.app.base.image.ImageLoader
import net.talvomex.baidu.databinding.ItemAttentionTopicBinding

class AttentionTopicAdapter(
    val activity: Activity,
    private var topics: TopicBeans,
    ) : BaseRecycleAdapter<TopicBean>(R.layout.item_attention_topic,
    topics
){


    override fun convert(holder: BaseViewHolder, item: TopicBean) {
        super.convert(holder, item)

        // Throws if the holder has no data binding attached.
        val binding = holder.getBinding<ItemAttentionTopicBinding>()!!
        with(binding){
            ImageLoader.loadImage(item.imgUrl, imgFace, R.drawable.bg_default)
            txtTitle.text = "#${item.title}"
            txtTitle.visibility = View.VISIBLE

            holder.itemView.setOnClickListener { openTopicDetail(item, it) }
        }

    }

    /**
     * The activity must be a BaseActivity, or the cast throws. The target activity is named by its
     * class string.
     */
    private fun openTopicDetail(item: TopicBean, it: View){
        Logger.logError(this, "点击了")
        (activity as BaseActivity).startActivityWithParams("net.talvomex.baidu.ui.topic.TopicDetailActivity","OBJECT", item)
    }
}
