/*
 * Reads the TopicBean parcelled under "OBJECT", fills the header with its image, title and note,
 * and embeds a PostPageFragment in fl_content below it.
 */
package net.talvomex.baidu.ui.topic

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.example.mvvmlibrary.base.BaseActivity
import com.example.mvvmlibrary.bean.TopicBean
import com.stejx.ynw.ypgqrr.goxg.R
import net.app.base.image.ImageLoader
import net.talvomex.baidu.databinding.ActivityTopicDetailBinding
import net.talvomex.baidu.ui.main.fragment.PostPageFragment

/**
 * A topic ("OBJECT", a TopicBean): its picture, title and note over the posts filed under it.
 */
class TopicDetailActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = DataBindingUtil.setContentView<ActivityTopicDetailBinding>(this, R.layout.activity_topic_detail)
        // The extra is required: without it, the !! throws and the screen does not open.
        val topic = intent.getParcelableExtra<TopicBean>("OBJECT")!!
        ImageLoader.load(topic.imgUrl, root.imgFace, R.drawable.bg_default)
        root.txtTitle.text = topic.title
        root.txtDes.text = topic.note
        // The fragment is added only on first creation. After recreation the fragment manager
        // restores the existing one, and adding again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fl_content, PostPageFragment.newInstance(Bundle().apply { putString("userId", topic.id) }))
                .commit()
        }
    }
}
