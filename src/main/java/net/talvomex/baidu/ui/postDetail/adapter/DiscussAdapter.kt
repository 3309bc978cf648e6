/*
 * Binds one comment row (avatar, name, text and time), then rebuilds the nested reply rows inside
 * ll_children from item.child. The row and each reply row both send their taps through reply.
 * reply posts the target's id and nickname on the default EventBus and returns nothing, so the
 * adapter never learns what the subscriber does with it.
 */
package net.talvomex.baidu.ui.postDetail.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.util.EventMessage
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.mvvmlibrary.adapter.BaseRecycleAdapter
import com.example.mvvmlibrary.bean.DiscussBeanItem
import com.stejx.ynw.ypgqrr.goxg.R
import net.app.base.image.ImageLoader
import org.greenrobot.eventbus.EventBus

/**
 * Comments with their replies under them. Tapping a comment or a reply posts EventMessage(4,
 * {id, nickName}), which the comment input reads to reply to it.
 */
class DiscussAdapter(data: ArrayList<DiscussBeanItem>, val activity: Activity) :
    BaseRecycleAdapter<DiscussBeanItem>(R.layout.item_post_discuss, data) {

    override fun convert(holder: BaseViewHolder, item: DiscussBeanItem) {
        super.convert(holder, item)
        ImageLoader.loadImage(item.headUrl, holder.getView(R.id.img_head), R.drawable.bg_default)
        holder.setText(R.id.txt_name, item.nickName)
            .setText(R.id.txt_content, item.content)
            .setText(R.id.txt_time, item.createTime)
        holder.itemView.setOnClickListener { reply(item.id, item.nickName) }
        val children = holder.getView<LinearLayout>(R.id.ll_children)
        // A recycled holder still holds the reply views of the comment it showed before. They are
        // cleared here so the current item's replies are not appended after them.
        children.removeAllViews()
        for (child in item.child) {
            // attachToRoot is false, so the view comes back unattached and is added by hand below.
            // Reply rows show only the name and the content, with no avatar or time.
            val view = LayoutInflater.from(activity).inflate(R.layout.item_post_discuss_children, children, false)
            BaseViewHolder(view).setText(R.id.txt_name, child.nickName).setText(R.id.txt_content, child.content)
            view.setOnClickListener { reply(child.id, child.nickName) }
            children.addView(view)
        }
    }

    /**
     * Each tap builds a new JSONObject, so every posted event carries its own id and nickName.
     */
    private fun reply(id: String, nickName: String) {
        EventBus.getDefault().post(EventMessage(4, JSONObject().apply {
            put("id", id)
            put("nickName", nickName)
        }))
    }
}
