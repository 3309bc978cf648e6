/*
 * Hosts the search box and swaps a single container between the history fragment and a results
 * fragment. The search button, the keyboard's search action and type 9 events from the history
 * page all end up in showSearchResult or in posting the current text. currentFragment decides
 * which one happens: while history is showing, a new results fragment is built; otherwise a type
 * 10 EventMessage carrying the text is posted. doSubClssEvent must run initSubviews before
 * initFragments, because that is where the binding and historyFragment are assigned.
 */
package net.talvomex.baidu.ui.search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import app.util.EventMessage
import com.example.mvvmlibrary.base.BaseConstruct
import com.example.mvvmlibrary.base.BaseMVVMActivity
import com.stejx.ynw.ypgqrr.goxg.R
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import net.talvomex.baidu.databinding.ActivitySearchBinding
import net.talvomex.baidu.ui.search.fragment.SearchHistoryFragment
import net.talvomex.baidu.ui.search.fragment.SearchListFragment
import net.talvomex.baidu.ui.search.model.SearchPageModel
import org.greenrobot.eventbus.ThreadMode

class SearchActivity : BaseMVVMActivity<SearchPageModel>(R.layout.activity_search, SearchPageModel::class.java),
    BaseConstruct, TextWatcher {
    /**
     * Cast from the base class binding in initSubviews; touching it before then throws, because it
     * is lateinit.
     */
    lateinit var root: ActivitySearchBinding
    lateinit var historyFragment: SearchHistoryFragment
    /**
     * Tracks what fl_content should be holding. The search paths read it with an "is
     * SearchHistoryFragment" check to choose between opening results and posting the text.
     */
    lateinit var currentFragment: Fragment


    fun initFragments() {
        currentFragment = historyFragment
        switchFragment(historyFragment)
    }

    /**
     * Reads the keyword from the box at call time and passes it in the arguments. Every call
     * builds a new SearchListFragment, so a repeat search replaces the old results page instead of
     * reusing it.
     */
    fun showSearchResult() {
        val bundle = Bundle()
        bundle.putString("keyword",root.editContent.text.toString())
        currentFragment = SearchListFragment.newInstance(bundle)
        switchFragment(currentFragment)
    }
    fun switchFragment(frag:Fragment){
        // replace drops whatever fragment fl_content held. commit only schedules the transaction,
        // so the swap has not happened yet when this returns.
        supportFragmentManager.beginTransaction().replace(R.id.fl_content,frag).commit()
    }

    /**
     * Order matters: initFragments reads historyFragment, and switchFragment needs the view that
     * initSubviews sets up.
     */
    override fun doSubClssEvent() {
        initSubviews()
        observerData()
        initFragments()
    }

    override fun initSubviews() {
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.app_main_color)
            statusBarDarkFont(false)
            init()
        }
        root = binding as ActivitySearchBinding
        historyFragment = SearchHistoryFragment.newInstance(Bundle())
        root.clearButton.setOnClickListener {
            clearInput(it)
        }
        root.searchButton.setOnClickListener {
            onSearchClick(it)
        }
        root.editContent.addTextChangedListener(this)
        // The search action and IME_ACTION_UNSPECIFIED are both accepted. The second shares the
        // value 0 with IME_NULL, which a hardware Enter key sends. Returning true consumes the
        // action; any other action returns false so default handling goes on.
        root.editContent.setOnEditorActionListener { view, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                if (currentFragment is SearchHistoryFragment){
                    showSearchResult()
                }else {
                    EventBus.getDefault().post(EventMessage(10,root.editContent.text.toString()))
                }
                return@setOnEditorActionListener true
            }
            false
        }
    }

    private fun onSearchClick(view: View) {
        // With an empty box the button acts as a close control and finishes the activity, matching
        // the label that afterTextChanged sets.
        if (root.editContent.text.isEmpty()) {
            finish()
        }else {
            if (currentFragment is SearchHistoryFragment){
                showSearchResult()
            }else {
                EventBus.getDefault().post(EventMessage(10,root.editContent.text.toString()))
            }
        }
    }

    private fun clearInput(v: View) {
        root.editContent.text.clear()
    }

    override fun observerData() {

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    /**
     * Sets the button label from whether the box is empty, so it always reflects what
     * onSearchClick will do with the current text.
     */
    override fun afterTextChanged(s: Editable?) {
        if (s.toString().isEmpty()) {
            root.searchButton.text = "取消"
        } else {
            root.searchButton.text = "搜索"
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleMessage(eventLines: EventMessage<String>) {
        //历史或热门标签中选中的关键字
        if (eventLines.eventType == 9) {
            // setText also triggers afterTextChanged, so the button label updates before the
            // results page is built. The results page is rebuilt even if one is already showing.
            root.editContent.setText(eventLines.value as String)
            showSearchResult()
        }
    }
}
