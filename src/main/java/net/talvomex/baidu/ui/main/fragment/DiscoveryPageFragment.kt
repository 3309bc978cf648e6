/*
 * Builds the discovery feed: one topic row followed by post rows, all rendered by MultiAdapter
 * from dataList. Loading is chained. doSubEvent asks for topics; a successful topic reply adds a
 * style-10 row and then asks for the first page of posts. Post replies pass through
 * RecordDataHelper into dataList. Load-more raises page and appends, and an empty or failed page
 * lowers page again. Refresh clears dataList and restarts the chain from topics.
 */
package net.talvomex.baidu.ui.main.fragment

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.example.mvvmlibrary.base.BaseConstruct
import com.example.mvvmlibrary.base.BaseMVVMFragment
import com.example.mvvmlibrary.base.StateEnum
import com.example.mvvmlibrary.bean.RecordBeanList
import com.example.mvvmlibrary.bean.TopicBean
import com.example.mvvmlibrary.bean.TopicBeans
import com.stejx.ynw.ypgqrr.goxg.R
import app.util.Logger
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import net.talvomex.baidu.databinding.FragmentDiscoveryPageBinding
import net.talvomex.baidu.ui.main.fragment.adapter.MultiAdapter
import net.talvomex.baidu.ui.main.fragment.helper.RecordDataHelper
import net.talvomex.baidu.ui.main.fragment.model.DiscoveryPageModel

/**
 * 发现
 */
class DiscoveryPageFragment : BaseMVVMFragment<DiscoveryPageModel>(R.layout.fragment_discovery_page, DiscoveryPageModel::class.java), BaseConstruct,OnRefreshLoadMoreListener {
    lateinit var root: FragmentDiscoveryPageBinding
    /**
     * Put into the style-10 row as its "data", so its contents are what that row shows.
     */
    val topicBeans= TopicBeans()
    val recordBeans= RecordBeanList()
    lateinit var multiAdapter: MultiAdapter
    /**
     * The rows MultiAdapter renders, one JSONObject each; RecordDataHelper fills it from
     * recordBeans.
     */
    val dataList= ArrayList<JSONObject>()
    /**
     * One-based page number for post requests only; topics are not paged.
     */
    var page=1

    companion object Factory{
        fun newInstance(bundle: Bundle?):DiscoveryPageFragment{
            val fragment=DiscoveryPageFragment()
            bundle?.let {
                fragment.arguments=it
            }
            return fragment
        }
    }
    override fun doSubEvent() {
        initSubviews()
        observerData()
        Logger.logError(this,"doSubEventdoSubEventdoSubEventdoSubEvent")
        loadTopics()
    }

    /**
     * 主题列表
     */
    private fun loadTopics(){
        mRealVM.loadTopics(JSONObject())
    }
    /**
     * 后台更新了资讯列表
     */
    private fun observeRefreshedPosts(){
        // Only a success code is handled. The first page replaces recordBeans, and both lists then
        // go to RecordDataHelper.refreshData.
        mRealVM.getInformationList().observe(this, Observer {
           if(it.code==StateEnum.SUCCESS.code){
               recordBeans.clear()
               recordBeans.addAll(it.result.records)
               RecordDataHelper.refreshData(recordBeans,dataList)
               multiAdapter.notifyDataSetChanged()
           }
        })
    }
    /**
     * 加载资讯列表
     */
    private fun loadPosts(){
        mRealVM.loadInformationList(JSONObject().apply {
            put("page",page)
            put("type",1)
            put("limit",10)
        })
    }

    /**
     * 后台更新了主题列表
     */
    private fun observeTopics(){
        mRealVM.getTopics().observe(this, Observer {
           if(it.code==StateEnum.SUCCESS.code){
               topicBeans.clear()
               topicBeans.addAll(it.result)
               // A blank TopicBean follows the server topics, so the topic row always has at least
               // one item, even when the result is empty.
               topicBeans.add(TopicBean("","","","","","", 0
                   ,0,"",0,false))
               multiAdapter.addRow(JSONObject().apply {
                   put("style",10)
                   put("data",topicBeans)
               })
               multiAdapter.notifyDataSetChanged()
               // Posts are requested only after topics succeed, so a failed topic reply leaves the
               // feed without posts.
               loadPosts()
           }
        })
    }

    private fun loadMorePosts(){
        mRealVM.loadMoreInformationList(JSONObject().apply {
            put("page",page)
            put("type",1)
            put("limit",10)
        })
    }
    private fun observeMorePosts(){
        mRealVM.getMoreInformationList().observe(this, Observer {
            if(it.code==StateEnum.SUCCESS.code){
                // Lowering page lets the next pull ask for the same page again: if page 3 comes
                // back empty, page returns to 2 and the next onLoadMore asks for 3.
                if(it.result.records==null||it.result.records.isEmpty()){
                    --page
                    return@Observer
                }
                // New records join the existing ones, and RecordDataHelper.appendData extends
                // dataList from them.
                recordBeans.addAll(it.result.records)
                RecordDataHelper.appendData(recordBeans,dataList)
                multiAdapter.notifyDataSetChanged()
            }else{
                // A failed page is asked for again on the next pull.
                --page
            }
        })
    }

    override fun observerData() {
        observeRefreshedPosts()
        observeTopics()
        observeMorePosts()
    }
   override fun initSubviews() {
        root=getTypedBinding<FragmentDiscoveryPageBinding>()
        root.postRecyclerView.layoutManager=LinearLayoutManager(requireActivity(),LinearLayoutManager.VERTICAL,false)
        //设置各区域间的间隔
        root.postRecyclerView.addItemDecoration(object :RecyclerView.ItemDecoration(){
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                // Leaves a 40 px gap under every row, topic row included.
                outRect.bottom=40
            }
        })
        multiAdapter= MultiAdapter(dataList,requireActivity())
        root.postRecyclerView.adapter=multiAdapter
        root.refreshLayout.setOnRefreshLoadMoreListener(this)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Raised before the request; observeMorePosts lowers it again on an empty or failed reply.
        page++
        loadMorePosts()
        refreshLayout.finishLoadMore(1000)
    }
    override fun onRefresh(refreshLayout: RefreshLayout) {
        page=1
        // The list goes blank at once and stays blank until topics return; recordBeans is cleared
        // later, by the refreshed-posts observer.
        dataList.clear()
        multiAdapter.notifyDataSetChanged()
        loadTopics()
        refreshLayout.finishRefresh(1000)
    }
}
