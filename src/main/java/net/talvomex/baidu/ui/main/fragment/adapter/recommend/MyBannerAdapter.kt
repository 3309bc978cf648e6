/*
 * Builds the banner carousel's pages as full-size rounded image views and loads each entry's
 * "imgUrl" into them. A tap on a page reads its "hrefUrl". An empty or missing link opens the task
 * screen through BaseActivity. Any other link is sent to the system as a browsable ACTION_VIEW
 * intent, and if starting it throws, the exception is only printed.
 */
package net.talvomex.baidu.ui.main.fragment.adapter.recommend

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.RequiresApi
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.example.mvvmlibrary.base.BaseActivity
import com.example.mvvmlibrary.base.CustomRoundAngleImageView
import com.stejx.ynw.ypgqrr.goxg.R
import com.youth.banner.adapter.BannerAdapter
import app.util.logError
import net.app.base.image.ImageLoader

/**
 * 描述：轮播图适配
 */
class MyBannerAdapter(data: List<JSONObject>, private val activity: Activity): BannerAdapter<JSONObject, MyBannerAdapter.BannerViewHolder>(data) {
    @RequiresApi(21)
    override fun onBindView(holder: BannerViewHolder, data: JSONObject, position: Int, size: Int) {
        // The base_v_face_big drawable is the placeholder while loading, and 16 is passed as the
        // corner rounding.
        ImageLoader.loadRoundImage(data.getString("imgUrl"), holder.imageView, R.drawable.base_v_face_big, 16)
        // The lambda captures this bind's data, so each page opens its own link.
        holder.itemView.setOnClickListener { view -> onBannerClick(this, data, view) };
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        // The holder's whole item view is this image, with no wrapping layout.
        val imageView = CustomRoundAngleImageView(parent.context)
        // base_v_face_small is shown until onBindView loads the remote image.
        imageView.setImageDrawable(AppCompatResources.getDrawable(parent.context, R.drawable.base_v_face_small))
        imageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return BannerViewHolder(imageView)
    }
    class BannerViewHolder(var imageView: ImageView) :
        RecyclerView.ViewHolder(imageView)

    private fun onBannerClick(adapter: MyBannerAdapter, data: JSONObject, view: View){
        logError(adapter, "data==$data")
        /**
         * TextUtils.isEmpty treats both a missing key, which reads as null, and an empty string as
         * "no link".
         */
        if(TextUtils.isEmpty(data.getString("hrefUrl"))){
            (adapter.activity as BaseActivity).startActivityEasy("net.talvomex.baidu.ui.task.TaskActivity")
        }else {
            // The try covers parsing and launching, so a link no installed app can open is logged
            // instead of crashing the app.
            try {
                val uri: Uri = Uri.parse(data.getString("hrefUrl"))
                val intent = Intent(Intent.ACTION_VIEW)
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                intent.data = uri
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                adapter.activity.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
