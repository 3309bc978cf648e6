/*
 * Shows the signed-in user's profile page. On every resume it asks the model for user-centre data
 * keyed by the stored "userId". The observed result fills the avatar, name, counters, balance and
 * the video and comic VIP rows, then is written to preferences. Below the header, a ViewPager2
 * holds a subscription page and the user's own posts, with tab titles in a parallel list that the
 * tab mediator reads by position. initSubviews must run before observerData, because the handler
 * and the tabs both use root and the two lists.
 */
package net.talvomex.baidu.ui.main.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import net.app.base.image.ImageLoader
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.example.mvvmlibrary.base.BaseConstruct
import com.example.mvvmlibrary.base.BaseMVVMFragment
import com.example.mvvmlibrary.base.BaseResult
import com.example.mvvmlibrary.bean.UserInfoBean
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.stejx.ynw.ypgqrr.goxg.R
import com.gyf.immersionbar.ImmersionBar
import java.text.SimpleDateFormat
import app.util.Logger
import app.util.PrefsHelper
import net.talvomex.baidu.databinding.FragmentMinePageBinding
import net.talvomex.baidu.ui.main.fragment.adapter.SectionPagerAdapter
import net.talvomex.baidu.ui.main.fragment.model.MinePageModel
import net.talvomex.baidu.ui.subscription.SubscriptionFragment

