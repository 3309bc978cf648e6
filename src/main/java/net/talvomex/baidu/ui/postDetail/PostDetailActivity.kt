/*
 * Shows one post passed in as JSON and uses PostDetailModel for the author's follow state, the
 * comments, likes and new comments; each answer arrives on its own LiveData observed in
 * observerData. page and parentId are shared between the first load, load-more and sending, and an
 * EventBus message sets parentId when a comment is tapped. Like state lives in likedIds, a set
 * from AppSettings that the like answer updates in place, and the shown count is adjusted by one
 * rather than reloaded.
 */
package net.talvomex.baidu.ui.postDetail

import androidx.recyclerview.widget.LinearLayoutManager
import app.util.EventMessage
import app.util.ToastHelper
import com.alibaba.fastjson.JSONObject
import com.example.mvvmlibrary.base.BaseConstruct
import com.example.mvvmlibrary.base.BaseMVVMActivity
import com.example.mvvmlibrary.base.StateEnum
import com.example.mvvmlibrary.bean.DiscussBeanItem
import com.example.mvvmlibrary.bean.RecordBean
import com.google.gson.Gson
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.stejx.ynw.ypgqrr.goxg.R
import net.app.base.image.ImageLoader
import net.talvomex.baidu.databinding.ActivityPostDetailBinding
import net.talvomex.baidu.ui.postDetail.adapter.DiscussAdapter
import net.talvomex.baidu.ui.postDetail.adapter.PostDetailAdapter
import net.talvomex.baidu.ui.postDetail.model.PostDetailModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import shared.core.support.data.local.settings.AppSettings

/**
 * A post ("POST_ITEM", its JSON) with its pictures and comments: follow its author, like it,
 * comment on it or, after tapping a comment, reply to that comment.
 */
