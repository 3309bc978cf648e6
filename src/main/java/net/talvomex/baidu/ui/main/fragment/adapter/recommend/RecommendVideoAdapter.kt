/*
 * Binds each ColsItem row as a titled section holding a three-column grid of its ext entries
 * through RecommendVideoItemFaceAdapter. Each row also has a refresh control. The refresh control
 * posts an EventMessage with code 3 on the default EventBus, so whichever subscriber handles that
 * message does the actual reload.
 */
package net.talvomex.baidu.ui.main.fragment.adapter.recommend

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.mvvmlibrary.adapter.BaseRecycleAdapter
import com.example.mvvmlibrary.bean.ColsItem
import com.stejx.ynw.ypgqrr.goxg.R
import app.util.EventMessage
import app.util.logError
import org.greenrobot.eventbus.EventBus

class RecommendVideoAdapter(data: MutableList<ColsItem>, private val activity: Activity): BaseRecycleAdapter<ColsItem>(R.layout.item_video_recently_list, data) {
    override fun convert(helper: BaseViewHolder, item: ColsItem) {
        // Logs every bound item at error level.
        logError(this, "item---$item")
        helper.getView<TextView>(R.id.txt_title).run{
            text = item.title
            visibility = View.VISIBLE
        }
        // 列表
        val recycler = helper.getView<RecyclerView>(R.id.rv_list)
        // 设置适配器
        val adapter = RecommendVideoItemFaceAdapter(item.ext, this.activity)
        // 设置分割线
        recycler.layoutManager = GridLayoutManager(this.activity, 3, RecyclerView.VERTICAL, false)
        // The row's RecyclerView is reused between binds, so the decoration is added only while
        // none is attached yet.
        if(recycler.itemDecorationCount == 0){
            recycler.addItemDecoration(object: RecyclerView.ItemDecoration(){
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // In a three-column grid, positions 1 and 4 are the middle cells of the first
                    // two rows, so only they get 20 on each side. A middle cell at position 7 or
                    // later gets no spacing.
                    if (parent.getChildAdapterPosition(view) == 1 || parent.getChildAdapterPosition(view) == 4 ) {
                        outRect.left = 20
                        outRect.right = 20
                    }
                }
            })
        }
        // A new inner adapter is created on every bind, which replaces whatever list the reused
        // RecyclerView showed before.
        recycler.adapter = adapter
        // 刷新按钮
        helper.getView<View>(R.id.v_refresh).setOnClickListener { view -> onRefreshClick(view) }
    }
    private fun onRefreshClick(view: View){
        // Every row posts the same message, so the receiver cannot tell which section's refresh
        // was tapped.
        EventBus.getDefault().post(EventMessage<Int>(3))
    }
}
