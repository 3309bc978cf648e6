/*
 * Shows a paged three-column grid of records filtered by type, parent, sub-category, pay mode and
 * order, with a horizontal row of sub-category labels above it. Every filter change sets page back
 * to 1 and sends a JSON request through loadRecords; load more advances page and goes through
 * loadMoreRecords. Results come back through three view-model LiveData observers. These fill
 * searchBean and categoryBean in place, and the adapters hold those same objects. doSubEvent must
 * run initSubviews before observerData, because the observers write to root and to both adapters.
 */
package net.talvomex.baidu.ui.main.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback.item.ItemSelectListener
import app.util.Logger
import com.alibaba.fastjson.JSONObject
import com.example.mvvmlibrary.base.BaseConstruct
import com.example.mvvmlibrary.base.BaseMVVMFragment
import com.example.mvvmlibrary.base.BaseResult
import com.example.mvvmlibrary.bean.RecordsBean
import com.example.mvvmlibrary.bean.SearchBean
import com.example.mvvmlibrary.bean.SecondCategoryBean
import com.example.mvvmlibrary.bean.SecondCategoryBeanItem
import com.stejx.ynw.ypgqrr.goxg.R
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import net.talvomex.baidu.databinding.FragmentWallpaperPageBinding
import net.talvomex.baidu.ui.main.fragment.adapter.SecondLabelAdapter
import net.talvomex.baidu.ui.main.fragment.adapter.WelfareAdapter
import net.talvomex.baidu.ui.main.fragment.model.WelfareJiPageModel
import net.talvomex.baidu.ui.main.fragment.view.CusLayoutManager
import net.talvomex.baidu.ui.main.view.TypeSelectView

/**
 * Grid of records with a horizontal row of sub-category labels above it. The fragment listens for
 * label selection itself and also receives onRefresh and onLoadMore through OnRefreshLoadMoreListener.
 */
