/*
 * Edits the user's introduction. The field is prefilled from the cached user JSON, and a counter
 * shows its length against 300. Save sends only the introduction to the view model, and only when
 * the text is not empty. When the user-info stream delivers a bean, the screen rewrites the cached
 * JSON and the default userId preference, shows a success toast and finishes 1.5 seconds later. It
 * shares EditInfoModel and the "userInfo" cache with EditInfoActivity, which reads that cache on
 * resume.
 */
package net.talvomex.baidu.ui.editInfo

import android.graphics.PorterDuff
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import com.alibaba.fastjson.JSONObject
import com.example.mvvmlibrary.base.BaseConstruct
import com.example.mvvmlibrary.base.BaseMVVMActivity
import com.example.mvvmlibrary.base.BaseResult
import com.example.mvvmlibrary.bean.UserInfoBean
import com.stejx.ynw.ypgqrr.goxg.R
import app.util.PrefsHelper
import app.util.ToastHelper
import app.util.showToast
import com.alibaba.fastjson.JSON
import com.gyf.immersionbar.ImmersionBar
import net.talvomex.baidu.databinding.ActivityEditLabelBinding
import net.talvomex.baidu.ui.editInfo.model.EditInfoModel

class EditLabelActivity : BaseMVVMActivity<EditInfoModel>(
    R.layout.activity_edit_label,
    EditInfoModel::class.java
), BaseConstruct , TextWatcher {

    lateinit var root: ActivityEditLabelBinding

    private var selectedIndex: Int = -1

    override fun initSubviews() {
        ImmersionBar.with(this).apply {
            statusBarDarkFont(false)
            statusBarColor(R.color.app_main_color)
            init()
        }

        // binding is cast to the generated type for activity_edit_label, the layout passed to the
        // constructor.
        root = binding as ActivityEditLabelBinding
        setSupportActionBar(root.toolbar)
        //支持返回
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setTitle("")
        // Create Drawable
        val backDrawable = ContextCompat.getDrawable(
            this@EditLabelActivity,
            androidx.appcompat.R.drawable.abc_ic_ab_back_material
        )
        backDrawable?.setColorFilter(
            resources.getColor(R.color.white),
            PorterDuff.Mode.SRC_ATOP
        )
        supportActionBar?.setHomeAsUpIndicator(backDrawable)

        root.tvSave.setOnClickListener{
            saveIntroduction(it)
        }

        // The watcher is registered before the setText below, so prefilling the field also runs
        // afterTextChanged and the counter starts at the cached length.
        root.etIntroduction.addTextChangedListener(this)

        val userInfoStr = PrefsHelper.getFromNamed("userInfo","userInfo","")
        userInfoStr?.let {
            if(!TextUtils.isEmpty(it)){
                // If the cached JSON has no introduction, the field stays empty and the counter is
                // not updated.
                val userInfo = JSON.parse(userInfoStr) as JSONObject
                val introduction = userInfo.getString("introduction")
                introduction?.let {
                    root.etIntroduction.setText(it)
                }
            }
        }


    }

    override fun observerData() {
        observeSaveResult()
    }

    fun observeSaveResult(){

        mRealVM.userInfoLiveData().observe(this){
            onIntroductionSaved(it)
        }
    }

    private fun onIntroductionSaved(result: BaseResult<UserInfoBean>){
        // A null result stops here, with no cache write and no toast, and the screen stays open.
        val data = result.result as UserInfoBean?
        data?.let{
            val jsonString = JSON.toJSONString(data)
            PrefsHelper.putValueNamed("userInfo","userInfo",jsonString)
            // data.id is also stored under userId in default preferences, where EditInfoActivity
            // reads it for sex updates.
            PrefsHelper.putValue("userId",data.id)
            showToast("修改成功")
            // Finishing is delayed 1500 ms, so the toast appears while this screen is still
            // showing.
            Handler(Looper.getMainLooper()).postDelayed({
                closeActivity()
            },1500)
        }
    }

    private fun closeActivity(){
        this@EditLabelActivity.finish()
    }

    override fun afterTextChanged(s: Editable?) {
        // Length counts UTF-16 units, so 12 plain characters show as 12/300.
        root.tvCount.text = root.etIntroduction.text.toString().length.toString()+"/300"
    }




    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    @RequiresApi(23)
    override fun doSubClssEvent() {
        // initSubviews must come first because the observer writes through root and the views it
        // sets up.
        initSubviews()
        observerData()
    }

    private fun saveIntroduction(view: View){
        // TextUtils.isEmpty rejects only zero length, so a text of spaces alone is still sent.
        if(!TextUtils.isEmpty(root.etIntroduction.text.toString())){
           submitIntroduction()
        }else{
            ToastHelper.showMessage(this@EditLabelActivity, "简介不得为空！")
        }
    }

    fun submitIntroduction(){
        val jsonObject = JSONObject()
        // The request body holds only the introduction key.
        jsonObject.put("introduction",root.etIntroduction.text.toString())
        mRealVM.updateUserInfo(jsonObject)
    }

}
