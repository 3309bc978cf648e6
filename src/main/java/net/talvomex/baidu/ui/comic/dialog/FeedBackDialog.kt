/*
 * Dialog with three preset buttons; pressing one sends that button's text as feedback for the
 * given title, together with the account from the stored user info, and then closes the dialog.
 * The stored user info is parsed once in each onStart and shared by the three handlers. Each
 * request runs in a new MainScope coroutine, and a success toast appears only when the response
 * code equals StateEnum.SUCCESS.
 */
package net.talvomex.baidu.ui.comic.dialog

import android.app.Activity
import android.widget.Button
import app.net.Repository
import app.util.PrefsHelper
import app.util.ToastHelper
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.example.mvvmlibrary.base.StateEnum
import com.example.mvvmlibrary.dialog.BaseDialog
import com.stejx.ynw.ypgqrr.goxg.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import net.talvomex.baidu.databinding.DialogFeedBackBinding

class FeedBackDialog(
    private val activity: Activity,
    private val title: String,
) :
    BaseDialog(activity, R.layout.dialog_feed_back) {

    lateinit var root: DialogFeedBackBinding
    override fun onStart() {
        super.onStart()
        setDialogSize(0.8f, 0f)
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        root = typedBinding as DialogFeedBackBinding
        // The cast needs the stored value to parse to a JSON object; any other result makes
        // onStart throw before the buttons get handlers.
        val parse: JSONObject = JSON.parse(
            PrefsHelper.getFromNamed(
                "userInfo",
                "userInfo",
                ""
            )
        ) as JSONObject
        root.btnTooSlow.setOnClickListener {
            feedBack(root.btnTooSlow,parse)
            dismiss()
        }
        root.btnOther.setOnClickListener {
            feedBack(root.btnOther,parse)
            dismiss()
        }
        root.btnError.setOnClickListener {
            feedBack(root.btnError,parse)
            dismiss()
        }
    }

    // Sends the pressed button's text as feedback for this title
    private fun feedBack(button: Button, parse: JSONObject) {
        // The scope is created for each call and is not tied to the dialog, so the request still
        // completes after the click handler dismisses it.
        MainScope().launch(Dispatchers.Main) {
            val params = JSONObject()
            params["title"] = title
            params["content"] = button.text.toString()
            params["account"] = parse.getString("account")
            Repository.feedback(params).apply {
                // Any other code ends the coroutine without a message to the user.
                if (code == StateEnum.SUCCESS.code) {
                    ToastHelper.showMessage(activity, "反馈成功！")
                }
            }
        }
    }


}