class MinePageFragment : BaseMVVMFragment<MinePageModel>(
    R.layout.fragment_mine_page,
    MinePageModel::class.java
), BaseConstruct {

    companion object {
        /**
         * Arguments are attached only when a bundle is passed; with null the fragment has no
         * arguments at all.
         */
        fun newInstance(bundle: Bundle?): MinePageFragment {
            val fragment = MinePageFragment()
            bundle?.let {
                fragment.arguments = bundle
            }
            return fragment
        }
    }

    /**
     * Set in initSubviews by casting the base-class binding; reading it any earlier throws,
     * because it is lateinit.
     */
    lateinit var root: FragmentMinePageBinding

    /**
     * Entry i of tabTitles names the page at entry i of fragments, so both lists must be appended
     * in the same order.
     */
    private val tabTitles = mutableListOf<String>()
    private val fragments = mutableListOf<Fragment>()

    /**
     * Views are bound before the observer is registered, so handleUserInfo never meets an
     * uninitialised root.
     */
    override fun doSubEvent() {
        initSubviews()
        observerData()
    }

    override fun initSubviews() {
        root = binding as FragmentMinePageBinding
        // Makes the status bar transparent and gives the navigation bar the app bar colour while
        // this page is shown.
        ImmersionBar.with(this).run {
            statusBarColor(R.color.transparent)
            navigationBarColor(R.color.app_bar_color)
            init()
        }

        // 初始化 ViewPager2
        tabTitles.add("喜欢")
        tabTitles.add("帖子")
        fragments.add(
            SubscriptionFragment.newInstance(Bundle())
        )
        // The posts page gets the stored userId under "userId", which PostPageFragment sends as
        // its "ids" query value; an empty string is passed when nothing is stored.
        fragments.add(
            PostPageFragment.newInstance(Bundle().apply {
                putString("userId", PrefsHelper.getFromDefault("userId", ""))
            })
        )

        // The mediator below calls configureTab for every page the adapter reports, so tabTitles
        // needs an entry for each fragment handed in here.
        root.vpContainer.adapter = SectionPagerAdapter(this, fragments)

        // 配置 TabLayout
        TabLayoutMediator(root.tabLayout, root.vpContainer) { tab, position ->
            configureTab(tab, position)
        }.attach()

        // Opens on the first page, the subscription list.
        root.vpContainer.currentItem = 0

        //编辑用户信息
        root.txtEditInfo.setOnClickListener(::openEditInfo)
        //设置
        root.ivSetting.setOnClickListener(::openSetting)
        //订阅
        root.llSubscribe.setOnClickListener(::openSubscription)
        //任务
        root.llTask.setOnClickListener(::openTask)
        //历史
        root.llHistory.setOnClickListener(::openHistory)
        //跳转到钱包
        root.llWallet.setOnClickListener(::openWallet)
        //跳转到充值中心
        root.llRecharge.setOnClickListener(::openRecharge)

        //充值视频VIP
        root.tvVideoVipVideoTxt.setOnClickListener (::openRechargeFromBalance)


    }

    /**
     * Only the result is observed here; the request itself is sent from onResume.
     */
    override fun observerData() {
        observeUserInfo()
    }

    /**
     * Relies on position staying below tabTitles.size, which holds while both lists grow together.
     */
    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = tabTitles[position]
    }

    /**
     * The target activity is named by a string, so a renamed class is not caught at compile time.
     */
    private fun openEditInfo(view: View) {
        startActivityEasy("net.talvomex.baidu.ui.editInfo.EditInfoActivity")
    }

    /**
     * 查询用户信息
     */
    fun observeUserInfo() {
        // Registered with the fragment as lifecycle owner, so results are delivered only while it
        // is started and stop when it is destroyed.
        mRealVM.userCenterLiveData.observe(this, ::handleUserInfo)
    }

    /**
     * Re-fetched each time the page comes back to the foreground, so changes made in the screens
     * opened from here show up on return.
     */
    override fun onResume() {
        super.onResume()
        //刷新用户信息
        refreshUserInfo()
    }



    /**
     * Reads every field from result.result without checking result.code, then caches the balance
     * and the whole bean in preferences.
     */
    private fun handleUserInfo(result: BaseResult<UserInfoBean>) {
        Logger.logError(this, "用户信息=${result}")
        ImageLoader.loadImage(result.result.headUrl, root.imgHeadr, R.drawable.bg_default);
        root.tvName.text = result.result.nickName
        root.txtPassword.text = "密码：" + result.result.pwd
        val userInfo: UserInfoBean = result.result
        // VIP expiry values arrive as date plus time and are shown as the date alone, with the
        // time part dropped.
        val sourceFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val targetFormat = SimpleDateFormat("yyyy-MM-dd")
        //判断视频是否是vip了
        if (result.result.isVideoVip) {
            val reformattedStr = targetFormat.format(sourceFormat.parse(userInfo.videoVip))
            root.tvVideoVipUnlockStatus.text = reformattedStr
            root.tvVideoVipUnlockStatus.setTextColor(requireActivity().resources.getColor(R.color.yellow_text))
            root.tvVideoVipVideoTxt.visibility = View.GONE
            root.llVideoVip.visibility = View.GONE
        } else {
            root.tvVideoVipUnlockStatus.text = "开通VIP"
            root.tvVideoVipUnlockStatus.setTextColor(requireActivity().resources.getColor(R.color.weak_text_color_dark_night))
            root.tvVideoVipVideoTxt.visibility = View.VISIBLE
            root.llVideoVip.visibility = View.VISIBLE
        }
        //判断漫画是否是vip了
        if (result.result.isComicVip) {
            // Same rule as the video VIP, using comicVip and the comic views.
            val reformattedStr = targetFormat.format(sourceFormat.parse(userInfo.comicVip))
            root.tvComicVipUnlockStatus.text = reformattedStr
            root.tvComicVipUnlockStatus.setTextColor(requireActivity().resources.getColor(R.color.yellow_text))
            root.tvComicVipUnlockImageTxt.visibility = View.GONE
            root.llImageVip.visibility = View.GONE
        } else {
            root.tvComicVipUnlockStatus.text = "开通VIP"
            root.tvComicVipUnlockStatus.setTextColor(requireActivity().resources.getColor(R.color.weak_text_color_dark_night))
            root.tvComicVipUnlockImageTxt.visibility = View.VISIBLE
            root.llImageVip.visibility = View.VISIBLE
        }
        //用户金额
        val balance: Int = result.result.balance
        root.tvBalance.text = balance.toString()
        //点赞数量
        root.tvLikeNum.text = result.result.zan.toString()
        //粉丝
        root.tvFansNum.text = result.result.fans.toString()
        //关注
        root.tvFollowNum.text = result.result.focus.toString()
        //简介
        root.tvProfileDesc.text = result.result.introduction
        //用户金额存入缓存
        PrefsHelper.putValue("balance", result.result.balance)
        // Serialised with fastjson and stored under "userInfo" in the "userInfo" preference set,
        // leaving the latest profile readable from preferences.
        Logger.logError(this, "resyudsada=${result.result.isComicVip.toString()}")
        val userStr = JSON.toJSONString(result.result)
        PrefsHelper.putValueNamed("userInfo", "userInfo", userStr)
    }

    /**
     * 刷新用户信息
     */
    fun refreshUserInfo() {
        // The stored userId is sent as "parentId"; the answer arrives through userCenterLiveData
        // and is handled by handleUserInfo.
        mRealVM.getUserCenter(JSONObject().apply {
            put("parentId", PrefsHelper.getFromDefault("userId", ""))
        }, false)
    }

    /**
     * 跳转设置
     */
    private fun openSetting(view: View) {
        startActivityEasy("net.talvomex.baidu.ui.setting.SettingActivity")
    }

    /**
     * 跳转订阅
     */
    private fun openSubscription(view: View) {
        startActivityEasy("net.talvomex.baidu.ui.subscription.SubscriptionActivity")
    }

    /**
     * 跳转任务
     */
    private fun openTask(view: View) {
        startActivityEasy("net.talvomex.baidu.ui.task.TaskActivity")
    }

    /**
     * 跳转历史
     */
    private fun openHistory(view: View) {
        startActivityEasy("net.talvomex.baidu.ui.history.HistoryActivity")
    }

    /**
     * 跳转钱包
     */
    private fun openWallet(view: View) {
        startActivityEasy("net.talvomex.baidu.ui.wallet.WalletActivity")
    }

    /**
     * 跳转充值
     */
    private fun openRecharge(view: View) {
        startActivityEasy("net.talvomex.baidu.ui.wallet.RechargeActivity")
    }

    /**
     * 跳转到充值中心
     */
    private fun openRechargeFromBalance(view: View) {
        // The prompt under the video VIP row opens the same recharge activity as the recharge
        // entry.
        startActivityEasy("net.talvomex.baidu.ui.wallet.RechargeActivity")
    }


}
