/*
 * Binds a grid of topic cards from a TopicBeans list, where the row at the last position is drawn
 * as a fixed cover tile instead of as its topic. The cover shows a bundled drawable and the title
 * text, and a click opens the topic list screen by class name. Every other row shows the topic's
 * image, "#title" and note, and a click opens the topic detail screen with the whole bean passed
 * under "OBJECT". Both click paths cast the host activity to BaseActivity, so the adapter must be
 * given one.
 */
package net.talvomex.baidu.ui.main.fragment.adapter

import android.app.Activity
import android.view.View
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.mvvmlibrary.adapter.BaseRecycleAdapter
import com.example.mvvmlibrary.base.BaseActivity
import com.example.mvvmlibrary.bean.TopicBean
import com.example.mvvmlibrary.bean.TopicBeans
import com.stejx.ynw.ypgqrr.goxg.R
import app.util.logError
import net.app.base.image.ImageLoader
import net.talvomex.baidu.databinding.ItemTopicBinding

@Suppress("IMPLICIT_CAST_TO_ANY")
class TopicAdapter(val activity: Activity, private var beans: TopicBeans): BaseRecycleAdapter<TopicBean>(R.layout.item_topic, beans) {
    override fun convert(helper: BaseViewHolder, item: TopicBean) {
        super.convert(helper, item)
        val binding: ItemTopicBinding = helper.getBinding<ViewDataBinding>() as ItemTopicBinding
        // The check uses the holder's layout position against the list size, so with 5 beans the
        // row at position 4 becomes the cover and that bean's own fields are never shown.
        if(helper.layoutPosition == beans.size - 1) {
            // The cover always shows the bundled icon_topic_cover drawable instead of any image
            // URL the last bean carries.
            ImageLoader.loadDrawable(activity.resources.getDrawable(R.drawable.icon_topic_cover), binding.faceImage)
            binding.titleText.visibility = View.VISIBLE
            // A recycled topic row's texts are hidden on the cover.
            binding.desText.visibility = View.GONE
            binding.lastText.visibility = View.GONE
            // The listener is set again on every bind, replacing any topic-detail listener left
            // from an earlier use of this holder.
            helper.itemView.setOnClickListener { view -> openTopicActivity(this, view) }
        }else {
            // The title text is hidden here so that a holder recycled from the cover row does not
            // keep showing it.
            binding.titleText.visibility = View.GONE
            ImageLoader.loadImage(item.imgUrl, binding.faceImage, R.drawable.bg_default)
            binding.desText.text = "#${item.title}"
            binding.desText.visibility = View.VISIBLE
            binding.lastText.text = item.note
            binding.lastText.visibility = View.VISIBLE
            // The lambda captures this bind's item, so a recycled holder opens the topic it is
            // currently showing.
            helper.itemView.setOnClickListener { view -> openTopicDetail(this, item, view) }
        }
    }
    // 打开话题页
    private fun openTopicActivity(adapter: TopicAdapter, view: View){
        // Logs at error level on each click before the cast to BaseActivity.
        logError(adapter, "点击了")
        (adapter.activity as BaseActivity).startActivityEasy("net.talvomex.baidu.ui.topic.TopicActivity")
    }
    // 打开话题详情
    private fun openTopicDetail(adapter: TopicAdapter, item: TopicBean, view: View){
        logError(adapter, "点击了")
        (adapter.activity as BaseActivity).startActivityWithParams("net.talvomex.baidu.ui.topic.TopicDetailActivity", "OBJECT", item)
    }
}
