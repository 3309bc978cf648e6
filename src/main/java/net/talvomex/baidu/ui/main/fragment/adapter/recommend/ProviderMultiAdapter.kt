package net.talvomex.baidu.ui.main.fragment.adapter.recommend

import android.app.Activity
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import i.b.a.b.f.k.feedproviders.AttentionPostProvider
import i.b.a.b.f.k.feedproviders.AttentionTopicProvider
import i.b.a.b.f.k.feedproviders.BannerProvider
import i.b.a.b.f.k.feedproviders.DiscoveryPostProvider
import i.b.a.b.f.k.feedproviders.DiscoveryTopicProvider
import i.b.a.b.f.k.feedproviders.GuessVideoProvider
import i.b.a.b.f.k.feedproviders.HotVideoListProvider
import i.b.a.b.f.k.feedproviders.LeaderboardListProvider
import i.b.a.b.f.k.feedproviders.RecentVideoProvider
import i.b.a.b.f.k.feedproviders.VideoNewProvider

class ProviderMultiAdapter(private val activity: Activity, private var items: MutableList<JSONObject>)
    : BaseProviderMultiAdapter<JSONObject>(items) {
    override fun getItemType(data: List<JSONObject>, position: Int): Int {
        // "type" may arrive as a number or a numeric string. It is parsed as a double and
        // truncated, so 3.0 and "3" both give 3. A missing or non-numeric type throws
        // NumberFormatException.
        return java.lang.Double.parseDouble(data[position]!!.get("type").toString()).toInt()
    }
    /**
     * The providers are registered once, when the adapter is built. Each one handles the rows
     * whose type matches its own item type.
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
