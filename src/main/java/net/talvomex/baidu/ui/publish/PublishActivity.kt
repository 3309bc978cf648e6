/*
 * Collects a post's text, the picked image paths and the checked topics, and hands them to
 * PublishModel. The start order matters: the binding and the adapter are created first, then the
 * observers are attached, then the topic list is requested. The topic result fills flTopic with
 * one CheckBox per topic, each carrying the topic's id in its tag. The publish button reads those
 * tags back, and a successful publish result shows a toast and closes the screen.
 */
package net.talvomex.baidu.ui.publish

import android.widget.CheckBox
import androidx.recyclerview.widget.GridLayoutManager
import app.util.GlideImageEngine
import app.util.ToastHelper
import com.alibaba.fastjson.JSONObject
import com.example.mvvmlibrary.base.BaseConstruct
import com.example.mvvmlibrary.base.BaseMVVMActivity
import com.example.mvvmlibrary.base.StateEnum
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.stejx.ynw.ypgqrr.goxg.R
import net.talvomex.baidu.databinding.ActivityPublishBinding
import net.talvomex.baidu.ui.main.fragment.adapter.PostImageAdapter
import net.talvomex.baidu.ui.publish.model.PublishModel
import java.io.File

/**
 * 发布: a post's text, up to nine pictures from the gallery and the topics it is filed under.
 */
class PublishActivity : BaseMVVMActivity<PublishModel>(R.layout.activity_publish, PublishModel::class.java), BaseConstruct {
    lateinit var root: ActivityPublishBinding
    /**
     * Local file paths of the chosen images. This list is imageAdapter's data, so it is changed in
     * place and then notified, never reassigned.
     */
    val pics = ArrayList<String>()
    lateinit var imageAdapter: PostImageAdapter

    override fun doSubClssEvent() {
        initSubviews()
        observerData()
        mRealVM.loadTopics(JSONObject())
    }

    override fun initSubviews() {
        root = getTypedBinding<ActivityPublishBinding>()
        imageAdapter = PostImageAdapter(pics, this)
        // Three columns, so nine pictures fill three full rows.
        root.rvImg.layoutManager = GridLayoutManager(this, 3)
        root.rvImg.adapter = imageAdapter
        root.imgAdd.setOnClickListener {
            // The cap is whatever remains of nine: with 4 already picked, the gallery allows 5
            // more. Each new pick is appended to the earlier ones and never replaces them.
            PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(9 - pics.size)
                .setImageEngine(GlideImageEngine.getInstance())
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>) {
                        result.forEach { pics.add(it.realPath) }
                        imageAdapter.notifyDataSetChanged()
                    }

                    override fun onCancel() {}
                })
        }
        root.btnPublish.setOnClickListener {
            // Only the checked boxes count, and their tags are joined with commas. For example,
            // topics 3 and 7 checked give "3,7"; none checked gives an empty string.
            val topicIds = (0 until root.flTopic.childCount).map { root.flTopic.getChildAt(it) as CheckBox }
                .filter { it.isChecked }.joinToString(",") { it.tag.toString() }
            // Paths become File objects here; the model uploads them before it sends the post.
            mRealVM.publish(root.etContent.text.toString(), pics.mapTo(ArrayList()) { File(it) }, topicIds)
        }
    }

    override fun observerData() {
        mRealVM.topics.observe(this) {
            if (it.code == StateEnum.SUCCESS.code) {
                // The old boxes are removed first, so a repeated topics result does not duplicate
                // the checkboxes.
                root.flTopic.removeAllViews()
                it.result.forEach { topic -> root.flTopic.addView(CheckBox(this).apply { text = topic.title; tag = topic.id }) }
            }
        }
        mRealVM.publishResult.observe(this) {
            if (it.code == StateEnum.SUCCESS.code) {
                ToastHelper.showMessage(this, "发布成功")
                finish()
            }
        }
    }
}
