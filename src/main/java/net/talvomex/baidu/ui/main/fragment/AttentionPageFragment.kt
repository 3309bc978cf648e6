/*
 * Fills one feed list from two independent requests. Followed topics become a single style-11 row
 * at the top, and posts from followed users become post rows through RecordDataHelper. records
 * holds every post loaded since the last refresh, and dataList holds the rows MultiAdapter reads
 * directly, so every change is followed by a notify call. page is the last page requested: refresh
 * resets it to 1 and load-more advances it.
 */
package net.talvomex.baidu.ui.main.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONObject
import com.example.mvvmlibrary.base.BaseConstruct
import com.example.mvvmlibrary.base.BaseMVVMFragment
import com.example.mvvmlibrary.base.StateEnum
import com.example.mvvmlibrary.bean.RecordBeanList
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.stejx.ynw.ypgqrr.goxg.R
import net.talvomex.baidu.databinding.FragmentAttentionPageBinding
import net.talvomex.baidu.ui.main.fragment.adapter.MultiAdapter
import net.talvomex.baidu.ui.main.fragment.helper.RecordDataHelper
import net.talvomex.baidu.ui.main.fragment.model.PostPageModel

/**
 * 关注: the topics the user follows (one style-11 row on top) and the posts of the users they follow.
 */
class AttentionPageFragment : BaseMVVMFragment<PostPageModel>(R.layout.fragment_attention_page, PostPageModel::class.java),
    BaseConstruct, OnRefreshLoadMoreListener {
    lateinit var root: FragmentAttentionPageBinding
    lateinit var multiAdapter: MultiAdapter
    /**
     * appendData compares this list's length with the number of post rows already shown to find
     * which records are new.
     */
    val records = RecordBeanList()
    /**
     * This is the same list object the adapter holds, so it is changed in place and never
     * replaced.
     */
    val dataList = ArrayList<JSONObject>()
    var page = 1

    companion object Factory {
        fun newInstance(bundle: Bundle?): AttentionPageFragment {
            val fragment = AttentionPageFragment()
            bundle?.let {
                fragment.arguments = it
            }
            return fragment
        }
    }

    /**
     * Views and the adapter must exist before the observers run, since every observer touches
     * multiAdapter.
     */
    override fun doSubEvent() {
        initSubviews()
        observerData()
        loadData()
    }

    override fun initSubviews() {
        root = getTypedBinding<FragmentAttentionPageBinding>()
        root.rvList.layoutManager = LinearLayoutManager(requireActivity())
        multiAdapter = MultiAdapter(dataList, requireActivity())
        root.rvList.adapter = multiAdapter
        root.refreshLayout.setOnRefreshLoadMoreListener(this)
    }

    private fun loadData() {
        mRealVM.getAttentionTopics(JSONObject())
        mRealVM.getAttentionInformationList(JSONObject().apply {
            put("page", page)
            put("limit", 10)
        })
    }

    override fun observerData() {
        mRealVM.attentionTopicLiveData.observe(this) {
            if (it.code == StateEnum.SUCCESS.code) {
                // Any earlier topic row is dropped first, so refreshes never stack a second one.
                // With no followed topics, the list has no topic row at all.
                dataList.removeAll { row -> row.getIntValue("style") == 11 }
                if (it.result.isNotEmpty()) {
                    // The row is inserted at index 0 so it sits above the posts; RecordDataHelper
                    // leaves it in place when it rebuilds the post rows.
                    dataList.add(0, JSONObject().apply {
                        put("style", 11)
                        put("data", it.result)
                    })
                }
                multiAdapter.notifyDataSetChanged()
            }
        }
        mRealVM.attentionLiveData.observe(this) {
            if (it.code == StateEnum.SUCCESS.code) {
                // A first page replaces records entirely; refreshData then swaps the post rows and
                // keeps the style-11 row.
                records.clear()
                records.addAll(it.result.records)
                RecordDataHelper.refreshData(records, dataList)
                multiAdapter.notifyDataSetChanged()
            }
        }
        mRealVM.moreAttentionLiveData.observe(this) {
            if (it.code == StateEnum.SUCCESS.code) {
                // An empty page rolls page back, so the next pull asks for it again.
                if (it.result.records.isEmpty()) {
                    --page
                    return@observe
                }
                records.addAll(it.result.records)
                // For example, with 10 records shown and 10 more appended, appendData skips the
                // first 10 and adds rows for the rest.
                RecordDataHelper.appendData(records, dataList)
                multiAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        loadData()
        // The spinner closes after a fixed second, not when the data arrives.
        refreshLayout.finishRefresh(1000)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // page is advanced before the request, so the query asks for the next page; from 1 it asks
        // for 2.
        page++
        mRealVM.getMoreAttentionInformationList(JSONObject().apply {
            put("page", page)
            put("limit", 10)
        })
        refreshLayout.finishLoadMore(1000)
    }
}
