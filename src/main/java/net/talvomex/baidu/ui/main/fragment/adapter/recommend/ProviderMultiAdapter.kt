/*
 * Drives a mixed feed where each JSONObject's "type" field picks the provider that lays out that
 * row. The init block registers ten providers, each given the same activity. The framework asks
 * getItemType for each position and hands the row to the provider registered for that type, so
 * every "type" value in the list must match one of them.
 */
package net.talvomex.baidu.ui.main.fragment.adapter.recommend

import android.app.Activity
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import net.talvomex.baidu.ui.main.fragment.adapter.feedproviders.AttentionPostProvider
import net.talvomex.baidu.ui.main.fragment.adapter.feedproviders.AttentionTopicProvider
import net.talvomex.baidu.ui.main.fragment.adapter.feedproviders.BannerProvider
import net.talvomex.baidu.ui.main.fragment.adapter.feedproviders.DiscoveryPostProvider
import net.talvomex.baidu.ui.main.fragment.adapter.feedproviders.DiscoveryTopicProvider
import net.talvomex.baidu.ui.main.fragment.adapter.feedproviders.GuessVideoProvider
import net.talvomex.baidu.ui.main.fragment.adapter.feedproviders.HotVideoListProvider
import net.talvomex.baidu.ui.main.fragment.adapter.feedproviders.LeaderboardListProvider
import net.talvomex.baidu.ui.main.fragment.adapter.feedproviders.RecentVideoProvider
import net.talvomex.baidu.ui.main.fragment.adapter.feedproviders.VideoNewProvider

class ProviderMultiAdapter(private val activity: Activity, private var items: MutableList<JSONObject>)
    : BaseProviderMultiAdapter<JSONObject>(items) {
    override fun getItemType(data: List<JSONObject>, position: Int): Int {
        // Parsing through Double accepts 3, "3" and 3.0 alike as type 3, and a value such as 2.7
        // is cut to 2. A missing "type" becomes the string "null" and makes parseDouble throw
        // NumberFormatException.
        return java.lang.Double.parseDouble(data[position]!!.get("type").toString()).toInt()
    }
    /**
     * The init block runs at construction, so all providers are registered before the adapter is
     * bound to a RecyclerView.
     */
    init {
        addItemProvider(BannerProvider(activity))
        addItemProvider(RecentVideoProvider(activity))
        addItemProvider(HotVideoListProvider(activity))
        addItemProvider(LeaderboardListProvider(activity))
        addItemProvider(VideoNewProvider(activity))
        addItemProvider(GuessVideoProvider(activity))
        addItemProvider(AttentionTopicProvider(activity))
        addItemProvider(AttentionPostProvider(activity))
        addItemProvider(DiscoveryTopicProvider(activity))
        addItemProvider(DiscoveryPostProvider(activity))
    }
}
