/*
 * Loads all topic categories once, shows them in the left list and mirrors the selected category's
 * topics in the right list. Both adapters are built over the activity's own lists, so every update
 * clears and refills those lists in place and then notifies. The activity is the left adapter's
 * ItemSelectListener, and after each successful load it selects the first category in code.
 */
package net.talvomex.baidu.ui.topic

import androidx.recyclerview.widget.LinearLayoutManager
import app.callback.item.ItemSelectListener
import com.alibaba.fastjson.JSONObject
import com.example.mvvmlibrary.base.BaseConstruct
import com.example.mvvmlibrary.base.BaseMVVMActivity
import com.example.mvvmlibrary.base.StateEnum
import com.example.mvvmlibrary.bean.TopicBean
import com.example.mvvmlibrary.bean.TopicListItem
import com.stejx.ynw.ypgqrr.goxg.R
import net.talvomex.baidu.databinding.ActivityTopicBinding
import net.talvomex.baidu.ui.topic.adapter.TopicLeftAdapter
import net.talvomex.baidu.ui.topic.adapter.TopicRightAdapter
import net.talvomex.baidu.ui.topic.model.TopicModel

/**
 * 话题: the categories on the left, the topics of the selected one on the right, each with its
 * follow button.
 */
class TopicActivity : BaseMVVMActivity<TopicModel>(R.layout.activity_topic, TopicModel::class.java), BaseConstruct,
    ItemSelectListener<TopicListItem> {
    lateinit var root: ActivityTopicBinding
    /**
     * Shared with leftAdapter; each item's isCheck marks the highlighted row.
     */
    val categories = ArrayList<TopicListItem>()
    val topics = ArrayList<TopicBean>()
    lateinit var leftAdapter: TopicLeftAdapter
    lateinit var rightAdapter: TopicRightAdapter

    override fun doSubClssEvent() {
        initSubviews()
        observerData()
        mRealVM.getTopicCategory(JSONObject())
    }

    override fun initSubviews() {
        root = getTypedBinding<ActivityTopicBinding>()
        root.rvLeft.layoutManager = LinearLayoutManager(this)
        leftAdapter = TopicLeftAdapter(categories, this)
        root.rvLeft.adapter = leftAdapter
        root.rvRight.layoutManager = LinearLayoutManager(this)
        rightAdapter = TopicRightAdapter(topics, this)
        root.rvRight.adapter = rightAdapter
    }

    override fun observerData() {
        mRealVM.topicCategory.observe(this) {
            // An empty category list is ignored and the old lists stay as they were. That check is
            // needed because the code below reads element 0.
            if (it.code == StateEnum.SUCCESS.code && it.result.isNotEmpty()) {
                categories.clear()
                categories.addAll(it.result)
                // The first category is marked and its topics shown directly, since no tap has
                // happened yet.
                categories[0].isCheck = true
                leftAdapter.notifyDataSetChanged()
                onItemSelected(0, categories[0])
            }
        }
    }

    override fun onItemSelected(position: Int, item: TopicListItem) {
        // The right list is a copy of the category's topicList and is replaced whole on every
        // selection.
        topics.clear()
        topics.addAll(item.topicList)
        rightAdapter.notifyDataSetChanged()
    }
}
