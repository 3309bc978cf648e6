/*
 * Profile screen that shows the avatar, account, nickname and sex, and lets the user change the
 * avatar, sex, nickname and label. On every resume the views are filled from the user JSON cached
 * in the named "userInfo" preferences. They are filled again from the view model's user-info
 * stream, which also rewrites that cache. A camera or gallery photo passes through a result
 * listener and a Luban compress listener back to uploadAvatar. URLs on the head-URL stream and
 * each sex pick are sent on as a user-info update. The cached sex code, 0 to 2, drives both the
 * label text and the picker's default.
 */
package net.talvomex.baidu.ui.editInfo

import android.graphics.PorterDuff
import android.text.TextUtils
import android.view.View
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import com.alibaba.fastjson.JSONObject
import com.example.mvvmlibrary.base.BaseConstruct
import com.example.mvvmlibrary.base.BaseMVVMActivity
import com.example.mvvmlibrary.base.BaseResult
import com.example.mvvmlibrary.bean.UserInfoBean
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.stejx.ynw.ypgqrr.goxg.R
import app.util.GlideImageEngine
import app.util.Logger
import app.util.PrefsHelper
import com.alibaba.fastjson.JSON
import com.gyf.immersionbar.ImmersionBar
import app.listener.OnPhotoBtnListener
import net.app.base.image.ImageLoader
import java.io.File
import net.talvomex.baidu.databinding.ActivityEditInfoBinding
import net.talvomex.baidu.ui.editInfo.dialog.PhotoDialog
import net.talvomex.baidu.ui.editInfo.model.EditInfoModel

