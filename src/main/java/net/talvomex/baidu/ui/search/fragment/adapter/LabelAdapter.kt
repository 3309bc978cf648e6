/*
 * Binds each string label as it is into an R.layout.label row, and passes row taps to the listener
 * given in the constructor, along with the row position and the label.
 */
package net.talvomex.baidu.ui.search.fragment.adapter

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import app.callback.item.ItemSelectListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.mvvmlibrary.adapter.BaseRecycleAdapter
import com.stejx.ynw.ypgqrr.goxg.R

/**
 * Desc:标签
 */
class LabelAdapter(
    data: MutableList<String>,
    private val onItemOrChildrenViewClick: ItemSelectListener<String>
) :

    BaseRecycleAdapter<String>(R.layout.label, data) {
    fun getItemClickListener(): ItemSelectListener<String> {
        return this@LabelAdapter.onItemOrChildrenViewClick
    }
    override fun convert(helper: BaseViewHolder, item: String) {
        super.convert(helper, item)
        // An empty string skips the text assignment, but the row still gets its click listener.
        if (!TextUtils.isEmpty(item))
            helper.getView<TextView>(R.id.txt_label).text = item
        helper.itemView.setOnClickListener { v ->
            onItemClick(helper, item, v)
        }
    }
    private fun onItemClick(helper:BaseViewHolder,item:String,v:View){
        // The position is read when the tap happens, not when the row was bound.
        this.getItemClickListener().onItemSelected(helper.layoutPosition, item)
    }
}
