/*
 * Shows a paged list of comic records for one parent category, with a horizontal strip of
 * second-level categories and a type selector above it. The arguments supply parentId and type.
 * The chosen category, pay mode, sort order and page number live in fields and go out with every
 * request through the view model. reloadRecords asks for a first page, and its result replaces
 * searchBean; loadRecords asks for a further page, and its result is appended. The adapters are
 * built over the same collections the observers fill, so notifyDataSetChanged redraws them. The
 * observers and loads use the lateinit binding and adapters, so initSubviews has to run first.
 */
package net.talvomex.baidu.ui.main.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.example.mvvmlibrary.base.BaseConstruct
import com.example.mvvmlibrary.base.BaseMVVMFragment
import com.example.mvvmlibrary.bean.SearchBean
import com.example.mvvmlibrary.bean.SecondCategoryBean
import com.example.mvvmlibrary.bean.SecondCategoryBeanItem
import com.stejx.ynw.ypgqrr.goxg.R
import app.callback.item.ItemSelectListener
import app.util.Logger
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import net.talvomex.baidu.databinding.FragmentComicsPageBinding
import net.talvomex.baidu.ui.main.fragment.adapter.ComicsAdapter
import net.talvomex.baidu.ui.main.fragment.adapter.SecondLabelAdapter
import net.talvomex.baidu.ui.main.fragment.model.KindsPageModel
import net.talvomex.baidu.ui.main.fragment.view.CusLayoutManager
import net.talvomex.baidu.ui.main.view.TypeSelectView

/**
 * 漫画
 */
class ComicsPageFragment : BaseMVVMFragment<KindsPageModel>(R.layout.fragment_comics_page, KindsPageModel::class.java), BaseConstruct,OnRefreshLoadMoreListener, ItemSelectListener<SecondCategoryBeanItem> {
    lateinit var root: FragmentComicsPageBinding
    lateinit var comicsAdapter: ComicsAdapter
    lateinit var secondLabelAdapter: SecondLabelAdapter
    lateinit var cusLayoutManager:CusLayoutManager
    /**
     * Filled in place by both record observers and given to ComicsAdapter at construction, so the
     * field stays a val and only its contents change.
     */
    val searchBean= SearchBean()
    /**
     * Holds a locally built "全部" entry first, followed by the server's categories;
     * SecondLabelAdapter is built over it.
     */
    val secondCategory=SecondCategoryBean()
    /**
     * One-based page number; it goes back to 1 on a filter change, refresh or category pick, and
     * onLoadMore raises it before asking for more.
     */
    var page=1
    var parentId=""
    var categoryId=""//第二个分类Id
    /**
     * Stays -1 when the arguments carry no "type".
     */
    var type=-1
    var payMode=""//付费类型
    /**
     * Starts at 3, is replaced by any sortOrder from the type selector, and becomes -1 for
     * typeCode 999.
     */
    var order=3
    companion object Factory{
        /**
         * A null bundle leaves arguments unset, so initSubviews keeps parentId "" and type -1.
         */
        fun newInstance(bundle: Bundle?): ComicsPageFragment {
            val fragment=ComicsPageFragment()
            bundle?.let {
                fragment.arguments=it
            }
            return fragment
        }
    }

    override fun initSubviews() {
        root=getTypedBinding<FragmentComicsPageBinding>()
        arguments?.let {
            // Missing keys fall back to "" and -1, the same values the fields start with.
            parentId=it.getString("id","").toString()
            type=it.getInt("type",-1)
        }
        root.maybeRecyclerView.layoutManager=LinearLayoutManager(requireActivity(),LinearLayoutManager.VERTICAL,false)
        root.refreshLayout.setOnRefreshLoadMoreListener(this)
        comicsAdapter= ComicsAdapter(requireActivity(),searchBean)
        root.maybeRecyclerView.adapter=comicsAdapter
        secondLabelAdapter= SecondLabelAdapter(secondCategory,this)
        cusLayoutManager=CusLayoutManager(requireActivity(),LinearLayoutManager.HORIZONTAL,false)
        root.topRecyclerView.layoutManager=cusLayoutManager
        root.topRecyclerView.adapter=secondLabelAdapter
        //开始筛选
        root.typeSelectView.setupTypeList(requireActivity(),object :TypeSelectView.OnTypeClickListener{
            // The sort order is applied first, so code 999 can override it: onTypeClick(0, 999, 2)
            // sets order to 2, then to -1, and clears payMode.
            override fun onTypeClick(index: Int, typeCode: Int?, sortOrder: Int?) {
                sortOrder?.let {
                    order=it
                }
                // Codes 1 to 3 become payMode "1" to "3", and 4 and 5 clear it; a null or other
                // code leaves payMode as it was but still reloads.
                when (typeCode) {
                    1 -> {
                        payMode="1"
                    }
                    2 -> {
                        payMode="2"
                    }
                    3 -> {
                        payMode="3"
                    }
                    4 -> {
                        payMode=""
                    }
                    5 -> {
                        payMode=""
                    }
                    999 -> {
                        payMode=""
                        order=-1
                    }
                }
                // Any selection restarts at page 1 and replaces the list instead of appending to
                // it.
                page=1
                reloadRecords()
            }
        })
    }

