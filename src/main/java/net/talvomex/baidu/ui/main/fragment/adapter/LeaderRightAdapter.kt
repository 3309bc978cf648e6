/*
 * Binds ranked SearchBeanItem results to item_rank_right rows: cover, title, note, an update tag
 * from ext.title, and a rank badge and number taken from the row's position. Tapping a row starts
 * a video or comic screen through the BaseFragment passed in, routed by videoType. The rank
 * display depends on holder.layoutPosition at bind time, so the list order is the ranking.
 */
package net.talvomex.baidu.ui.main.fragment.adapter

import android.annotation.SuppressLint

import com.alibaba.fastjson.JSON.toJSONString
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.mvvmlibrary.adapter.BaseRecycleAdapter
import com.example.mvvmlibrary.base.BaseFragment
import com.example.mvvmlibrary.bean.SearchBeanItem
import com.stejx.ynw.ypgqrr.goxg.R

import net.app.base.image.ImageLoader

import net.talvomex.baidu.databinding.ItemRankRightBinding

/**
 * 排行右边
 */
class LeaderRightAdapter(
    data: MutableList<SearchBeanItem>,
    val fragment: BaseFragment
) : BaseRecycleAdapter<SearchBeanItem>(R.layout.item_rank_right, data) {

    @SuppressLint("NotifyDataSetChanged")
    override fun convert(holder: BaseViewHolder, item: SearchBeanItem) {
        super.convert(holder, item)
        val bind = holder.getBinding<ItemRankRightBinding>()
        bind?.let {
            ImageLoader.load(item.pic, bind.imgFace, R.drawable.bg_default)
            bind.titleText.text = item.title
            bind.noteText.text = item.note
            // updateText is set only when ext and ext.title are both non-null, and otherwise the
            // view is not written. For example, an ext.title of "12" gives "[更新至12]".
            if (item.ext != null) {
                if (item.ext
                        .title != null
                ) {
                    bind.updateText.text = "[更新至" + item.ext
                        .title + "]"
                }
            }
            // The first three positions each get their own badge shape, and every later position
            // shares the common shape.
            if (holder.layoutPosition == 0) {
                bind.rankIcon.setImageResource(R.drawable.shape_rank_num_one_radius_8)
            } else if (holder.layoutPosition == 1) {
                bind.rankIcon.setImageResource(R.drawable.shape_rank_num_two_radius_8)
            } else if (holder.layoutPosition == 2) {
                bind.rankIcon.setImageResource(R.drawable.shape_rank_num_three_radius_8)
            } else {
                bind.rankIcon.setImageResource(R.drawable.shape_rank_common_radius_8)
            }
            // The shown rank is one-based: position 0 reads "1" and position 9 reads "10".
            bind.rankNumText.text = "${holder.layoutPosition + 1}"
            holder.itemView.setOnClickListener {
                // Types "1" and "2" both launch VideoActivity with the id. Type "3" sends the
                // fastjson-serialized item to ComicActivity as OBJECT. Unmatched types do nothing.
                when (item.videoType) {
                    "1" -> {
                        fragment.startActivityWithParams(
                            "net.talvomex.baidu.ui.video.VideoActivity",
                            "id", item.id
                        )
                    }
                    "2" -> {
                        fragment.startActivityWithParams(
                            "net.talvomex.baidu.ui.video.VideoActivity",
                            "id", item.id
                        )
                    }
                    "3" -> {
                        fragment.startActivityWithParams(
                            "net.talvomex.baidu.ui.comic.ComicActivity",
                            "OBJECT", toJSONString(item)
                        )
                    }
                }
            }
        }
    }

}
