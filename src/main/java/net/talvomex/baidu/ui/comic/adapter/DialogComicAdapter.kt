/*
 * Shows each ComicDepartBean as a thumbnail with its title, and draws a highlight background
 * behind any entry whose isCheck is set. A tap reports the entry to the listener, then makes it
 * the only checked entry, rebinds every row and posts an EventMessage with code 6 carrying the
 * entry on the default EventBus.
 */
package net.talvomex.baidu.ui.comic.adapter

import android.app.Activity
import androidx.databinding.ViewDataBinding
import androidx.appcompat.content.res.AppCompatResources
import app.callback.item.ItemSelectListener
import app.util.EventMessage
import app.util.Logger
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.mvvmlibrary.adapter.BaseRecycleAdapter
import com.example.mvvmlibrary.bean.ComicDepartBean
import com.stejx.ynw.ypgqrr.goxg.R
import net.app.base.image.ImageLoader
import net.talvomex.baidu.databinding.ItemDialogComicBinding
import org.greenrobot.eventbus.EventBus

class DialogComicAdapter(
    val activity: Activity, var list: MutableList<ComicDepartBean>,
    val onItemOrChildrenViewClick: ItemSelectListener<ComicDepartBean>
) :
    BaseRecycleAdapter<ComicDepartBean>(R.layout.item_dialog_comic, list) {



    override fun convert(holder: BaseViewHolder, item: ComicDepartBean) {
        super.convert(holder, item)
        val binding: ItemDialogComicBinding = holder.getBinding<ViewDataBinding>() as ItemDialogComicBinding
        ImageLoader.loadImage(item.pic, binding.imgPhoto, R.drawable.bg_default)
        binding.txtTitle.text = item.title
        if (item.isCheck) {
            Logger.logError(this, "item.isCheck=${item.isCheck}")
            binding.imgPhoto.background =
                AppCompatResources.getDrawable(context, R.drawable.shape_theater_reco_bg)
        } else {
            // Cleared explicitly because a recycled view may still carry the highlight from an
            // earlier bind.
            binding.imgPhoto.background = null
        }

        holder.itemView.setOnClickListener {
            onItemOrChildrenViewClick.onItemSelected(holder.layoutPosition, item)
            // The flags live on the bean objects, so any other list holding the same beans sees
            // the change too; the listener has already run, so it sees the previous checked state.
            for (depart in list) {
                depart.isCheck = false
            }
            item.isCheck = true
            // A full rebind is needed because both the old and the new checked rows must redraw
            // their background.
            notifyDataSetChanged()
            EventBus.getDefault().post(EventMessage(6, item))
        }
    }

}
