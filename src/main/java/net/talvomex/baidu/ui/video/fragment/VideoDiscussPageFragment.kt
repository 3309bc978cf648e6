/*
 * Loads the comments of the album named by the "id" argument. It uses the view model's launchOnUI
 * and dataConvert, but keeps the results in the fragment's own list rather than in LiveData. page
 * is shared state: onLoadMore raises it before fetching, an empty later page lowers it again, and
 * a sent comment resets it to 1. DiscussAdapter renders each comment with its replies.
 */
package net.talvomex.baidu.ui.video.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.net.Repository
import app.net.SendCommentCall
import app.util.ToastHelper
import com.alibaba.fastjson.JSONObject
import com.example.mvvmlibrary.base.BaseConstruct
import com.example.mvvmlibrary.base.BaseLayoutViewModel
import com.example.mvvmlibrary.base.BaseMVVMFragment
import com.example.mvvmlibrary.base.StateEnum
import com.example.mvvmlibrary.bean.DiscussBean
import com.example.mvvmlibrary.bean.DiscussBeanItem
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.stejx.ynw.ypgqrr.goxg.R
import net.talvomex.baidu.databinding.FragmentVideoDiscussBinding
import net.talvomex.baidu.ui.postDetail.adapter.DiscussAdapter

/**
 * The video screen's comments tab: the album's comments in pages of 10, and a box that sends a
 * new one and reloads the first page.
 */
class VideoDiscussPageFragment : BaseMVVMFragment<BaseLayoutViewModel>(R.layout.fragment_video_discuss, BaseLayoutViewModel::class.java),
    BaseConstruct, OnLoadMoreListener {
    lateinit var root: FragmentVideoDiscussBinding
    lateinit var discussAdapter: DiscussAdapter
    val discussList = ArrayList<DiscussBeanItem>()
    /**
     * Id of the album whose comments are shown. With no "id" argument, the nullable toString gives
     * the text "null".
     */
    var rootId = ""
    /**
     * One-based number of the last requested page.
     */
    var page = 1

    companion object Factory {
        /**
         * The bundle becomes the fragment's arguments, so "id" is still there after recreation.
         */
        fun newInstance(bundle: Bundle?): VideoDiscussPageFragment {
            val fragment = VideoDiscussPageFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun doSubEvent() {
        initSubviews()
        observerData()
    }

    override fun initSubviews() {
        root = binding as FragmentVideoDiscussBinding
        rootId = arguments?.getString("id").toString()
        discussAdapter = DiscussAdapter(discussList, requireActivity())
        root.listView.layoutManager = LinearLayoutManager(requireActivity())
        root.listView.adapter = discussAdapter
        root.refreshLayout.setOnLoadMoreListener(this)
        root.sendButton.setOnClickListener {
            sendDiscuss()
        }
    }

    override fun observerData() {
        getDiscuss(false)
    }

    /** isMore=false replaces the list with the first page; true appends the next page. */
    fun getDiscuss(isMore: Boolean) {
        mRealVM.launchOnUI(false) {
            val json = JSONObject()
            // Each request asks for 10 comments of the current page; after two load-mores it sends
            // page 3 with limit 10.
            json["page"] = page
            json["rootId"] = rootId
            json["limit"] = 10
            val result = mRealVM.dataConvert(Repository.getCommentsList(json), DiscussBean::class.java)
            if (result.code == StateEnum.SUCCESS.code) {
                // The list is cleared only after a successful response, so a failed reload keeps
                // the old comments.
                if (!isMore) discussList.clear()
                discussList.addAll(result.result.records)
                discussAdapter.notifyDataSetChanged()
                // An empty page past the first rolls page back, so the next load-more asks for the
                // same page again. For example, page 3 comes back empty, page drops to 2, and the
                // next scroll retries 3.
                if (result.result.records.isEmpty() && page != 1) page--
            }
        }
    }

    fun sendDiscuss() {
        mRealVM.launchOnUI(false) {
            val json = JSONObject()
            json["rootId"] = rootId
            json["content"] = root.editContent.text.toString()
            // parentId is always empty in what this fragment sends.
            json["parentId"] = ""
            val result = SendCommentCall.call(json)
            if (result.code == StateEnum.SUCCESS.code) {
                ToastHelper.showMessage(requireActivity(), "评论成功")
                root.editContent.setText("")
                // After a successful send, the list restarts from page 1 and is replaced. Where
                // the new comment appears depends on the server's order.
                page = 1
                getDiscuss(false)
            } else {
                // A refused comment keeps the typed text and shows the server's message.
                ToastHelper.showMessage(requireActivity(), result.message)
            }
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The spinner closes after a fixed 1000 ms, whenever the request itself ends.
        refreshLayout.finishLoadMore(1000)
        page += 1
        getDiscuss(true)
    }
}
