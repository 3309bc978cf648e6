/*
 * Runs a bottom sheet of comments for one rootId. onStart registers for EventBus events, wires the
 * list and input, and loads page 1, while load-more appends the next page. Sending posts the typed
 * text and then reloads page 1 in place of the list. An event of type 4 switches the input into
 * reply mode by setting parentId. These paths share the list, page and parentId, and each network
 * call runs in its own MainScope coroutine.
 */
package net.talvomex.baidu.ui.main.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.example.mvvmlibrary.bean.DiscussBean
import com.example.mvvmlibrary.bean.DiscussBeanItem
import com.example.mvvmlibrary.dialog.BaseDialog
import com.example.mvvmlibrary.base.StateEnum
import com.stejx.ynw.ypgqrr.goxg.R
import com.google.gson.Gson
import app.util.AesUtils
import app.util.EventMessage
import app.util.ToastHelper
import app.util.logError
import app.net.Repository
import app.net.SendCommentCall
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import net.talvomex.baidu.databinding.DialogDiscussBinding
import net.talvomex.baidu.ui.postDetail.adapter.DiscussAdapter
import org.greenrobot.eventbus.ThreadMode

class DiscussDialog:BaseDialog, TextWatcher, OnLoadMoreListener {
    private val activity: Activity
    private val rootId: String
    constructor(activity: Activity,rootId:String):super(activity, R.layout.dialog_discuss){
        this.activity = activity
        this.rootId = rootId
    }
    lateinit var root: DialogDiscussBinding
    lateinit var discussAdapter:DiscussAdapter
    /**
     * One-based page for the next fetch; onLoadMore raises it before loading, and getDiscuss
     * lowers it again when a later page comes back empty.
     */
    var page = 1
    /**
     * Stays empty until an event of type 4 names a comment to reply to; the next post then goes
     * out as a reply to it, and it is empty again after that post.
     */
    var parentId = ""
    /**
     * Used only to build the reply hint.
     */
    var nickName = ""
    /**
     * The adapter is built over this same list, so changing it and then notifying the adapter is
     * what updates the screen.
     */
    val discussList = ArrayList<DiscussBeanItem>()

    /**
     * Posts the typed text under rootId. parentId is empty for a top-level comment and set for a
     * reply. On a failed code it shows the server message and keeps both parentId and the text, so
     * pressing send again retries the same reply.
     */
    fun sendDiscuss() {
        MainScope().launch(Dispatchers.Main) {
            val json = JSONObject()
            json["rootId"] = rootId
            json["content"] = root.editContent.text.toString()
            json["parentId"] = parentId
            val result = SendCommentCall.call(json)
            if (result.code == StateEnum.SUCCESS.code) {
                ToastHelper.showMessage(activity, "评论成功")
                // A reply answers one comment only; the next post is a comment again.
                parentId = ""
                root.editContent.hint = "说点什么"
                // A successful post reloads the first page with isMore=false, which clears the list
                // before adding the fetched page.
                page = 1
                getDiscuss(false)
            } else {
                ToastHelper.showMessage(activity, result.message)
            }
        }
    }

    /**
     * Fetches ten comments for page and rootId. The result field is Base64-decoded and
     * AES-decrypted before Gson parses it. With isMore false the page replaces the list; with true
     * it is appended. A failed code leaves the list untouched.
     */
    fun getDiscuss(isMore: Boolean){
        MainScope().launch(Dispatchers.Main) {
            val json = JSONObject()
            json["page"] = page
            json["rootId"] = rootId
            json["limit"] = 10
            val result = Repository.getCommentsList2(json)
            if (result.code == StateEnum.SUCCESS.code) {
                var dataStr = result.result.toString()
                val decrypted = AesUtils.aesDecryptWithBase64(dataStr.toByteArray(), "YOUR_AES_KEY_16B")
                dataStr = String(decrypted)
                var discussBean = Gson().fromJson(dataStr,DiscussBean::class.java)
                // the log calls are made on the dispatchers as receivers
                Dispatchers.IO.logError(msg = "result=${discussBean.records}")
                if (!isMore)discussList.clear()
                // Clears the input after every successful load, including load-more; the
                // TextWatcher then sees empty text and hides the send button.
                root.editContent.setText("")
                discussList.addAll(discussBean.records)
                Dispatchers.Main.logError(msg = "discussList=${discussList.size}")
                discussAdapter.notifyDataSetChanged()
                // Shows the number of loaded items; for example, two pages of ten show 20条评论.
                root.discussCountText.text = discussList.size.toString()+"条评论"
                // Undoes the step onLoadMore made when there is nothing more: if page 3 comes back
                // empty, page drops to 2, so the next load-more asks for page 3 again.
                if (discussBean.records.isEmpty() && page!=1){
                    page --
                }
            }
        }
    }

    /**
     * Keeps the send button shown only while the input holds text.
     */
    override fun afterTextChanged(s: Editable?) {
        if (s.toString().isNotEmpty()){
            root.sendButton.visibility = View.VISIBLE
        }else{
            root.sendButton.visibility = View.GONE
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Ends the loading indicator after a delay of 1000 without waiting for the fetch to
        // finish.
        refreshLayout.finishLoadMore(1000)
        page +=1
        getDiscuss(true)
    }

    @Subscribe (threadMode = ThreadMode.MAIN)
    /**
     * Handles only events of type 4, which carry the comment to reply to as id and nickName; other
     * types and a null value are ignored. It sets the reply target and the hint, focuses the input
     * and forces the keyboard open.
     */
    fun handleMessage(eventLines: EventMessage<JSONObject>) {
        logError(msg = "收到消息")
        if (eventLines.eventType == 4) {
            eventLines.value?.run {
                parentId = this.getString("id")
                nickName = this.getString("nickName")
                root.editContent.hint = "回复 @ $nickName"
                root.editContent.requestFocus()
                val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(root.editContent, InputMethodManager.SHOW_FORCED)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Paired with unregister in onStop, so handleMessage receives events only while the dialog
        // is started.
        EventBus.getDefault().register(this)
        setDialogSize(1f, 0.5f)
        setCanceledOnTouchOutside(false)
        setCancelable(true)
        // root must be assigned here, before the listeners and getDiscuss below use it.
        root = typedBinding as DialogDiscussBinding
        val win = window
        val params = win!!.attributes
        params.gravity = Gravity.BOTTOM
        win.attributes = params
        win.setWindowAnimations(R.style.dialog_bottom_animation)
        // Clearing this flag lets the input in this dialog bring up and use the soft keyboard.
        window!!.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)


        root.run {
            cancelImage.setOnClickListener {
                this@DiscussDialog.dismiss()
            }
            refreshLayout.setOnLoadMoreListener(this@DiscussDialog)
            editContent.addTextChangedListener(this@DiscussDialog)
            // The adapter is rebuilt on every start and is always bound to discussList.
            discussAdapter = DiscussAdapter(discussList,activity)
            listView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL,false)
            listView.adapter = discussAdapter
            listView.addItemDecoration(object :RecyclerView.ItemDecoration(){
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // Leaves 40 pixels below each comment.
                    outRect.bottom = 40
                }
            })
            sendButton.setOnClickListener {
                sendDiscuss()
            }
        }
        // Each start reloads from the first page and replaces whatever list was shown before.
        page = 1
        getDiscuss(false)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

}