    /**
     * 加载全部分类结果
     */
    private fun observeCategories(){
        // The "全部" item is added before the server list, so it is the one checked, and its id
        // becomes the initial categoryId.
        mRealVM.getCategories().observe(this, Observer {
            //主动构建一个数据
            secondCategory.add(SecondCategoryBeanItem(1, "", "", "", "", "", 1,1
                ,"全部",false))
            secondCategory.addAll(it.result)
            if(secondCategory.isNotEmpty()){
                secondCategory.first().isCheck=true
                secondLabelAdapter.notifyDataSetChanged()
                categoryId=secondCategory.first().id
            }
        })
    }

    /**
     * observed refreshedRecords
     */
    private fun observeRefreshedRecords(){
        // Clearing before adding leaves only the newest first page; the empty view is then shown
        // or hidden by the resulting size.
        mRealVM.getRecords().observe(this, Observer {
            searchBean.clear()
            Logger.logError(this ,"data=${it.result}")
            searchBean.addAll(it.result.records)
            if(searchBean.isEmpty()){
                root.noDataView.visibility= View.VISIBLE
            }else{
                root.noDataView.visibility= View.GONE
            }
            comicsAdapter.notifyDataSetChanged()
        })
    }

    /**
     * observed appendedRecords
     */
    private fun observeAppendedRecords(){
        // New records are added after the existing ones, and the empty view is checked against the
        // combined list.
        mRealVM.getMoreRecords().observe(this, Observer {
            searchBean.addAll(it.result.records)
            comicsAdapter.notifyDataSetChanged()
            if(searchBean.isEmpty()){
                root.noDataView.visibility= View.VISIBLE
            }else{
                root.noDataView.visibility= View.GONE
            }
        })
    }
    override fun doSubEvent() {
        initSubviews()
        observerData()
    }

    private fun loadCategories(){
        mRealVM.loadCategoryByParent(JSONObject().apply {
            put("parentId",parentId)
        })
    }

    /**
     * Sends the same filter fields as reloadRecords, but through loadMore, so the reply reaches
     * the getMoreRecords observer and is appended.
     */
    private fun loadRecords(data:String){
        mRealVM.loadMore(JSONObject().apply {
            put("type",type)
            put("page",page)
            put("limit",10)
            put("order",order)
            put("payMode",payMode)
            put("parentId",parentId)
            put("categoryId",categoryId)//第二个分类Id
        })
    }
    private fun reloadRecords(){
        mRealVM.loadData(JSONObject().apply {
            put("type",type)
            put("page",page)
            put("limit",10)
            put("order",order)
            put("payMode",payMode)
            put("parentId",parentId)
            put("categoryId",categoryId)//第二个分类Id
        })
    }

    /**
     * The first data load happens here: categories and page 1 of the records are requested
     * together.
     */
    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        loadCategories()
        reloadRecords()
    }
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        page++
        loadRecords(parentId)
        // The footer closes after a fixed 2000 ms rather than when the response arrives.
        refreshLayout.finishLoadMore(2000)
    }
    override fun onRefresh(refreshLayout: RefreshLayout) {
        page=1
        reloadRecords()
        refreshLayout.finishRefresh(2000)
    }

    override fun observerData() {
        observeRefreshedRecords()
        observeAppendedRecords()
        observeCategories()
    }

    override fun onItemSelected(index: Int, data: SecondCategoryBeanItem) {
        // Scrolls the strip to the tapped index, then makes that item's id the category filter and
        // reloads from page 1.
        cusLayoutManager.smoothScrollToPosition(root.topRecyclerView,RecyclerView.State(),index)
        categoryId=data.id
        page=1
        reloadRecords()
    }
}
