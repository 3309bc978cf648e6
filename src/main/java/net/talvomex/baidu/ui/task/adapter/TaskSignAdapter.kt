/*
 * Binds each sign-in day cell: a signed item gets the yellow rounded background and the signed
 * icon, and any other item gets the plain background and the gift icon, with the day title under
 * it. selectPosition only records and logs an index.
 */
package net.talvomex.baidu.ui.task.adapter

import android.app.Activity

import androidx.core.content.res.ResourcesCompat

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.mvvmlibrary.adapter.BaseRecycleAdapter
import com.example.mvvmlibrary.bean.SignBean
import com.example.mvvmlibrary.bean.SignBeanItem
import com.stejx.ynw.ypgqrr.goxg.R

import app.util.Logger

import net.talvomex.baidu.databinding.ItemTaskDaysBinding

class TaskSignAdapter(
    val activity: Activity,
    var list: SignBean
) : BaseRecycleAdapter<SignBeanItem>(R.layout.item_task_days, list) {
    /**
     * -1 means no position has been chosen yet.
     */
    private var selectedPosition = -1
    override fun convert(holder: BaseViewHolder, item: SignBeanItem) {
        super.convert(holder, item)
        val binding = holder.getBinding<ItemTaskDaysBinding>()!!
        // Both branches set both backgrounds, so a recycled cell never keeps the look of the
        // previous day it showed.
        if (item.sign){
            binding.parentLayout.background =
                ResourcesCompat.getDrawable(activity.resources, R.drawable.shape_yellow_radius_6, null)
            binding.signImage.background = ResourcesCompat.getDrawable(activity.resources, R.drawable.icon_has_signin, null)
        }else{
            binding.parentLayout.background =
                ResourcesCompat.getDrawable(activity.resources, R.drawable.shape_color_f5f5f4_radius_6, null)
            binding.signImage.background = ResourcesCompat.getDrawable(activity.resources, R.drawable.icon_gift, null)
        }
        binding.dayText.text = item.title

    }

    /**
     * This makes no notify call, so no cell is redrawn by this call alone.
     */
    fun selectPosition(position: Int) {
        selectedPosition = position
        Logger.logError(this, "signSort==" + position)
    }
}
