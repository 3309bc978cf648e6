/*
 * Runs the start-up chain. initSubviews either registers a guest or refreshes the user. The
 * userInfoLiveData observer stores the returned user and then asks for that user's data. The
 * userDataLiveData observer applies that data and hands control to the main screen. Observers are
 * attached before any request is made.
 */
package net.talvomex.baidu.ui.loading

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.example.mvvmlibrary.base.BaseConstruct
import com.example.mvvmlibrary.base.BaseMVVMActivity
import com.example.mvvmlibrary.base.StateEnum
import com.stejx.ynw.ypgqrr.goxg.R
import app.net.Repository
import app.util.PrefsHelper
import net.talvomex.baidu.ui.loading.model.LoadModel
import shared.core.support.data.local.settings.AppSettings

/**
 * The launcher: a first start registers a guest, a later one refreshes the stored user. The user is
 * stored as the login screens store it, the liked and subscribed ids are read, then MainActivity opens.
 */
class LoadingActivity : BaseMVVMActivity<LoadModel>(R.layout.activity_loading, LoadModel::class.java), BaseConstruct {

    override fun doSubClssEvent() {
        observerData()
        initSubviews()
    }

    override fun initSubviews() {
        // The server domain is set before either request can be sent.
        Repository.initDomain()
        // A missing or empty stored userId marks a first start; registerAuto is sent an empty JSON
        // body.
        if (PrefsHelper.getFromDefault("userId", "").isNullOrEmpty()) {
            mRealVM.registerAuto(JSONObject())
        } else {
            mRealVM.getUserInfo()
        }
    }

    override fun observerData() {
        mRealVM.userInfoLiveData.observe(this) {
            if (it.code == StateEnum.SUCCESS.code) {
                PrefsHelper.putValueNamed("userInfo", "userInfo", JSON.toJSONString(it.result))
                PrefsHelper.putValue("userId", it.result.id)
                // The user data is requested only after userId is stored, so that call runs for
                // the new user.
                mRealVM.getUserData()
            }
        }
        mRealVM.userDataLiveData.observe(this) {
            if (it.code == StateEnum.SUCCESS.code) {
                AppSettings.update(it.result)
            }
            // The main screen opens whether or not the data call succeeded; only the settings
            // update depends on success.
            startActivityEasy("net.talvomex.baidu.ui.main.MainActivity")
            finish()
        }
    }
}
