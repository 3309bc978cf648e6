/*
 * Binds one watch-history record to each row; BaseRecycleAdapter calls convert once for every
 * visible position, with the matching item.
 */
package net.talvomex.baidu.ui.history.adapter

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.mvvmlibrary.adapter.BaseRecycleAdapter
import com.example.mvvmlibrary.bean.VideoRecord
import com.stejx.ynw.ypgqrr.goxg.R
import java.text.SimpleDateFormat
import java.util.Date
import net.app.base.image.ImageLoader
import net.talvomex.baidu.ui.subscription.adapter.MyFavAdapter

/**
 * A row of the history screen (item_video_history): cover, title and when it was last watched; a
 * tap opens it as a favourite does.
 */
class HistoryAdapter(val activity: Activity, data: MutableList<VideoRecord>) :
    BaseRecycleAdapter<VideoRecord>(R.layout.item_video_history, data) {

    override fun convert(holder: BaseViewHolder, item: VideoRecord) {
        ImageLoader.load(item.pic, holder.getView<ImageView>(R.id.img_face), R.drawable.bg_default)
        holder.getView<TextView>(R.id.txt_title).text = item.title
        // updateTime is read as epoch milliseconds and shown in the device's time zone, to the
        // minute. For example, 2:05 in the afternoon reads 14:05. A new formatter is made on each
        // bind.
        holder.getView<TextView>(R.id.txt_time).text = SimpleDateFormat("yyyy-MM-dd HH:mm").format(Date(item.updateTime))
        // The listener captures this bind's item, so a recycled row opens the record it shows now.
        holder.itemView.setOnClickListener { MyFavAdapter.open(activity, item) }
    }
}
