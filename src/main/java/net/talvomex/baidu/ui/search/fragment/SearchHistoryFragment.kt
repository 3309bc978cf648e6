/*
 * Shows three things: saved search history as wrapping chips, hot tags taken from a stored config
 * JSON, and a vertical video list filled from the view model. Tapping a history or hot label posts
 * a type 9 EventMessage with the label text. It then adds the text to historySet and saves the
 * whole set as JSON under the "history" prefs key. Video data flows from fetchData, called on lazy
 * init, through getRandList and the searchResult observer into searchBean, and the adapter is then
 * refreshed. doSubEvent sets up views before the observer, so videoListAdapter exists when results
 * arrive.
 */
package net.talvomex.baidu.ui.search.fragment

import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback.item.ItemSelectListener
import app.util.EventMessage
import app.util.PrefsHelper
import com.alibaba.fastjson.JSONObject
import com.example.mvvmlibrary.base.BaseConstruct
import com.example.mvvmlibrary.base.BaseMVVMFragment
import com.example.mvvmlibrary.base.BaseResult
import com.example.mvvmlibrary.base.StateEnum
import com.example.mvvmlibrary.bean.SearchBean
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.stejx.ynw.ypgqrr.goxg.R
import com.alibaba.fastjson.JSON
import org.greenrobot.eventbus.EventBus
import net.talvomex.baidu.databinding.FragmentSearchHistoryBinding
import net.talvomex.baidu.ui.search.fragment.adapter.HotLabelAdapter
import net.talvomex.baidu.ui.search.fragment.adapter.LabelAdapter
import net.talvomex.baidu.ui.search.fragment.adapter.VideoListAdapter
import net.talvomex.baidu.ui.search.fragment.model.SearchHistoryModel

/**
 * 搜索历史或者热门搜索内容
 */
