/*
 * Binds TopicBean rows with an image, a title, a note and a focus button whose text, colour and
 * background follow item.focus. Tapping the row opens the detail activity, named by class string,
 * with the item passed under "OBJECT". Tapping the button sends the item id to
 * ChangeTopicFocusCall. On a success code it flips focus and redraws the list, so convert restyles
 * the button from the new value.
 */
package net.talvomex.baidu.ui.topic.adapter

import android.annotation.SuppressLint
import app.net.ChangeTopicFocusCall
import app.util.Logger
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.mvvmlibrary.adapter.BaseRecycleAdapter
import com.example.mvvmlibrary.base.BaseActivity
import com.example.mvvmlibrary.base.StateEnum
import com.example.mvvmlibrary.bean.TopicBean
import com.stejx.ynw.ypgqrr.goxg.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.app.base.image.ImageLoader
import net.talvomex.baidu.databinding.ItemTopicRightBinding

class TopicRightAdapter(data:MutableList<TopicBean>,val baseActivity:BaseActivity): BaseRecycleAdapter<TopicBean>(R.layout.item_topic_right,data){

    @SuppressLint("NotifyDataSetChanged")
    override fun convert(holder: BaseViewHolder, item: TopicBean) {
        super.convert(holder, item)
        val binding=holder.getBinding<ItemTopicRightBinding>()
        binding?.apply {
            ImageLoader.loadImage(item.imgUrl,binding.imgFace,R.drawable.bg_default)
            binding.titleText.text=item.title
            binding.noteText.text=item.note
            // Both branches set the text, colour and background, so a recycled holder never keeps
            // the other state's styling.
            if (item.focus){
                binding.focusButton.text="已关注"
                binding.focusButton.setTextColor(context.resources.getColor(R.color.color_8c846e))
                binding.focusButton.setBackgroundResource(R.drawable.base_shape_btn_yellow_pressed)
            }else{
                binding.focusButton.text="关注"
                binding.focusButton.setTextColor(context.resources.getColor(R.color.yellow_text))
                binding.focusButton.setBackgroundResource(R.drawable.base_shape_yellow)
            }
            // The value is captured when the row is bound, and the success branch stores its
            // negation. For example, a row bound with false gets focus set to true after a
            // successful call.
            val focus=item.focus
            holder.itemView.setOnClickListener {
                Logger.logError(this@TopicRightAdapter,"item==="+item)
                baseActivity.startActivityWithParams("net.talvomex.baidu.ui.topic.TopicDetailActivity","OBJECT",item)
            }
            // Send the focus request off the main thread, then refresh the list on the main thread
            binding.focusButton.setOnClickListener {
                MainScope().launch(Dispatchers.Main) {
                    withContext(Dispatchers.IO){
                        val obj= JSONObject().apply {
                            put("id",item.id)
                        }
                        // The request runs on the IO dispatcher. Only a result whose code equals
                        // StateEnum.SUCCESS.code changes the item; any other code leaves the
                        // button as it was.
                        val result=ChangeTopicFocusCall.call(obj)
                        if (result.code==StateEnum.SUCCESS.code){
                            item.focus=!focus
                            // The adapter is notified on the main thread, so the refresh switches
                            // back before calling notifyDataSetChanged.
                            withContext(Dispatchers.Main){
                                notifyDataSetChanged()
                            }
                        }
                    }
                }

            }
        }
    }

}