class EditInfoActivity : BaseMVVMActivity<EditInfoModel>(
    R.layout.activity_edit_info,
    EditInfoModel::class.java
), BaseConstruct {

    /**
     * Every view access in this class goes through this binding, so it must be assigned before any
     * observer callback fires.
     */
    lateinit var root: ActivityEditInfoBinding

    private var selectedIndex: Int = -1

    /**
     * Current sex code. It is -1 until user info is loaded, then 0, 1 or 2. showSexPicker uses it
     * to preselect an option, and -1 leaves no option preselected.
     */
    private var sex :Int = -1


    override fun initSubviews() {
        ImmersionBar.with(this).apply {
            statusBarDarkFont(false)
            statusBarColor(R.color.app_main_color)
            init()
        }

        // binding is cast to the generated type for activity_edit_info, the layout passed to the
        // constructor.
        root = binding as ActivityEditInfoBinding
        setSupportActionBar(root.toolbar);
        //支持返回
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setTitle("")
        // Create Drawable
        val backDrawable = ContextCompat.getDrawable(
            this@EditInfoActivity,
            androidx.appcompat.R.drawable.abc_ic_ab_back_material
        )
        // SRC_ATOP paints white only over the arrow's opaque pixels, so the arrow keeps its shape.
        backDrawable?.setColorFilter(
            resources.getColor(R.color.white),
            PorterDuff.Mode.SRC_ATOP
        )
        supportActionBar?.setHomeAsUpIndicator(backDrawable)

        root.layoutHeader.setOnClickListener {
            showPhotoDialog(it)
        }

        root.layoutLabel.setOnClickListener{
           openLabelEditor(it)
        }

        root.layoutSex.setOnClickListener{
            showSexPicker(it)
        }

        root.layoutNickname.setOnClickListener{
            openNicknameEditor(it)
        }



    }



    override fun observerData() {
        observeHeadUrl()
        observeUserInfo()
    }

    fun observeHeadUrl(){
        mRealVM.headUrlLiveData().observe(this){
            onHeadUrlReceived(it)
        }
    }

    fun observeUserInfo(){
        mRealVM.userInfoLiveData().observe(this){
            onUserInfoLoaded(it)
        }
    }



    /**
     * initSubviews must run before observerData because observer callbacks write into root, which
     * is only assigned in initSubviews.
     */
    @RequiresApi(23)
    override fun doSubClssEvent() {
        initSubviews()
        observerData()
    }

    override fun onResume() {
        super.onResume()
        // This is the JSON that onUserInfoLoaded and EditLabelActivity write. Returning from the
        // label editor therefore shows the saved values without waiting for a new response.
        val userInfoStr = PrefsHelper.getFromNamed("userInfo","userInfo","")
        userInfoStr?.let {
            if(!TextUtils.isEmpty(it)){
                val userInfo = JSON.parse(userInfoStr) as JSONObject
                val headUrl = userInfo.getString("headUrl")
                headUrl?.let {
                    ImageLoader.load(it,root.imgHeader,R.drawable.bg_social_medal_pop_badge_icon_01)
                }

                val account = userInfo.getString("account")
                root.tvAccount.text = account

                val nickName = userInfo.getString("nickName")
                root.tvNickname.text = nickName

                // The code is stored in sex before the text is set, so the picker later preselects
                // the same option.
                val sex = userInfo.getInteger("sex")
                setSex(sex)

                // Codes map as 0 to 保密, 1 to 男 and 2 to 女. Any other code keeps the previous text.
                if(sex == 0 ){
                    root.tvSex.text = "保密"
                }

                if(sex == 1 ){
                    root.tvSex.text = "男"
                }

                if(sex == 2 ){
                    root.tvSex.text = "女"
                }

            }
        }
    }

    /**
     * A null or empty URL sends nothing. Otherwise the value is wrapped as headUrl with every
     * double quote removed, so "\"a.jpg\"" is sent as a.jpg.
     */
    private fun onHeadUrlReceived(imgUrl: String?){
        Logger.logError(this,"ssssss="+imgUrl)
        if(!TextUtils.isEmpty(imgUrl)){
            val jsonObject = JSONObject()
            jsonObject.put("headUrl",imgUrl)
            // strip quotes from the returned url
            val headUrl = jsonObject["headUrl"].toString()
            jsonObject.put("headUrl",headUrl.replace("\"",""))
            Logger.logError(this,"apply="+jsonObject)
            updateUserInfo(jsonObject)
        }
    }

    /**
     * Refreshes the views from the server response and caches the whole bean as JSON, which
     * onResume and EditLabelActivity read back.
     */
    private fun onUserInfoLoaded(result: BaseResult<UserInfoBean>){

        // result.result must be a UserInfoBean, otherwise reading it throws ClassCastException.
        val headUrl = result.result.headUrl
        // Null fields are skipped, so those views keep whatever onResume already showed.
        headUrl?.let {
            ImageLoader.load(it,root.imgHeader,R.drawable.bg_social_medal_pop_badge_icon_01)
        }

        val account = result.result.account
        account?.let {
            root.tvAccount.text = it
        }

        val nickName = result.result.nickName
        nickName?.let {
            root.tvNickname.text = it
        }

        val sex = result.result.sex
        setSex(sex)

        if(sex == 0 ){
            root.tvSex.text = "保密"
        }

        if(sex == 1 ){
            root.tvSex.text = "男"
        }

        if(sex == 2 ){
            root.tvSex.text = "女"
        }

        // Caching here lets the next onResume show these same values before any new response
        // arrives.
        val data = result.result
        data?.let{
            val jsonString = JSON.toJSONString(data)
            PrefsHelper.putValueNamed("userInfo","userInfo",jsonString)
        }
    }



    /**
     * Both buttons end in uploadAvatar. Camera results go through CameraResultListener and
     * CameraCompressListener, and gallery results through GalleryResultListener and
     * GalleryCompressListener.
     */
    private fun showPhotoDialog(view: View) {
        val activity = this@EditInfoActivity

        val photoDialog = PhotoDialog(activity, object : OnPhotoBtnListener {
            // Opens the camera for one image. The result listener compresses the photo and uploads
            // it.
            override fun onTakePhoto() {
                // implement camera logic
                PictureSelector.create(activity)
                    .openCamera(SelectMimeType.ofImage())
                    .forResult(CameraResultListener(activity))
            }

            // The gallery allows a single selection, which matches a result listener that reads
            // only the first item. GlideImageEngine is the engine the picker uses to display
            // images.
            override fun onPickPhoto() {
                // implement gallery logic
                PictureSelector.create(activity)
                    .openGallery(SelectMimeType.ofImage())
                    .setSelectionMode(SelectModeConfig.SINGLE)
                    .setImageEngine(GlideImageEngine.getInstance())
                    .forResult(GalleryResultListener(activity))
            }

            override fun onCancel() {
            }
        })
        photoDialog.show()
    }

    private fun openLabelEditor(view: View){
        // The editor is started by its fully qualified class name as a string, so this string must
        // change if the class is renamed or moved.
        startActivityEasy("net.talvomex.baidu.ui.editInfo.EditLabelActivity")
    }

    private fun showSexPicker(view: View){
        val picker = OptionPicker(this)

        //Options config
        val options = ArrayList<String>()
        // The order of this list is the contract. The picked position is sent as the sex code, so
        // index 0 is 保密, 1 is 男 and 2 is 女, matching the labels set from sex.
        options.add("保密")
        options.add("男")
        options.add("女")

        picker.setData(options)

        picker.setBodyWidth(150)

        //Set default selection item
        when (sex) {
            // A sex of -1, or any code outside 0 to 2, leaves the picker on its own default.
            0 -> picker.setDefaultValue("保密")
            1 -> picker.setDefaultValue("男")
            2 -> picker.setDefaultValue("女")
            else -> {}
        }
        //Selected event of selection item
        picker.setOnOptionPickedListener { position, item ->
            onSexPicked(position, item)
        }

        val optionWheelLayout = picker.wheelLayout

        optionWheelLayout.setIndicatorEnabled(false)
        optionWheelLayout.setTextColor(resources.getColor(R.color.color_8c846e))  //普通数据颜色
        optionWheelLayout.setSelectedTextColor(resources.getColor(R.color.app_third_primary_color_dark_night))  //选中数据颜色
        // Sizes are given in pixels, converted from sp with scaledDensity. For example, 13 × 3.0
        // gives 39 px on a screen with scaledDensity 3.0, and selected items use 16 sp.
        optionWheelLayout.setTextSize(13* resources.displayMetrics.scaledDensity)   //普通数据大小
        optionWheelLayout.setSelectedTextSize(16* resources.displayMetrics.scaledDensity)  //选中数据大小
        optionWheelLayout.setSelectedTextBold(true)  //选中数据是否加粗
        optionWheelLayout.setCurtainEnabled(true)  //遮罩效果
        // The 5 dp radius is converted with density, so 5 × 2.0 gives 10 px.
        optionWheelLayout.setCurtainRadius(5 * resources.displayMetrics.density)   //圆角
        // This listener only changes the title text. The update request comes from the picked
        // listener set above.
        optionWheelLayout.setOnOptionSelectedListener { position, item ->
            onSexOptionSelected(
                picker,
                position,
                item
            )
        }

        picker.show()
    }

    private fun onSexPicked(position: Int, item: Any?){
       // Picking 男 at position 1 sends sex 1 together with the userId read from default
       // preferences, with "" as the fallback. The local sex field is not changed here; it follows
       // the next user-info response.
       val jsonObject = JSONObject()
       jsonObject.put("sex",position)
       jsonObject.put("userId",PrefsHelper.getFromDefault("userId",""))
       updateUserInfo(jsonObject)
    }

    private fun onSexOptionSelected(picker: OptionPicker, position: Int, item: Any?){
        // formatItem turns the position back into display text, so position 2 shows 女 in the
        // title.
        picker.titleView.setText(picker.wheelView.formatItem(position))
    }

    private fun openNicknameEditor(view: View){
        startActivityEasy("net.talvomex.baidu.ui.editInfo.EditNicknameActivity")
    }

    fun uploadAvatar(ptah:String){
        // Both compress listeners call this with the compressed file's absolute path, which is
        // wrapped in a File for the view model's upload.
        mRealVM.uploadHeadImage(File(ptah))
    }

    fun updateUserInfo(userInfo: JSONObject){
        // Avatar URLs and sex picks both pass through here. The JSON carries only the changed
        // fields, plus userId for sex.
        mRealVM.updateUserInfo(userInfo)
    }

    fun setSex(sex: Int) {
        this.sex = sex
    }


    /**
     * Returns -1 until user info has been loaded.
     */
    fun getSex() : Int{
       return sex
    }

}
