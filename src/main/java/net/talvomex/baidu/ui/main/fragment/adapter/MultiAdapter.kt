/*
 * Maps each JSON row to a holder class by its style value, which also serves as the view type, so
 * RecyclerView only reuses holders between rows of the same style. The caller owns the list and it
 * is read live: counts and bindings reflect whatever the caller has put there.
 */
package net.talvomex.baidu.ui.main.fragment.adapter

import android.app.Activity
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.stejx.ynw.ypgqrr.goxg.R
import me.jingbin.library.adapter.BaseByViewHolder

/**
 * The community feed: rows `{"style", "data"}` (RecordDataHelper). Style 10 is the topic block, 11
 * the followed topics, 0 to 9 a post with that many pictures.
 */
class MultiAdapter(private val data: MutableList<JSONObject>, private val context: Activity) :
    RecyclerView.Adapter<BaseByViewHolder<JSONObject>>() {

    /**
     * Adds the row without notifying; the caller must notify before the row appears.
     */
    fun addRow(row: JSONObject) {
        data.add(row)
    }

    override fun getItemCount() = data.size

    /**
     * fastjson's getIntValue gives 0 when style is absent, which leads to the text-only holder.
     */
    override fun getItemViewType(position: Int) = data[position].getIntValue("style")

    /**
     * Style 0 and any unlisted value, 12 for example, is built as a text-only post.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseByViewHolder<JSONObject> = when (viewType) {
        10 -> TopicDataAdapter(parent, R.layout.item_topic_2, context)
        11 -> AttentionTopicDataAdapter(parent, R.layout.item_attention_topic_provider, context)
        1 -> PostDataAdapter1(parent, R.layout.item_post1, context)
        2 -> PostDataAdapter2(parent, R.layout.item_post2, context)
        3 -> PostDataAdapter3(parent, R.layout.item_post3, context)
        4 -> PostDataAdapter4(parent, R.layout.item_post4, context)
        5 -> PostDataAdapter5(parent, R.layout.item_post5, context)
        6 -> PostDataAdapter6(parent, R.layout.item_post6, context)
        7 -> PostDataAdapter7(parent, R.layout.item_post7, context)
        8 -> PostDataAdapter8(parent, R.layout.item_post8, context)
        9 -> PostDataAdapter9(parent, R.layout.item_post9, context)
        else -> PostDataAdapterText(parent, R.layout.item_post_text, context)
    }

    override fun onBindViewHolder(holder: BaseByViewHolder<JSONObject>, position: Int) {
        // Each holder binds itself from the whole row and reads the row's data field.
        holder.onBindViewHolder(holder, data[position], position)
    }
}