class PostDetailActivity : BaseMVVMActivity<PostDetailModel>(R.layout.activity_post_detail, PostDetailModel::class.java),
    BaseConstruct, OnLoadMoreListener {
    lateinit var root: ActivityPostDetailBinding
    lateinit var post: RecordBean
    lateinit var discussAdapter: DiscussAdapter
    val discussList = ArrayList<DiscussBeanItem>()
    var page = 1
    /**
     * Empty for a comment on the post itself; it holds a comment id while replying and is cleared
     * after a successful send.
     */
    var parentId = ""
    /**
     * The last known follow state of the author, used to flip the label after a follow request
     * succeeds.
     */
    var isFocus = false
    private val likedIds = AppSettings.likedIdSet()

    override fun doSubClssEvent() {
        // The post must be parsed before initSubviews, which reads it throughout.
        post = Gson().fromJson(intent.getStringExtra("POST_ITEM"), RecordBean::class.java)
        initSubviews()
        observerData()
        // The author's user id is sent under parentId; the answer sets the follow label.
        mRealVM.getUserCenter(JSONObject().apply { put("parentId", post.userId) }, false)
        mRealVM.getCommentsList(comments())
    }

    private fun comments() = JSONObject().apply {
        put("page", page)
        put("rootId", post.id)
        put("limit", 10)
    }

    override fun initSubviews() {
        root = getTypedBinding<ActivityPostDetailBinding>()
        ImageLoader.load(post.ext.headUrl, root.imgFace, R.drawable.bg_default)
        root.txtTitle.text = post.nickName
        root.txtDes.text = post.createTime
        root.txtContent.text = post.content
        root.txtFav.text = post.zan.toString()
        root.imgFav.setBackgroundResource(if (likedIds.contains(post.id)) R.drawable.icon_like_sel else R.drawable.icon_like_def)
        root.rvImg.layoutManager = LinearLayoutManager(this)
        // A post without pictures gets an empty list.
        root.rvImg.adapter = PostDetailAdapter(post.pics ?: arrayListOf(), this)
        discussAdapter = DiscussAdapter(discussList, this)
        root.rvDiscuss.layoutManager = LinearLayoutManager(this)
        root.rvDiscuss.adapter = discussAdapter
        // Only load-more is enabled; the first page is fetched again only after a successful send.
        root.refreshLayout.setEnableRefresh(false)
        root.refreshLayout.setOnLoadMoreListener(this)
        root.txtFollow.setOnClickListener {
            // The same request is sent whether or not the author is followed; the result observer
            // flips isFocus.
            mRealVM.changeUserFocus(JSONObject().apply { put("id", post.userId) }, true)
        }
        root.imgFav.setOnClickListener {
            mRealVM.updateZan(JSONObject().apply {
                put("type", "3")
                // mode is chosen from the state at tap time; the set itself changes only when the
                // answer succeeds.
                put("mode", if (likedIds.contains(post.id)) "remove" else "update")
                put("id", post.id)
            })
        }
        root.sendButton.setOnClickListener {
            mRealVM.sendComment(JSONObject().apply {
                put("rootId", post.id)
                put("content", root.editContent.text.toString())
                // An empty parentId sends a top-level comment.
                put("parentId", parentId)
            })
        }
    }

    override fun observerData() {
        mRealVM.commentsListResult.observe(this) {
            if (it.code == StateEnum.SUCCESS.code) {
                discussList.clear()
                discussList.addAll(it.result.records)
                discussAdapter.notifyDataSetChanged()
                // Counts the comments loaded so far, for example 10 after the first page, not the
                // post's total.
                root.txtDiscuss.text = "${discussList.size}条评论"
            }
        }
        mRealVM.loadMoreResult.observe(this) {
            if (it.code == StateEnum.SUCCESS.code) {
                // An empty page steps page back, so the next pull asks for it again.
                if (it.result.records.isEmpty()) --page
                discussList.addAll(it.result.records)
                discussAdapter.notifyDataSetChanged()
                root.txtDiscuss.text = "${discussList.size}条评论"
            }
        }
        mRealVM.sendCommentResult.observe(this) {
            if (it.code == StateEnum.SUCCESS.code) {
                ToastHelper.showMessage(this, "评论成功")
                root.editContent.setText("")
                root.editContent.hint = "说点什么"
                parentId = ""
                // Paging restarts, so the reload fetches the first page again.
                page = 1
                mRealVM.getCommentsList(comments())
            }
        }
        mRealVM.userCenterResult.observe(this) {
            if (it.code == StateEnum.SUCCESS.code) showFocus(it.result.isFocus)
        }
        mRealVM.changeUserFocusResult.observe(this) {
            // Flips the known state; for example, 关注 becomes 已关注 after following.
            if (it.code == StateEnum.SUCCESS.code) showFocus(!isFocus)
        }
        mRealVM.zanResult.observe(this) {
            if (it.code == StateEnum.SUCCESS.code) {
                val count = root.txtFav.text.toString().toInt()
                // remove returns true when the post was liked, which both picks the branch and
                // unlikes it locally; a count of 0 stays 0 on unlike.
                if (likedIds.remove(post.id)) {
                    root.imgFav.setBackgroundResource(R.drawable.icon_like_def)
                    root.txtFav.text = maxOf(count - 1, 0).toString()
                } else {
                    likedIds.add(post.id)
                    root.imgFav.setBackgroundResource(R.drawable.icon_like_sel)
                    root.txtFav.text = (count + 1).toString()
                }
            }
        }
    }

    private fun showFocus(focus: Boolean) {
        isFocus = focus
        root.txtFollow.text = if (focus) "已关注" else "关注"
    }

    /** Type 4 names the comment tapped in the list: the next comment replies to it. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleMessage(eventLines: EventMessage<JSONObject>) {
        // Other event types are ignored; a null value leaves the reply target unchanged.
        if (eventLines.eventType == 4) {
            eventLines.value?.run {
                parentId = getString("id")
                root.editContent.hint = "回复 @ ${getString("nickName")}"
            }
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // page is advanced before the request; the observer steps it back if that page comes back
        // empty.
        page++
        mRealVM.loadMore(comments())
        refreshLayout.finishLoadMore(1000)
    }
}
