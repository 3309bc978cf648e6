/*
 * Displays a notice built from the data JSON: its title, a subtitle whose text after a full-width
 * colon is drawn in #ff4b5c, and content rendered as rich text whose links open in a browser. The
 * dialog cannot be cancelled, so the close button is its exit; closing releases RichText resources
 * and then calls noticeCallback. activity, data and noticeCallback must be set before the dialog
 * starts.
 */
package net.talvomex.baidu.ui.main.dialog

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.text.style.ForegroundColorSpan
import com.alibaba.fastjson.JSONObject
import com.example.mvvmlibrary.dialog.BaseDialog
import app.dialog.listener.ActionCallback
import app.util.logError
import com.zzhoujay.richtext.RichText
import net.talvomex.baidu.databinding.DialogHomeNoticeBinding

class HomeNoticeDialog protected constructor(context: Context) : BaseDialog(context, 0) {
    lateinit var activity: Activity
    lateinit var data: JSONObject
    lateinit var noticeCallback: ActionCallback
    override fun onStart() {
        super.onStart()
        setDialogSize(0.8f, 0f)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        getTypedBinding<DialogHomeNoticeBinding>().run {
            // A missing title shows as the text null, since Kotlin's toString on a null value
            // gives that string.
            titleText.text = data["title"].toString()
            this@HomeNoticeDialog.logError(msg = "data[content]=${data["content"].toString()}")
            val subtitle = data["subtitle"]?.toString()
            // When the subtitle is empty or has no full-width colon, this code sets no subtitle
            // text at all.
            if (!TextUtils.isEmpty(subtitle) && subtitle?.contains("：") == true){
                val spannable = SpannableString(subtitle)
                val color = ForegroundColorSpan(Color.parseColor("#ff4b5c"))
                // The span starts one past the colon and runs to the end; for a ten-character
                // subtitle with the colon at index 4, characters 5 to 9 are colored.
                spannable.setSpan(color,spannable.indexOf("：")+1,spannable.length,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                getTypedBinding<DialogHomeNoticeBinding>().subtitleText.text =spannable
            }
            subtitleText.setOnClickListener {
                // The tap always opens this fixed address; it already begins with https, so the
                // check below leaves it unchanged.
                var webUrl = "https://portal.example"
                if (!webUrl.startsWith("https")) webUrl = "http://$webUrl"
                try {
                    val url = Uri.parse(webUrl)
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.addCategory(Intent.CATEGORY_BROWSABLE)
                    intent.data = url
                    // NEW_TASK lets the browser start in its own task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    activity.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            RichText.from(data["content"].toString()).autoFix(true).autoPlay(true).urlClick {url->
                this@HomeNoticeDialog.logError(msg ="url=${url}")
                if (url != null) {
                    var webUrl = url
                    if (!url.startsWith("https")) webUrl ="https://$url"

                    try {
                        val uri = Uri.parse(webUrl)
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.addCategory(Intent.CATEGORY_BROWSABLE)
                        intent.data = uri
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        activity.startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // The handler returns true for every click, including one with a null url.
                true
            }.into(getTypedBinding<DialogHomeNoticeBinding>().contentText)
            // Lets the content scroll inside its view when it is longer than the view.
            contentText.movementMethod = ScrollingMovementMethod.getInstance()

            closeButton.setOnClickListener {
                dismiss() // 直接隐藏
                // Releases RichText work tied to this dialog, then RichText's shared resources,
                // before the callback runs.
                RichText.clear(this@HomeNoticeDialog)
                RichText.recycle()
                noticeCallback.onAction()
            }
        }
    }

}
