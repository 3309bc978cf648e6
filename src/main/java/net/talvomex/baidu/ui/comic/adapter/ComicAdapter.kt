/*
 * Binds a list of image URLs as comic pages, loading each into an image view and passing taps to
 * the supplied listener with the row position and URL. When comicBean is not paid, the row at the
 * last index also shows a pay strip whose button posts an EventMessage with code 7 on the default
 * EventBus. comicBean is lateinit and read on every bind, so it must be assigned before the first
 * row is bound or convert throws.
 */
package net.talvomex.baidu.ui.comic.adapter

import android.app.Activity
import androidx.databinding.ViewDataBinding
import android.view.View
import app.callback.item.ItemSelectListener
import app.util.EventMessage
import app.util.Logger
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.mvvmlibrary.adapter.BaseRecycleAdapter
import com.example.mvvmlibrary.bean.ComicBean
import com.stejx.ynw.ypgqrr.goxg.R
import net.app.base.image.ImageLoader
import net.talvomex.baidu.databinding.ItemComicBinding
import org.greenrobot.eventbus.EventBus

class ComicAdapter(
    val activity: Activity,
    var payCoin: String,
    private var list: MutableList<String>,
    val onItemOrChildrenViewClick: ItemSelectListener<String>
) :
    BaseRecycleAdapter<String>(R.layout.item_comic, list) {

    /**
     * Changing this after rows are bound does not refresh them, because nothing here calls a
     * notify method.
     */
    lateinit var comicBean: ComicBean

    override fun convert(holder: BaseViewHolder, item: String) {
        super.convert(holder, item)
        Logger.logError(this, "item=${item}")
        val binding: ItemComicBinding = holder.getBinding<ViewDataBinding>() as ItemComicBinding
        ImageLoader.loadImage(item, binding.imgPhoto)
        // An unpaid comic shows the unlock button on its last page only
        if (!comicBean.isPay) {
            // Compares with the size of the constructor's list, e.g. with 5 pages only position 4
            // can show the strip; rows are recycled, so both else branches must hide the strip
            // again.
            if (holder.layoutPosition == list.size - 1) {
                binding.btnPay.text = "需要${payCoin}金币解锁"
                binding.llPay.visibility = View.VISIBLE
                binding.btnPay.setOnClickListener {
                    Logger.logError(this, "购买漫画")
                    EventBus.getDefault().post(EventMessage<Any>(7))
                }
            } else {
                binding.llPay.visibility = View.GONE
            }
        } else {
            binding.llPay.visibility = View.GONE
        }
        binding.imgPhoto.setOnClickListener {
            onItemOrChildrenViewClick.onItemSelected(holder.layoutPosition, item)
        }
    }

}
