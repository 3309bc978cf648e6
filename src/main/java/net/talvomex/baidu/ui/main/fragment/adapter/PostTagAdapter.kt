/*
 * Fills each item_post_tag row with one tag string from the list. The holder's binding is cast to
 * ItemPostTagBinding, so a row bound from another layout would throw here.
 */
package net.talvomex.baidu.ui.main.fragment.adapter

import android.app.Activity
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.mvvmlibrary.adapter.BaseRecycleAdapter
import com.stejx.ynw.ypgqrr.goxg.R
import net.talvomex.baidu.databinding.ItemPostTagBinding
import java.util.ArrayList

class PostTagAdapter
/**
 * Initializes a newly created [PostTagAdapter].
 */(data: ArrayList<String>, private val activity: Activity) :
    BaseRecycleAdapter<String>(R.layout.item_post_tag, data) {
    override fun convert(holder: BaseViewHolder, item: String) {
        super.convert(holder, item)
        val binding = holder.getBinding<ViewDataBinding>() as ItemPostTagBinding
        binding.txtTag.text = item
    }
}
