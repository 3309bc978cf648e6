package net.talvomex.baidu.ui.main.fragment.adapter.recommend

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.example.mvvmlibrary.base.CustomRoundAngleImageView
import com.stejx.ynw.ypgqrr.goxg.R
import com.youth.banner.adapter.BannerAdapter
import net.app.base.image.ImageLoader

/**
 * Draws banner pages the same way as MyBannerAdapter, but a tap only acts when the entry has an
 * "hrefUrl". In that case it opens the link with a browsable ACTION_VIEW intent. It has no data
 * list at construction. Its activity field must be set before the first tap.
 */
class MyBannerAdapter2 protected constructor(): BannerAdapter<JSONObject, MyBannerAdapter2.BannerViewHolder>(null) {
    @RequiresApi(21)
    override fun onBindView(holder: BannerViewHolder, data: JSONObject, position: Int, size: Int) {
        ImageLoader.loadRoundImage(data.getString("imgUrl"), holder.imageView, R.drawable.base_v_face_big, 16)
        holder.itemView.setOnClickListener { view -> onBannerClick(data, this, view) };
    }
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val imageView = CustomRoundAngleImageView(parent.context)
        // The placeholder is set as the view's background, not its image content, so the image
        // loaded in onBindView draws over it.
        imageView.setBackgroundDrawable(parent.context.resources.getDrawable(R.drawable.base_v_face_small))
        imageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return BannerViewHolder(imageView)
    }
    class BannerViewHolder(var imageView: ImageView) :
        RecyclerView.ViewHolder(imageView)

    /**
     * Only onBannerClick reads this field, so a tap before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var activity: Activity
    private fun onBannerClick(data: JSONObject, adapter: MyBannerAdapter2, view: View){
        val hrefUrl = data.getString("hrefUrl")
        // A null or empty link makes the tap do nothing, with no fallback screen.
        if(TextUtils.isEmpty(hrefUrl)) return

        try {
            val uri = Uri.parse(hrefUrl)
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