class SearchHistoryFragment : BaseMVVMFragment<SearchHistoryModel>(R.layout.fragment_search_history, SearchHistoryModel::class.java), BaseConstruct,
    ItemSelectListener<String>{
    lateinit var root:FragmentSearchHistoryBinding
    lateinit var labelAdapter:LabelAdapter
    lateinit var hotLabelAdapter:HotLabelAdapter
    lateinit var videoListAdapter: VideoListAdapter
    /**
     * The deduplicated set that gets saved. Because it is a HashSet, the saved JSON array follows
     * the set's iteration order, not the order of selection.
     */
    val historySet = HashSet<String>()
    /**
     * Backs LabelAdapter, so it holds exactly the chips shown. It is filled only in loadHistory.
     */
    val historyList = ArrayList<String>()         //搜索历史
    val hotTags = ArrayList<String>()             //热门标签
    val searchBean = SearchBean()     //搜索结果
    private var page = 1
    private var keyword = ""
    companion object FACTORY{
        fun newInstance(bundle:Bundle?):SearchHistoryFragment{
            val fragment = SearchHistoryFragment()
            // A null bundle leaves arguments unset rather than empty.
            if (bundle!=null){
                fragment.arguments = bundle
            }
            return fragment
        }
    }


    override fun doSubEvent() {
        initSubviews()
        observerData()
    }

    override fun initSubviews() {
        root = binding as FragmentSearchHistoryBinding
        loadHistory()
        loadHotTags()
        root.apply {
            clearButton.setOnClickListener {
                onClearHistoryClick(it)
            }
            videoRecycler.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL,false)
            videoRecycler.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // Adds 40 raw pixels, not dp, below every video row, so the gap's visual size
                    // changes with screen density.
                    outRect.bottom = 40
                }
            })
            videoListAdapter = VideoListAdapter(requireActivity(), searchBean)
            videoRecycler.adapter = videoListAdapter
        }


    }

    fun loadHistory(){
        // An empty string means nothing is stored yet, and parsing is skipped. Otherwise each
        // array element is turned into a String with toString and added in stored order.
        val history = PrefsHelper.getFromNamed("history", "history", "")
        if (!TextUtils.isEmpty(history)){
            JSON.parseArray(history).forEach{
                historyList.add(it.toString())
            }
            //去重插入
            historySet.addAll(historyList.distinct())
        }

        // The title, chips and clear button are shown or hidden together, so the history section
        // never appears half-shown.
        if(historyList.isEmpty()){
            //数据为空，不显示历史分区
            root.apply {
                historyRecycler.visibility = View.GONE
                historyTitle.visibility = View.GONE
                clearButton.visibility = View.GONE      //隐藏历史分区
            }

        }else{
            //数据不为空
            root.apply {
                historyRecycler.visibility = View.VISIBLE
                historyTitle.visibility = View.VISIBLE
                clearButton.visibility = View.VISIBLE
            }
        }
        // Lays chips out in rows from left to right, wrapping to a new line when a row is full.
        val manager = FlexboxLayoutManager(context)
        manager.setFlexDirection(FlexDirection.ROW)
        manager.setJustifyContent(JustifyContent.FLEX_START)
        manager.setFlexWrap(FlexWrap.WRAP)
        root.historyRecycler.layoutManager = manager
        labelAdapter = LabelAdapter(historyList,object : ItemSelectListener<String>{
            override fun onItemSelected(
                pos: Int,
                data: String
            ) {
                //搜索关键字，直接替换搜索框文字
                EventBus.getDefault().post(EventMessage(9,data))
                // Only the set and the stored JSON change here. historyList, and so the chips on
                // screen, stay as loaded. Example: stored ["a","b"], tap "c" → the set becomes
                // {a,b,c} and that set is written back, pretty-printed because of the true flag.
                historySet.add(data)
                val json = JSON.toJSONString(historySet.toList(), true)
                    PrefsHelper.putValueNamed("history", "history", json)
            }
        })
        root.historyRecycler.adapter = labelAdapter

    }

    fun loadHotTags(){
        // Expects an object whose "searchTags" value is a comma-separated string. For example,
        // "x,y,z" gives three tags in that order. With no stored config the adapter is still
        // attached, just with an empty list.
        val config = PrefsHelper.getFromNamed("config", "config", "")
        if (!TextUtils.isEmpty(config)){
            val jsonObject = JSON.parseObject(config)
            val list = jsonObject.getString("searchTags").split(",")
            list.forEach {
                hotTags.add(it)
            }
        }
        root.hotRecycler.layoutManager = LinearLayoutManager(requireActivity(),LinearLayoutManager.VERTICAL,false)
        hotLabelAdapter = HotLabelAdapter(hotTags,object : ItemSelectListener<String>{
            override fun onItemSelected(
                pos: Int,
                data: String
            ) {
                // Same path as a history chip: the activity receives type 9 and runs the search,
                // and the tag is added to the saved history.
                EventBus.getDefault().post(EventMessage(9,data))
                historySet.add(data)
                val json = JSON.toJSONString(historySet.toList(), true)
                PrefsHelper.putValueNamed("history", "history", json)

            }
        })
        root.hotRecycler.adapter = hotLabelAdapter

    }

    private fun onClearHistoryClick(itemView: View){
        // Overwrites storage with an empty JSON array and empties the set, then hides the history
        // section. historyList itself is left as it was.
        PrefsHelper.putValueNamed("history", "history", JSON.toJSONString(ArrayList<String>(), true))
        historySet.clear()
        root.apply {
            historyRecycler.visibility = View.GONE
            historyTitle.visibility = View.GONE
            clearButton.visibility = View.GONE      //隐藏历史分区
        }
    }

    override fun observerData() {
        observeSearchResult()
    }


    override fun onItemSelected(pos: Int, data: String) {

    }
    fun observeSearchResult() {
        mRealVM.apply {
            searchResult.observe(this@SearchHistoryFragment) {
                onResultLoaded(it)
            }
        }
    }

    private fun onResultLoaded(
        result: BaseResult<*>
    ) {
        // Anything other than the success code is ignored. Successful results are appended to
        // searchBean, so repeated fetches add to the list rather than replace it.
        if (result.code == StateEnum.SUCCESS.code) {
            searchBean.addAll(result.result as Collection<Nothing>)
            videoListAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Fetching waits for the first lazy display. The data arrives through the observeSearchResult
     * observer set up in observerData.
     */
    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        fetchData()
    }

    fun fetchData(){
        // Sends an empty JSONObject as the request parameters.
        mRealVM.getRandList(JSONObject()  );
    }
}