class WelfareJiPageFragment : BaseMVVMFragment<WelfareJiPageModel>(
    R.layout.fragment_wallpaper_page,
    WelfareJiPageModel::class.java
), BaseConstruct, OnRefreshLoadMoreListener,
    ItemSelectListener<SecondCategoryBeanItem>{


    lateinit var root: FragmentWallpaperPageBinding
    lateinit var welfareAdapter : WelfareAdapter
    lateinit var secondLabelAdapter: SecondLabelAdapter
    lateinit var cusLayoutManager : CusLayoutManager
    /**
     * Handed to WelfareAdapter and never reassigned, so clearing or appending here is what the
     * grid shows after notifyDataSetChanged.
     */
    val searchBean : SearchBean = SearchBean()
    /**
     * Shared with SecondLabelAdapter the same way; its first entry is the locally built label
     * added in onCategoriesResult.
     */
    val categoryBean : SecondCategoryBean = SecondCategoryBean()
    /**
     * Counts from 1. Any filter change sets it back to 1, and onLoadMore raises it before
     * requesting.
     */
    var page : Int = 1
    var parentId = ""
    var categoryId = ""
    /**
     * Comes from the "type" argument, and stays -1 when the argument is absent.
     */
    var type : Int = -1
    /**
     * Sent as is. The type tabs set "1" to "3", and tabs 999, 4 and 5 clear it to an empty string.
     */
    var payMode : String = ""
    /**
     * Starts at 2. Tab 999 forces it to -1; any other tab replaces it only when it passes a
     * non-null order.
     */
    var order : Int = 2

    companion object{
        /**
         * A null bundle leaves arguments unset, so initSubviews keeps parentId empty and type at
         * -1.
         */
        fun newInstance(bundle: Bundle?): WelfareJiPageFragment{
            val newFragment = WelfareJiPageFragment()
            if (bundle != null) {
                newFragment.arguments = bundle
            }
            return newFragment
        }
    }

    override fun initSubviews() {
        root = binding as FragmentWallpaperPageBinding
        arguments?.let {
            // A missing "id" key gives an empty parentId, which is still sent in every request.
            parentId = it.getString("id", "").toString()
            type = it.getInt("type",-1)
        }

        root.maybeList.layoutManager = GridLayoutManager(requireActivity(), 3, GridLayoutManager.VERTICAL, false)
        root.refreshLayout.setOnRefreshLoadMoreListener(this)
        welfareAdapter = WelfareAdapter(requireActivity(), searchBean)
        root.maybeList.adapter = welfareAdapter
        // The fragment is passed as the selection listener, so label taps arrive in
        // onItemSelected.
        secondLabelAdapter = SecondLabelAdapter(categoryBean, this)
        cusLayoutManager = CusLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL,false)
        root.topList.layoutManager = cusLayoutManager
        root.topList.adapter = secondLabelAdapter

        root.typeSelector
            .setupTypeList(requireActivity(), object : TypeSelectView.OnTypeClickListener {
                // order is applied first, so tab 999 always wins: onTypeClick(0, 999, 3) sets
                // order to 3 and then to -1, with payMode "". Types 4 and 5 clear payMode but keep
                // the given order. Any type not listed, null included, leaves payMode as it was.
                override fun onTypeClick(index: Int, type: Int?, order: Int?) {
                    order?.let {
                        this@WelfareJiPageFragment.order = it
                    }
                    when (type){
                        999 -> {
                            this@WelfareJiPageFragment.payMode = ""
                            this@WelfareJiPageFragment.order = -1
                        }
                        1 -> {
                            this@WelfareJiPageFragment.payMode = "1"
                        }
                        2 -> {
                            this@WelfareJiPageFragment.payMode = "2"
                        }
                        3 -> {
                            this@WelfareJiPageFragment.payMode = "3"
                        }
                        4 -> {
                            this@WelfareJiPageFragment.payMode = ""
                        }
                        5 -> {
                            this@WelfareJiPageFragment.payMode = ""
                        }
                    }
                    // A new filter starts from the first page, so onPageResult replaces the grid
                    // instead of appending.
                    page = 1
                    loadRecords()
                }
            })
    }

    override fun doSubEvent() {
        initSubviews()
        observerData()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        loadRecords()
        // The refresh header closes after a fixed 2000 ms delay, whether or not the response has
        // arrived.
        refreshLayout.finishRefresh(2000)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // page is raised before the request, so the request asks for the next page, and
        // onMoreResult appends that result.
        page++
        loadMoreRecords(parentId)
        // Load-more finishes on the same fixed 2000 ms delay as refresh.
        refreshLayout.finishLoadMore(2000)
    }

    override fun observerData() {
        observePageData()
        observeMoreData()
        observeCategories()
        // The first page is requested only after all three observers are registered.
        loadRecords()
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        // The label list is requested from here, separately from the first page load in
        // observerData.
        requestCategories()
    }

    private fun requestCategories(){
        mRealVM.getCategoryByParent(JSONObject().apply {
            put("parentId",parentId)
        })
    }

    private fun loadRecords(){
        // Ten records per page. The result arrives on recordData and goes to onPageResult, which
        // replaces the list.
        mRealVM.getData(JSONObject().apply {
            put("type",type)
            put("page",page)
            put("limit",10)
            put("order",order)
            put("payMode",payMode)
            put("parentId",parentId)
            put("categoryId",categoryId)
        })
    }


    /**
     * Sends the same keys as loadRecords, but through loadMore. The result arrives on moreRecords
     * and is appended; parentId is read from the field.
     */
    fun loadMoreRecords(parentId: String){
        mRealVM.loadMore(JSONObject().apply {
            put("type",type)
            put("page",page)
            put("limit",10)
            put("order",order)
            put("payMode",payMode)
            put("parentId",this@WelfareJiPageFragment.parentId)
            put("categoryId",categoryId)
        })
    }

    private fun observePageData() {
        // The fragment is the lifecycle owner, so results are delivered only while it is at least
        // started.
        mRealVM.recordData.observe(this) {
            onPageResult(it)
        }
    }
    private fun observeMoreData() {
        mRealVM.moreRecords.observe(this) {
            onMoreResult(it)
        }
    }

    private fun observeCategories() {
        mRealVM.secondCategoryList.observe(this) {
            onCategoriesResult(it)
        }
    }

    private fun onCategoriesResult(it: BaseResult<*>){
        // categoryBean is not cleared first, so each delivery appends a new local label and then
        // the server items after the existing ones.
        categoryBean.add(
            SecondCategoryBeanItem(
                1,"","","","",
            "",1,1,"全部", false
        ))
        // The cast is unchecked. If the result is not a collection, this throws
        // ClassCastException.
        categoryBean.addAll(it.result as Collection<SecondCategoryBeanItem>)
        // The add above makes this always true: the first label becomes checked, and its id
        // becomes the categoryId sent in later requests.
        if (categoryBean.isNotEmpty()){
            categoryBean[0].isCheck = true
            secondLabelAdapter.notifyDataSetChanged()
            categoryId = categoryBean[0].id
        }
    }

    private fun onPageResult(it: BaseResult<*>){
        // A page result replaces everything. The empty view shows only when this page has no
        // records.
        searchBean.clear()
        Logger.logError(this, "data=${it.result}")
        searchBean.addAll((it.result as RecordsBean).records)
        if (searchBean.isEmpty()){
            root.noDataView.visibility = View.VISIBLE
        } else {
            root.noDataView.visibility = View.GONE
        }
        welfareAdapter.notifyDataSetChanged()
    }
    private fun onMoreResult(it: BaseResult<*>) {
        // Appends without clearing, so an empty extra page keeps the current rows and leaves the
        // empty view hidden.
        searchBean.addAll((it.result as RecordsBean).records)
        welfareAdapter.notifyDataSetChanged()
        if (searchBean.isEmpty()){
            root.noDataView.visibility = View.VISIBLE
        } else {
            root.noDataView.visibility = View.GONE
        }
    }

    override fun onItemSelected(position: Int, data: SecondCategoryBeanItem) {
        // Scrolls the tapped label into view, using a fresh State because the layout manager call
        // requires one.
        cusLayoutManager.smoothScrollToPosition(root.topList, RecyclerView.State(),position)
        // The category changes and the list starts again at page 1; payMode and order stay as the
        // type tabs last set them.
        categoryId = data.id
        page = 1
        loadRecords()
    }
}
