/*
 * Bottom-anchored dialog that lists the parts from comicListBean.ext in a horizontal RecyclerView
 * through DialogComicAdapter. It registers itself as the adapter's selection listener, so tapping
 * any entry closes it. All setup runs in onStart, after the base dialog provides typedBinding; the
 * title is built from the first entry, and the list scrolls toward the entry already marked
 * isCheck.
 */
package net.talvomex.baidu.ui.comic.dialog

import android.app.Activity
import android.graphics.Rect
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.RecyclerView
import app.callback.item.ItemSelectListener
import com.example.mvvmlibrary.bean.ComicDepartBean
import com.example.mvvmlibrary.bean.ComicListBean
import com.example.mvvmlibrary.dialog.BaseDialog
import com.stejx.ynw.ypgqrr.goxg.R
import net.talvomex.baidu.databinding.DialogChooseDepartBinding
import net.talvomex.baidu.ui.comic.adapter.DialogComicAdapter
import net.talvomex.baidu.ui.main.fragment.view.CusLayoutManager

class ChooseDepartDialog(
    private val activity: Activity,
    private val comicListBean: ComicListBean
) :
    BaseDialog(activity, R.layout.dialog_choose_depart), ItemSelectListener<ComicDepartBean> {
    lateinit var root: DialogChooseDepartBinding
    lateinit var dialogComicAdapter: DialogComicAdapter
    lateinit var cusLayoutManager: CusLayoutManager

    override fun onStart() {
        super.onStart()
        root = typedBinding as DialogChooseDepartBinding
        setDialogSize(1f, 0f)
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        val wl: WindowManager.LayoutParams = window!!.attributes
        wl.gravity = Gravity.BOTTOM
        window!!.attributes = wl
        window!!.setWindowAnimations(R.style.dialog_bottom_animation)
        cusLayoutManager = CusLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        root.recyclerView.layoutManager = cusLayoutManager
        // The copied list holds the same bean objects as comicListBean.ext, so the isCheck changes
        // the adapter makes also show up in comicListBean.
        dialogComicAdapter = DialogComicAdapter(activity, comicListBean.ext.toMutableList(), this)
        root.recyclerView.addItemDecoration(object :
            RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Adds a 20 pixel gap after every item, including the last.
                outRect.right = 20
            }
        })
        root.recyclerView.adapter = dialogComicAdapter
        // first() throws NoSuchElementException when ext is empty, so the dialog needs at least
        // one part.
        root.titleText.text = "更新至${comicListBean.ext.first().title}"

        comicListBean.ext.forEachIndexed() { i, item ->
            if (item.isCheck) {
                // A smooth scroll is requested for each checked index, e.g. a single checked entry
                // at index 3 scrolls the list to position 3.
                cusLayoutManager.smoothScrollToPosition(root.recyclerView, RecyclerView.State(), i)
            } }
    }

    /**
     * The adapter calls this before it updates the checks and posts its event, so those steps
     * still run after the dismiss.
     */
    override fun onItemSelected(position: Int, data: ComicDepartBean) {
        dismiss()
    }
}
