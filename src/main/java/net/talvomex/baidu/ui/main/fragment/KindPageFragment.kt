/*
 * Shows a two-column grid of records filtered by a parent category, with a horizontal strip of
 * subcategories and a type/sort selector above it. The query state is shared by both request
 * builders: page, parentId, categoryId, type, payMode and order. Filter changes reset page to 1
 * and call loadPage, whose results replace the grid through getRecords. Pull-up load-more
 * increments page and calls loadRecords, whose results are appended through getMoreRecords.
 * doSubEvent wires views before observers because the observers use root and the adapters that
 * initSubviews assigns.
 */
package net.talvomex.baidu.ui.main.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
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
import net.talvomex.baidu.databinding.FragmentKindPageBinding
import net.talvomex.baidu.ui.main.fragment.adapter.KindsAdapter
import net.talvomex.baidu.ui.main.fragment.adapter.SecondLabelAdapter
import net.talvomex.baidu.ui.main.fragment.model.KindsPageModel
import net.talvomex.baidu.ui.main.fragment.view.CusLayoutManager
import net.talvomex.baidu.ui.main.view.TypeSelectView

class KindPageFragment : BaseMVVMFragment<KindsPageModel>(
    R.layout.fragment_kind_page,
    KindsPageModel::class.java
), BaseConstruct, ItemSelectListener<SecondCategoryBeanItem>, OnRefreshLoadMoreListener {

    companion object {
        /**
         * A null bundle leaves arguments unset, so initSubviews keeps parentId empty and type at
         * -1.
         */
        fun newInstance(bundle: Bundle?): KindPageFragment {
            return KindPageFragment().apply {
                if (bundle != null) {
                    arguments = bundle
                }
            }
        }
    }

    lateinit var root: FragmentKindPageBinding
    lateinit var kindsAdapter: KindsAdapter
    lateinit var cusLayoutManager: CusLayoutManager
    lateinit var secondLabelAdapter: SecondLabelAdapter
    /**
     * The adapters are built over these list instances. The observers change them in place and
     * notify, so they must not be reassigned.
     */
    val searchBean = SearchBean()
    val secondCategory = SecondCategoryBean()
    /**
     * page starts at 1. Every new query resets it to 1, and load-more increments it.
     */
    var page = 1
    var parentId = ""
    var categoryId = ""
    var type = -1
    var payMode = ""
    /**
     * order starts at 2. onTypeClick replaces it with any non-null sortOrder, or with -1 for code
     * 999.
     */
    var order = 2

    override fun doSubEvent() {
        initSubviews()
        observerData()
    }

    override fun initSubviews() {
        root = binding as FragmentKindPageBinding
        val extras = arguments
        if (extras != null) {
            // A missing "id" leaves parentId empty, and it is still sent as is in every request.
            parentId = extras.getString("id", "").toString()
            type = extras.getInt("type", -1)
        }
        root.rvMaybe.layoutManager = GridLayoutManager(requireActivity(), 2, GridLayoutManager.VERTICAL, false)
        root.refreshLayout.setOnRefreshLoadMoreListener(this)
        kindsAdapter = KindsAdapter(requireActivity(), searchBean)
        root.rvMaybe.adapter = kindsAdapter
        secondLabelAdapter = SecondLabelAdapter(secondCategory, this)
        cusLayoutManager = CusLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
        root.rvTop.layoutManager = cusLayoutManager
        root.rvTop.adapter = secondLabelAdapter
        // Example: typeCode 2 with a null sortOrder sets payMode to "2" and keeps order at 2, then
        // reloads from page 1.
        root.typeSelect.setupTypeList(
            requireActivity(),
            object : TypeSelectView.OnTypeClickListener {
                override fun onTypeClick(position: Int, typeCode: Int?, sortOrder: Int?) {
                    // A null sortOrder keeps the previous order.
                    sortOrder?.let {
                        order = it
                    }
                    // Codes 4 and 5 clear the pay mode but keep the order. Any unlisted code,
                    // including null, changes neither.
                    when (typeCode) {
                        1 -> payMode = "1"
                        2 -> payMode = "2"
                        3 -> payMode = "3"
                        4, 5 -> payMode = ""
                        // 999 clears both the pay mode and the order filter
                        999 -> {
                            payMode = ""
                            order = -1
                        }
                    }
                    // Resetting first keeps a filter change made after several load-mores from
                    // asking for a later page of the new query and replacing the grid with it.
                    page = 1
                    loadPage()
                }

            })
    }

    override fun observerData() {
        observeRecords()
        observeAppendedRecords()
        observeCategories()
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        // Both requests go out together. loadPage sends categoryId as it stands, because
        // observeCategories sets it only when the subcategory response arrives and does not
        // request records itself.
        loadSubCategories()
        loadPage()
    }

    fun loadSubCategories() {
        mRealVM.loadCategoryByParent(JSONObject().apply {
            put("parentId", parentId)
        })
    }

    fun observeCategories() {
        // A fixed entry built from constants is added ahead of the server results. On the first
        // emission it is therefore first(), the checked label, and the source of categoryId.
        mRealVM.getCategories().observe(this) {
            secondCategory.add(
                SecondCategoryBeanItem(
                    1, "", "", "", "", "", 1, 1, "全部", false
                )
            )
            secondCategory.addAll(it.result)
            if (secondCategory.isNotEmpty()) {
                secondCategory.first().apply {
                    isCheck = true
                }
                secondLabelAdapter.notifyDataSetChanged()
                categoryId = secondCategory.first().id
            }
        }
    }

    fun loadPage() {
        // The query is built from the current fields, with a fixed limit of 10 per page.
        mRealVM.loadData(JSONObject().apply {
            put("type", type)
            put("page", page)
            put("limit", 10)
            put("order", order)
            put("payMode", payMode)
            put("parentId", parentId)
            put("categoryId", categoryId)
        })
    }

    fun loadRecords(id: String) {
        // This sends the same fields as loadPage but through loadMore, so the response lands in
        // getMoreRecords and is appended instead of replacing the grid.
        mRealVM.loadMore(JSONObject().apply {
            put("type", type)
            put("page", page)
            put("limit", 10)
            put("order", order)
            put("payMode", payMode)
            put("parentId", parentId)
            put("categoryId", categoryId)
        })
    }

    fun observeRecords() {
        mRealVM.getRecords().observe(this) {
            // Clearing first makes each new query replace the grid rather than stack on it.
            searchBean.clear()
            Logger.logError(this, "data=${it.result}")
            searchBean.addAll(it.result.records)
            // noData is toggled only here, so appended pages never change it.
            if (searchBean.isEmpty()) {
                root.noData.visibility = View.VISIBLE
            } else {
                root.noData.visibility = View.GONE
            }
            kindsAdapter.notifyDataSetChanged()
        }
    }

    fun observeAppendedRecords() {
        mRealVM.getMoreRecords().observe(this) {
            searchBean.addAll(it.result.records)
            kindsAdapter.notifyDataSetChanged()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        loadPage()
        // finishRefresh(2000) ends the spinner after a fixed 2000 ms, whenever the response
        // arrives.
        refreshLayout.finishRefresh(2000)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Incrementing before the request makes a load-more from page 1 ask for page 2.
        page++
        loadRecords(parentId)
        refreshLayout.finishLoadMore(2000)
    }

    override fun onItemSelected(position: Int, data: SecondCategoryBeanItem) {
        // Scrolls the tapped label into view, then switches categoryId and reloads from page 1,
        // replacing the grid.
        cusLayoutManager.smoothScrollToPosition(root.rvTop, RecyclerView.State(), position)
        categoryId = data.id
        page = 1
        loadPage()
    }
}
