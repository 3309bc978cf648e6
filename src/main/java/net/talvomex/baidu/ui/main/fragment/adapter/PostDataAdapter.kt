/*
 * Binds each post record into a feed row with avatar, name, time, text, like and comment counts, a
 * picture grid and a topic tag grid, and sets share, detail and like click handlers. The adapter
 * gets the activity and the record list, and it fetches the liked id set once. convert reads that
 * set to pick the like icon for each row. The like click handler changes the set after a
 * successful request and then calls updateLikeState to redraw the icon and count. Share and detail
 * clicks cast the activity to BaseActivity, so it must be one.
 */
package net.talvomex.baidu.ui.main.fragment.adapter

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.mvvmlibrary.adapter.BaseRecycleAdapter
import com.example.mvvmlibrary.base.BaseActivity
import com.example.mvvmlibrary.base.StateEnum
import com.example.mvvmlibrary.bean.RecordBean
import com.example.mvvmlibrary.bean.RecordBeanList
import com.stejx.ynw.ypgqrr.goxg.R

import app.net.Repository
import app.util.Logger
import app.util.ToastHelper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import shared.core.support.data.local.settings.AppSettings
import net.app.base.image.ImageLoader

import net.talvomex.baidu.databinding.ItemPostBinding

class PostDataAdapter(val activity: Activity,
                      private var list: RecordBeanList) : BaseRecycleAdapter<RecordBean>(R.layout.item_post, list) {

    /**
     * Ids the user has liked. Rows read it when bound, and only the like click handler in convert
     * changes it.
     */
    private val likedIds = AppSettings.likedIdSet()


    /**
     * Redraws a like change without rebinding. It parses the count back from the TextView and
     * moves it one step in the direction the set now says. With text 12 and the id in likedIds,
     * the icon turns to the liked one and the text becomes 13. With the id absent it becomes 11,
     * and a count of 0 stays 0.
     */
    fun updateLikeState(id: String, view: ImageView, txtFavourite: TextView) {
        var count = txtFavourite.text.toString().toInt()
        if (likedIds.contains(id)) {
            view.setBackgroundResource(R.drawable.icon_like_sel)
            count += 1
            txtFavourite.text = count.toString()
        } else {
            view.setBackgroundResource(R.drawable.icon_like_def)
            if (count > 0) {
                count -= 1
                txtFavourite.text = count.toString()
            }
        }
    }

    /**
     * Called for each bound row. A recycled row's views still show the previous post, so every
     * field and visibility is set again here.
     */
    override fun convert(holder: BaseViewHolder, item: RecordBean) {
        super.convert(holder, item)
        val itemPostBinding: ItemPostBinding = holder.getBinding<ViewDataBinding>() as ItemPostBinding

        //头像
        ImageLoader.load(item.ext.headUrl, itemPostBinding.imgFace, R.drawable.bg_default)

        // 用户名
        itemPostBinding.txtTitle.text = item.nickName
        itemPostBinding.txtTitle.visibility = View.VISIBLE

        // 创建时间
        itemPostBinding.txtDes.text = item.createTime
        itemPostBinding.txtDes.visibility = View.VISIBLE

        // 帖子内容
        itemPostBinding.txtContent.text = item.content
        itemPostBinding.txtContent.visibility = View.VISIBLE

        // 点赞数与评论数
        itemPostBinding.txtFav.text = item.zan.toString()
        // A liked post shows the liked icon, also on a recycled row.
        itemPostBinding.imgFav.setBackgroundResource(if (likedIds.contains(item.id)) R.drawable.icon_like_sel else R.drawable.icon_like_def)
        itemPostBinding.txtDiscuss.text = item.commentsCount.toString()
        Logger.logError(this, "pics=="+item.pics)
        if (item.pics == null) {
            itemPostBinding.rvImg.visibility = View.GONE
        } else {
            if (item.pics.size > 0) {
                // One to three pictures and five or more use three columns, and exactly four use
                // two, so four pictures form a 2 by 2 block.
                val spanCount = if (item.pics.size > 3) if (item.pics.size == 4) 2 else 3 else 3
                itemPostBinding.rvImg.layoutManager = GridLayoutManager(activity, spanCount, RecyclerView.VERTICAL, false)
                // The same inner RecyclerView is reused across rows, so the decoration is added
                // only once. Adding it on every bind would stack the offsets.
                if (itemPostBinding.rvImg.itemDecorationCount == 0) {
                    itemPostBinding.rvImg.addItemDecoration(object : RecyclerView.ItemDecoration() {
                        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                            super.getItemOffsets(outRect, view, parent, state)
                            // The grid's current span count, as a recycled row's pictures change.
                            if ((parent.layoutManager as GridLayoutManager).spanCount == 3) {
                                // In a three column grid, positions 1, 4, 7 and so on are the
                                // middle column, and they get 20 pixels on both sides.
                                if ((parent.getChildAdapterPosition(view) + 2) % 3 == 0) {
                                    outRect.right = 20
                                    outRect.left = 20
                                }
                            } else {
                                // In a two column grid, the left column (even positions) gets
                                // right spacing and the right column gets left spacing, so the two
                                // meet in a 20 pixel gap.
                                if (parent.getChildAdapterPosition(view) % 2 == 0) {
                                    outRect.right = 10
                                } else {
                                    outRect.left = 10
                                }
                            }
                            outRect.bottom = 40
                        }
                    })
                }
                // A new adapter is built on each bind with this post's pictures, replacing the one
                // left from the row's previous post.
                itemPostBinding.rvImg.adapter = PostImageAdapter(
                        item.pics,
                        activity)
                itemPostBinding.rvImg.visibility = View.VISIBLE
            } else {
                itemPostBinding.rvImg.visibility = View.GONE
            }
        }

        // 话题
        val topicIds_dictText = item.topicIds_dictText
        // The tag string is comma separated, so a,b,c gives three tags laid out three per line. An
        // empty string hides the grid, and a null value leaves the grid as it was.
        if (topicIds_dictText != null) {
            if (topicIds_dictText.isNotEmpty()) {
                val tags = topicIds_dictText.split(",")
                val tagList = ArrayList<String>()
                for (tag in tags) {
                    tagList.add(tag)
                }
                itemPostBinding.rvTag.layoutManager = GridLayoutManager(activity, 3, RecyclerView.VERTICAL, false)
                itemPostBinding.rvTag.adapter = PostTagAdapter(
                        tagList,
                        activity)
                itemPostBinding.rvTag.visibility = View.VISIBLE
            } else {
                itemPostBinding.rvTag.visibility = View.GONE
            }
        }
        // 分享
        itemPostBinding.txtFeedShare.setOnClickListener { itemPostBinding.imgFeedShare.performClick() }
        // The share text and the share layout both forward to the share icon, so all three run the
        // same systemShare call on the activity.
        itemPostBinding.layoutShare.setOnClickListener { itemPostBinding.imgFeedShare.performClick() }
        itemPostBinding.imgFeedShare.setOnClickListener { (activity as BaseActivity).systemShare() }

        // 帖子详情
        holder.itemView.setOnClickListener {
            (activity as BaseActivity).startActivityWithParams(
                    "net.talvomex.baidu.ui.postDetail.PostDetailActivity",
                    "POST_ITEM", JSON.toJSONString(item)
            )
        }

        itemPostBinding.imgFav.setOnClickListener {
            MainScope().launch(context = Dispatchers.Main) {
                // 仅引用调度器，不切换线程
                // Liked state is read before the request. The local set and the view change only
                // when the result code is 0.
                val isLike = likedIds.contains(item.id)
                // The request asks to remove the like when the id is already in likedIds and to
                // add it otherwise, sending type 3 and the post id.
                val param = JSONObject()
                param.put("type", "3")
                param.put("mode", if (isLike) "remove" else "update")
                param.put("id", item.id)
                val result = Repository.updateZanList(param)
                if (result.code == StateEnum.SUCCESS.code) {
                    if(isLike){
                        likedIds.remove(item.id)
                    }else{
                        likedIds.add(item.id)
                    }
                    // The set is changed first because updateLikeState reads it to choose the icon
                    // and the direction of the count change.
                    updateLikeState(item.id, itemPostBinding.imgFav, itemPostBinding.txtFav)
                } else {
                    // On failure the set and the views stay unchanged, and only the server message
                    // is shown.
                    ToastHelper.showMessage(activity, result.message)
                }
            }
        }
        // Tapping the count acts as a tap on the like icon.
        itemPostBinding.txtFav.setOnClickListener { itemPostBinding.imgFav.performClick() }
    }

}
