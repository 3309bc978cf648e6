/*
 * Binds one JSONObject row by reparsing its "data" array into TopicBeans. The topics are shown in
 * a nested five-column grid, with a new AttentionTopicAdapter built on every bind. The nested
 * RecyclerView gets a single spacing decoration the first time it is bound.
 */
package net.talvomex.baidu.ui.main.fragment.adapter

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.example.mvvmlibrary.bean.TopicBeans
import com.stejx.ynw.ypgqrr.goxg.R
import com.google.gson.Gson
import me.jingbin.library.adapter.BaseByViewHolder

class AttentionTopicDataAdapter(
    group: ViewGroup,
    layoutId: Int,
    private val activity: Activity,
) : BaseByViewHolder<JSONObject>(group, layoutId) {
    override fun onBaseBindView(holder: BaseByViewHolder<JSONObject>, item: JSONObject, position: Int) {
        // The array is written out by fastjson and read back with Gson. If the "data" key is
        // missing, getJSONArray returns null and toJSONString throws.
        val beans = Gson().fromJson(item.getJSONArray("data").toJSONString(), TopicBeans::class.java)
        val recyclerView = holder.getView<RecyclerView>(R.id.rv_list)
        recyclerView.layoutManager = GridLayoutManager(activity, 5, GridLayoutManager.VERTICAL, false)
        val adapter = AttentionTopicAdapter(activity, beans)
        recyclerView.adapter = adapter
        // Recycled holders keep their decorations, so adding one on every bind would stack the
        // offsets; the count check adds it only once.
        if (recyclerView.itemDecorationCount < 1){
            recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect,
                                            view: View,
                                            parent: RecyclerView,
                                            state: RecyclerView.State) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // Each cell gets 40 px below and 40 px on its left; top and right offsets keep
                    // the values the base class set.
                    outRect.bottom = 40
                    outRect.left = 40
                }
            })
        }
        recyclerView.adapter = adapter
    }
}
