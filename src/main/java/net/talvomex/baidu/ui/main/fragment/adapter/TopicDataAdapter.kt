/*
 * Binds one feed row whose JSONObject carries a "data" array of topics. It shows them in a nested
 * two-column grid through a new TopicAdapter built on each bind. The row's RecyclerView is reused
 * across binds, so only its adapter and layout manager are replaced each time.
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

class TopicDataAdapter(parent: ViewGroup, layoutId: Int, private val activity: Activity):
    BaseByViewHolder<JSONObject>(parent, layoutId) {
    override fun onBaseBindView(holder: BaseByViewHolder<JSONObject>, data: JSONObject, position: Int) {
        // The fastjson array is written back to a JSON string and then parsed with Gson, so the
        // "data" field names must match the TopicBeans fields.
        val topicBeans = Gson().fromJson(data.getJSONArray("data").toJSONString(), TopicBeans::class.java)
        val recycler = holder.getView<RecyclerView>(R.id.rv_list)
        // 设置适配器
        val adapter = TopicAdapter(this.activity, topicBeans)
        // 设置分割线
        recycler.layoutManager = GridLayoutManager(this.activity, 2, RecyclerView.VERTICAL, false)
        // Without this guard every rebind of a reused row would add another decoration, so the
        // gaps would grow by 40 each time.
        if(recycler.itemDecorationCount < 1){
            recycler.addItemDecoration(object: RecyclerView.ItemDecoration(){
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // Every cell gets a 40-pixel bottom and left offset, and the right edge of the
                    // grid gets no matching inset.
                    outRect.bottom = 40
                    outRect.left = 40
                }
            })
        }
        recycler.adapter = adapter
    }
}
