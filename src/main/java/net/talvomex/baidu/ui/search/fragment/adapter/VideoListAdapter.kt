/*
 * Renders SearchBeanItem rows with a cover, title, note, click count, pay tag, type label and
 * follow button. Follow state comes from two id lists read from AppSettings when the adapter is
 * built; an id in either list counts as followed. Tapping follow sends a remove or update request
 * through Repository on a main-thread coroutine. On success it changes the matching in-memory list
 * and redraws, and on failure it shows the server message. Tapping a row opens VideoActivity with
 * the id for types 1 and 2, or ComicActivity with the whole item as JSON for type 3.
 */
package net.talvomex.baidu.ui.search.fragment.adapter

import android.app.Activity
import android.view.View
import androidx.databinding.ViewDataBinding
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.mvvmlibrary.adapter.BaseRecycleAdapter
import com.example.mvvmlibrary.base.BaseActivity
import com.example.mvvmlibrary.base.StateEnum
import com.example.mvvmlibrary.bean.SearchBean
import com.example.mvvmlibrary.bean.SearchBeanItem
import com.stejx.ynw.ypgqrr.goxg.R
import app.net.Repository
import app.util.ToastHelper
import net.app.base.image.ImageLoader
import shared.core.support.data.local.settings.AppSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import net.talvomex.baidu.databinding.ItemVideoFavBinding

/**
 * searchBean is the adapter's data list, so changes the owner makes to it show up after a notify
 * call.
 */
class VideoListAdapter(val activity: Activity, var searchBean: SearchBean) :

    BaseRecycleAdapter<SearchBeanItem>(R.layout.item_video_fav, searchBean) {
    /**
     * Read once at construction; after that, only onFollowClick in this class changes it.
     */
    var videoIds = AppSettings.getVideoIds()

    // 漫画关注
    var comicIds = AppSettings.getComicIds()

    private fun onFollowClick(item: SearchBeanItem, v: View) {
        MainScope().launch(Dispatchers.Main) {
            // The state is read before the request, so mode is "remove" for a followed item and
            // "update" otherwise.
            val isFollow = videoIds.contains(item.id) || comicIds.contains(item.id)
            val json = JSONObject()
            // videoType "1" and "3" both send type "2"; any other videoType sends no type field.
            if(item.videoType=="1"){
                json.put("type", "2")
            }
            if(item.videoType=="3"){
                json.put("type", "2")
            }

            if (isFollow) {
                json.put("mode", "remove")
            } else {

                json.put("mode", "update")
            }
            json.put("id", item.id)

            // The local lists change only after the server reports success, so a failed request
            // leaves the button as it was.
            val result = Repository.updateFavList(json)
            if (result.code == StateEnum.SUCCESS.code) {
                // A type 1 id goes to videoIds and a type 3 id goes to comicIds. For example, a
                // successful follow of unfollowed comic id 7 adds 7 to comicIds, and the next bind
                // shows "已关注".
                if(item.videoType=="1"){
                    if (isFollow) {
                        videoIds.remove(item.id)
                    }else{
                        videoIds.add(item.id)

                    }
                }
                if(item.videoType=="3"){
                    if (isFollow) {
                        comicIds.remove(item.id)
                    }else{
                        comicIds.add(item.id)

                    }
                }
                // Rebinding every row makes convert read the lists again and restyle the follow
                // buttons.
                notifyDataSetChanged()
            } else {
                ToastHelper.showMessage(activity, result.message)

            }
        }
    }

    private fun onItemClick(item: SearchBeanItem, v: View) {
        // The cast requires the host to be a BaseActivity. A videoType other than 1, 2 or 3 opens
        // nothing.
        if (item.videoType == "1") {
            (activity as BaseActivity).startActivityWithParams(
                "net.talvomex.baidu.ui.video.VideoActivity", "id", item.id
            )
        }
        if (item.videoType == "2") {
            (activity as BaseActivity).startActivityWithParams(
                "net.talvomex.baidu.ui.video.VideoActivity", "id", item.id
            )
        }
        if (item.videoType == "3") {
            (activity as BaseActivity).startActivityWithParams(
                "net.talvomex.baidu.ui.comic.ComicActivity",
                "OBJECT",
                JSON.toJSONString(item)
            )
        }
    }

    override fun convert(helper: BaseViewHolder, item: SearchBeanItem) {
        super.convert(helper, item)
        // The cast assumes the row was inflated from item_video_fav with data binding.
        val itemView = helper.getBinding<ViewDataBinding>() as ItemVideoFavBinding
        //-----------------封面
        itemView.imgFace.let {
            ImageLoader.loadImage(item.pic, it, R.drawable.bg_default)
        }
        //-----------------标题
        itemView.txtTitle.text = item.title
        itemView.txtTitle.visibility = View.VISIBLE

        itemView.txtNote.let {
            it.text = item.note
            it.visibility = View.VISIBLE
        }
        //-------------------热度
        itemView.txtClickCount.let {
            it.text = item.clickCount.toString()
        }
        val payMode = item.payMode
        //-------------------价格
        // A recycled row keeps the tag of its last item unless a free one hides it.
        itemView.txtPayMode.visibility = View.GONE
        itemView.imgPay.visibility = View.GONE
        // payMode 2 shows "付费", payMode 3 shows "VIP", and both show the pay icon; any other value
        // leaves both hidden.
        if (payMode == 2) {
            itemView.txtPayMode.let {
                it.text = "付费"
                it.visibility = View.VISIBLE
            }
            itemView.imgPay.visibility = View.VISIBLE
        }
        if (payMode == 3) {
            itemView.txtPayMode.let {
                it.text = "VIP"
                it.visibility = View.VISIBLE
            }
            itemView.imgPay.visibility = View.VISIBLE

        }
        // For any other videoType, no type label is set here.
        when (item.videoType) {
            "1" -> {
                itemView.txtVideoType.text = ("长视频")
            }
            "2" -> {
                itemView.txtVideoType.text = ("短视频")
            }
            "3" -> {
                itemView.txtVideoType.text = ("漫画")

            }
        }
        // The same either-list rule as in onFollowClick picks the followed or unfollowed style.
        if (videoIds.contains(item.id) || comicIds.contains(item.id)){
            itemView.txtFollow.text = "已关注"
            itemView.txtFollow.setTextColor(activity.resources.getColor(R.color.color_8c846e))
            itemView.txtFollow.setBackgroundResource(R.drawable.base_shape_btn_yellow_pressed)
        }else{
            itemView.txtFollow.text = "关注"
            itemView.txtFollow.setTextColor(activity.resources.getColor(R.color.yellow_text))
            itemView.txtFollow.setBackgroundResource(R.drawable.base_shape_yellow)
        }

        // Listeners are set again on every bind, so they capture the item currently in this row.
        itemView.txtFollow.setOnClickListener {
            onFollowClick(item, helper.itemView)

        }
        helper.itemView.setOnClickListener { view ->

            onItemClick(item, view)


        }


    }

}
