/*
 * Builds the wallet screen: a transparent status bar, a back arrow tinted dark, the balance from
 * the saved user info, and three buttons that open the recharge, recharge-log and pay-log screens.
 * Nothing from WalletPageModel is observed here, because observerData is empty.
 */
package net.talvomex.baidu.ui.wallet

import android.graphics.PorterDuff
import androidx.core.content.ContextCompat
import com.alibaba.fastjson.JSONObject
import com.example.mvvmlibrary.base.BaseConstruct
import com.example.mvvmlibrary.base.BaseMVVMActivity
import com.stejx.ynw.ypgqrr.goxg.R
import com.alibaba.fastjson.JSON
import app.util.PrefsHelper
import com.gyf.immersionbar.ImmersionBar
import net.talvomex.baidu.databinding.ActivityWalletBinding
import net.talvomex.baidu.ui.wallet.model.WalletPageModel

class WalletActivity : BaseMVVMActivity<WalletPageModel>(R.layout.activity_wallet, WalletPageModel::class.java), BaseConstruct {

    override fun doSubClssEvent() {
        initSubviews()
        observerData()
    }

    override fun initSubviews() {
        with(ImmersionBar.with(this)) {
            statusBarColor(R.color.transparent)
            statusBarDarkFont(true)
            init()
        }
        val binding = getTypedBinding<ActivityWalletBinding>()
        setSupportActionBar(binding.toolbar)
        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.setHomeButtonEnabled(true)
        actionBar?.title = ""
        val upArrow = ContextCompat.getDrawable(this, androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        upArrow?.setColorFilter(resources.getColor(R.color.color_1d1e20), PorterDuff.Mode.SRC_ATOP)
        actionBar?.setHomeAsUpIndicator(upArrow)

        // The balance comes from the userInfo JSON saved in preferences and is read once while the
        // screen is built; if that JSON has no balance key, the layout's own text stays.
        val userInfo = JSON.parse(PrefsHelper.getFromNamed("userInfo", "userInfo", "")) as JSONObject
        userInfo.getString("balance")?.let {
            binding.tvBalance.text = it
        }

        binding.btnRecharge.setOnClickListener {
            // Each target is named by a class-name string that the compiler does not check, so
            // renaming or moving one of these activities means updating the string by hand.
            startActivityEasy("net.talvomex.baidu.ui.wallet.RechargeActivity")
        }

        binding.btnRechargeLog.setOnClickListener {
            startActivityEasy("net.talvomex.baidu.ui.wallet.RechargeLogActivity")
        }

        binding.btnPayLog.setOnClickListener {
            startActivityEasy("net.talvomex.baidu.ui.wallet.PayLogActivity")
        }
    }

    override fun observerData() {
    }
}
