/*
 * Binds each task row of a list: the action button gets its label, background and text color from
 * the item's ext and isComplete values, and the row shows the task name and a reward line. A click
 * on an unfinished task opens a screen picked by keywords in the displayed task name. A click on a
 * completed, unclaimed task sends its taskNo through Repository.completeTask on the IO dispatcher
 * and, on a success code, restyles the button on the main thread. The claim changes only the
 * button's look here; item.ext keeps its old value.
 */
package net.talvomex.baidu.ui.task.adapter

import android.annotation.SuppressLint
import android.app.Activity

import androidx.core.content.res.ResourcesCompat

import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.mvvmlibrary.adapter.BaseRecycleAdapter
import com.example.mvvmlibrary.base.BaseActivity
import com.example.mvvmlibrary.base.StateEnum
import com.example.mvvmlibrary.bean.TaskBean
import com.example.mvvmlibrary.bean.TaskBeanItem
import com.stejx.ynw.ypgqrr.goxg.R

import app.net.Repository

import app.util.Logger

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import net.talvomex.baidu.databinding.ItemTaskBinding

class TaskDayAdapter(
    val activity: Activity,
    var list: TaskBean
) : BaseRecycleAdapter<TaskBeanItem>(R.layout.item_task, list) {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: TaskBeanItem) {
        super.convert(holder, item)
        // The !! needs the base adapter to have attached an ItemTaskBinding to this holder for
        // R.layout.item_task; if not, it throws.
        val binding = holder.getBinding<ItemTaskBinding>()!!
        // ext 0 is treated as unclaimed: the pending style is set first, then replaced by the
        // yellow pressed style when isComplete is true. An ext other than 0 or 1 sets no button
        // style or label, so the view keeps what it held before.
        if (item.ext==0){
            binding.txtTitle.background = ResourcesCompat.getDrawable(activity.resources,R.drawable.shape_task_wait_bg,null)
            binding.txtTitle.setTextColor(ResourcesCompat.getColor(activity.resources,R.color.app_second_color,null))
            if (item.isComplete){
                binding.txtTitle.text = "领取"
                binding.txtTitle.background = ResourcesCompat.getDrawable(activity.resources,R.drawable.base_shape_btn_yellow_pressed,null)
                binding.txtTitle.setTextColor(ResourcesCompat.getColor(activity.resources,R.color.black,null))
            }else{
                binding.txtTitle.text = "去完成"
            }
        }else if (item.ext==1){
            // ext 1 is the claimed state, and it looks the same as the style set after a
            // successful claim.
            binding.txtTitle.background = ResourcesCompat.getDrawable(activity.resources,R.drawable.base_shape_yellow,null)
            binding.txtTitle.setTextColor(ResourcesCompat.getColor(activity.resources,R.color.yellow_text,null))
            binding.txtTitle.text = "已领取"
        }
        binding.txtRecived.text = item.taskName

        // Example: giveCoin 50 and giveVip 3 give "金币+50 VIP3天"; giveVip 0 gives just "金币+50".
        var text = "金币+"+item.giveCoin
        if (item.giveVip>0){
            text+=" VIP"+item.giveVip+"天"
        }
        binding.txtSubTitle.text = text

        binding.txtTitle.setOnClickListener {
            // This shadows the reward text, and the keyword checks read the task name from
            // txtRecived. Each check is a separate if, so a name that holds several keywords
            // starts several activities in turn.
            val text = binding.txtRecived.text.toString()
            if (item.ext==0) {
                if (!item.isComplete){
                    if (text.contains("观看")){
                        (activity as BaseActivity).startActivityEasy("net.talvomex.baidu.ui.main.MainActivity")
                    }
                    if (text.contains("阅读")){
                        (activity as BaseActivity).startActivityEasy("net.talvomex.baidu.ui.main.MainActivity")
                    }
                    if (text.contains("点赞")){
                        (activity as BaseActivity).startActivityEasy("net.talvomex.baidu.ui.main.MainActivity")
                    }
                    if (text.contains("订阅")){
                        (activity as BaseActivity).startActivityEasy("net.talvomex.baidu.ui.main.MainActivity")
                    }
                    if (text.contains("绑定")){
                        (activity as BaseActivity).startActivityEasy("net.talvomex.baidu.ui.login.RecivedCodeActivity")
                    }
                    if (text.contains("VIP")){
                        (activity as BaseActivity).startActivityEasy("net.talvomex.baidu.ui.wallet.RechargeActivity")
                    }
                    if (text.contains("消费")){
                        (activity as BaseActivity).startActivityEasy("net.talvomex.baidu.ui.main.MainActivity")
                    }

                }else{
                    // Claim the reward of a completed task
                    MainScope().launch(Dispatchers.Main) {
                        val data = withContext(Dispatchers.IO) {
                            val jsonObject = JSONObject()
                            jsonObject.put("taskNo", item.taskNo)
                            Repository.completeTask(jsonObject)
                        }
                        // Only the success code restyles the button. On any other code the button
                        // stays as it was, and another click sends the request again.
                        if (data.code == StateEnum.SUCCESS.code){

                            binding.txtTitle.background = ResourcesCompat.getDrawable(activity.resources,R.drawable.base_shape_yellow,null)
                            binding.txtTitle.setTextColor(ResourcesCompat.getColor(activity.resources,R.color.yellow_text,null))
                            binding.txtTitle.text = "已领取"
                        }
                    }
                }
            }
            // Runs on every click, whatever branch was taken, and logs the task name.
            Logger.logError(this, "text===$text")

        }
    }
}
