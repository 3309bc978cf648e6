/*
 * Fills a card dialog from a JSON payload when it starts: a rounded background, a code image built
 * from sp_verify, an invite code and site text, and two click handlers. The jsonObject, activity
 * and fragment fields must all be assigned before the dialog is shown, because onStart reads each
 * of them. Saving asks the fragment for file permission, writes a snapshot of the window to the
 * gallery, stores a flag and closes the dialog a second later. Tapping the site text opens webUrl
 * in a browser.
 */
package net.talvomex.baidu.ui.main.fragment.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper

import androidx.annotation.RequiresApi
import androidx.appcompat.content.res.AppCompatResources

import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.example.mvvmlibrary.base.BaseFragment
import com.example.mvvmlibrary.base.showFileGrantPermissionWithPermissionCheck
import com.example.mvvmlibrary.dialog.BaseDialog
import com.stejx.ynw.ypgqrr.goxg.R
import com.uuzuche.lib_zxing.activity.CodeUtils

import app.util.ImageSaver
import app.util.PrefsHelper
import app.util.Logger
import app.util.showToast

import com.bumptech.glide.Glide
import net.app.base.image.ImageLoader

import net.talvomex.baidu.databinding.DialogCardBinding
import net.talvomex.baidu.ui.main.fragment.MinePageFragment

class CardDialog protected constructor(context: Context) : BaseDialog(context, 0) {

    /**
     * Payload read by onStart, which uses the keys sp_verify, user_info, official_site and webUrl.
     */
    lateinit var jsonObject: JSONObject
    lateinit var activity: Activity
    lateinit var fragment: MinePageFragment

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun onStart() {
        super.onStart()
        setDialogSize(0.9f, 0f)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        Logger.logError(this, "jsonObject=$jsonObject")
        try {
            // Loads the local bg_default drawable into imgBg with 30-pixel rounded corners, and
            // shows the white shape while loading or on error.
            Glide.with(getTypedBinding<DialogCardBinding>().imgBg)
                .load(
                    AppCompatResources.getDrawable(
                        activity,
                        R.drawable.bg_default
                    )
                )
                .placeholder(R.drawable.base_white_shape_18)
                .thumbnail(0.5f)
                .error(R.drawable.base_white_shape_18)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(30)))
                .into(getTypedBinding<DialogCardBinding>().imgBg)
            val sp_verify = jsonObject["sp_verify"]
            if (sp_verify != null) {
                Logger.logError(this, "it.toString()=$sp_verify")
                // The string form of sp_verify is encoded into a 400 by 400 bitmap. Any exception
                // here or in the background load is caught and printed, so the text fields below
                // are still filled.
                val createImage = CodeUtils.createImage(sp_verify.toString(), 400, 400, null)
                Logger.logError(this, "createImage=$createImage")
                ImageLoader.loadBitmap(createImage, getTypedBinding<DialogCardBinding>().imgCode, R.drawable.base_v_face_small, 4)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // This cast is outside the try, so jsonObject must hold a JSONObject under user_info or
        // onStart throws.
        val user_info = jsonObject["user_info"] as JSONObject
        val sp_code = user_info["sp_code"]
        if (sp_code != null) {
            getTypedBinding<DialogCardBinding>().tvInviteCode.text = "邀请码：$sp_code"
        }
        // This line runs even when official_site is absent, in which case string concatenation
        // puts "null" after the label.
        getTypedBinding<DialogCardBinding>().tvOfficialSite.text = "官网：" + jsonObject["official_site"]

        getTypedBinding<DialogCardBinding>().btnSave.setOnClickListener {
            fragment.showFileGrantPermissionWithPermissionCheck(
                object : BaseFragment.OnMyPermissionListener {
                    override fun onFilePermissionSuccess() {
                        window?.also { window ->
                            window.decorView.isDrawingCacheEnabled = true
                            // The decor view's drawing cache is a bitmap of the whole dialog
                            // window as drawn, so the saved image is the card as it appears on
                            // screen.
                            ImageSaver.saveBitmapToGallery(activity,window.decorView.drawingCache)
                            showToast("已成功保存身份卡")
                            // Stores true, passing is_save as both the first and the second
                            // argument.
                            PrefsHelper.putValueNamed(
                                "is_save",
                                "is_save",
                                true
                            )
                            // Dismisses the dialog one second after the save, posted to the main
                            // looper.
                            Handler(Looper.getMainLooper()).postDelayed({
                                dismiss()
                            }, 1000)
                        }
                    }

                    override fun onCameraPermissionSuccess() {

                    }
                })
        }
        getTypedBinding<DialogCardBinding>().tvOfficialSite.setOnClickListener {
            // The URL comes from webUrl, not official_site, so the page opened can differ from the
            // address shown in the text.
            val openWebUrl = jsonObject["webUrl"]
            if (openWebUrl != null) {

                try {
                    val uri = Uri.parse(openWebUrl.toString())
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.addCategory(Intent.CATEGORY_BROWSABLE)
                    intent.data = uri
                    // NEW_TASK lets the intent start from the activity context. Failures such as
                    // no app being able to handle the intent are caught and printed.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    activity.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }
    }
}
