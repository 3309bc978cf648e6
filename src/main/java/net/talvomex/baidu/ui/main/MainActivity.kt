/*
 * Hosts the app's main screen: a four-tab bottom bar that swaps fragments inside fl_content, plus
 * an update check at startup. Startup runs binding, observer registration, view setup and then the
 * version request, in that order. Every tab change goes through selectTab, which posts the index
 * on EventBus, saves it to preferences, restyles the status bar, animates the tab icon and calls
 * switchFragment. currentFragment records which fragment is visible, and switchFragment hides it
 * rather than removing it. The back key exits only on a second press within two seconds.
 */
package net.talvomex.baidu.ui.main

import android.graphics.drawable.Animatable
import android.view.KeyEvent
import android.view.View
import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alibaba.fastjson.JSONObject
import com.example.mvvmlibrary.base.ActivityUtils
import com.example.mvvmlibrary.base.BaseConstruct
import com.example.mvvmlibrary.base.BaseMVVMActivity
import com.example.mvvmlibrary.base.BaseResult
import com.example.mvvmlibrary.base.StateEnum
import com.example.mvvmlibrary.bean.VersionBean
import app.util.AppUtils
import app.util.EventMessage
import app.util.PrefsHelper
import app.util.ToastHelper
import app.util.UpdateDialogHelper
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.stejx.ynw.ypgqrr.goxg.R
import com.uuzuche.lib_zxing.activity.ZXingLibrary
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.EventBus
import net.talvomex.baidu.databinding.ActivityMainBinding
import net.talvomex.baidu.ui.main.fragment.DynamicPageFragment
import net.talvomex.baidu.ui.main.fragment.MinePageFragment
import net.talvomex.baidu.ui.main.fragment.SharePageFragment
import net.talvomex.baidu.ui.main.fragment.ShortVideoFragment
import net.talvomex.baidu.ui.main.fragment.TheaterPageFragment
import net.talvomex.baidu.ui.main.model.MainModel
import net.talvomex.baidu.ui.main.view.MyClassicsHeader

/**
 * The ViewPager listener callbacks below are empty, so tab changes are driven only by the click
 * handlers.
 */
class MainActivity : BaseMVVMActivity<MainModel>(R.layout.activity_main, MainModel::class.java),
    BaseConstruct, ViewPager.OnPageChangeListener {


    /**
     * 首页
     */
    lateinit var homePageFragment: ShortVideoFragment

    /**
     * Shown by selectTab(1).
     */
    lateinit var theaterPageFragment: TheaterPageFragment

    /**
     * Shown by selectTab(2).
     */
    lateinit var dynamicPageFragment: DynamicPageFragment

    lateinit var shareFragment: SharePageFragment

    /**
     * 我的
     */
    lateinit var minePageFragment: MinePageFragment

    /**
     * 当前显示的fragment
     */
    var currentFragment: Fragment? = null

    /**
     * Assigned at the start of doSubClssEvent, so any use before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var root: ActivityMainBinding

    /**
     * Starting at 0 means the first back press is always outside the two-second window.
     */
    private var lastBackPressTime = 0L

    // 挂起的选项卡索引
    private var pendingTabIndex: Int = -1

    /**
     * The version observer is registered before checkUpdate sends its request, and root is bound
     * before initSubviews reads it.
     */
    @RequiresApi(23)
    override fun doSubClssEvent() {
        ZXingLibrary.initDisplayOpinion(this)
        root = getTypedBinding()
        observerData()
        initSubviews()
        checkUpdate()
    }

    override fun initSubviews() {
        AppUtils.setChannel(this, "com.qp.thy")
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            layout.setPrimaryColorsId(R.color.colorAccent, R.color.colorAccent)
            // This is a static default on SmartRefreshLayout, so it affects refresh layouts
            // created after this call.
            MyClassicsHeader(context)
        }
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ ->
            ClassicsFooter(
                context
            ).setDrawableSize(20f)
        }
        // The initializer is left empty, so it adds nothing to the header and footer set above.
        SmartRefreshLayout.setDefaultRefreshInitializer { _, _ ->
        }
        /**
         * 初始化默认选择
         */
        root.imgHome.setBackgroundResource(R.drawable.home_1)
        root.imgTheater.setBackgroundResource(R.drawable.animation_dynamic)
        root.imgDynamic.setBackgroundResource(R.drawable.theatre_1)
        root.imgMine.setBackgroundResource(R.drawable.me_1)
        // Each tab forwards to selectTab with a fixed index: home 0, theater 1, dynamic 2, mine 3.
        root.tabHome.setOnClickListener { view: View -> onHomeClicked(view) }
        root.tabTheater.setOnClickListener { view: View ->
            onTheaterClicked(view)
        }
        root.tabDynamic.setOnClickListener { view: View ->
            onDynamicClicked(
                view
            )
        }
        root.tabMine.setOnClickListener { view: View ->
            onMineClicked(view)
        }
        // All fragments are created here, but only the home fragment is attached now; the others
        // are added on their first visit in switchFragment.
        homePageFragment = ShortVideoFragment.instance(null)
        theaterPageFragment = TheaterPageFragment.newInstance(null)
        dynamicPageFragment = DynamicPageFragment.newInstance(null)
        shareFragment = SharePageFragment.newInstance(null)
        minePageFragment = MinePageFragment.newInstance(null)
        // Home must be recorded as current before selectTab runs, because switchFragment needs a
        // non-null source to hide.
        currentFragment = homePageFragment
        supportFragmentManager.beginTransaction().replace(R.id.fl_content, homePageFragment).commit()
        // Startup lands on the theater tab: switchFragment hides home and adds
        // theaterPageFragment, and the icons set above are replaced by animateTabIcon.
        selectTab(1)
    }


    /**
     * Nothing here is called by the tab bar; tab changes bypass these callbacks.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageSelected(position: Int) {

    }


    /**
     *  首页 切换
     */
    private fun onHomeClicked(v: View) {
        selectTab(0)
    }


    /**
     *  剧场 切换
     */
    private fun onTheaterClicked(v: View) {
        selectTab(1)
    }

    /**
     *  动态 切换
     */
    private fun onDynamicClicked(v: View) {
        selectTab(2)
    }

    /**
     *  我的 切换
     */
    private fun onMineClicked(v: View) {
        selectTab(3)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Consumes the back press. For example, with the last press at 10000 ms, a press at 13000
        // ms (difference 3000) shows the toast and stores 13000. A press at 14500 ms (difference
        // 1500) then finishes all activities and ends the process.
        if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_DOWN) {
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                lastBackPressTime = System.currentTimeMillis()
                ToastHelper.showMessage(this, "再次点击退出当前应用")
            } else {
                ActivityUtils.finishAllActivity()
                System.exit(0)
            }
            return true
        }
        // Other keys keep the default handling.
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        // -1 means no tab is pending. The index is applied once and then reset, so later resumes
        // do not switch again.
        if (pendingTabIndex != -1) {
            selectTab(pendingTabIndex)
            pendingTabIndex = -1
        }
    }

    /**
     * 切换页面
     */
    private fun selectTab(index: Int) {
        // 发送选项卡切换消息
        EventBus.getDefault().post(EventMessage(2, index))
        // The index is saved under file "is_save", key "page_index", before the switch happens.
        PrefsHelper.putValueNamed(
            "is_save",
            "page_index",
            index
        )
        // For an index outside 0 to 3, the event is still posted and saved, but the status bar,
        // icons and fragment stay unchanged.
        when (index) {
            0 -> {
                // Home uses light status bar text and a transparent bar; the theater tab uses dark
                // text instead.
                ImmersionBar.with(this).statusBarDarkFont(false).statusBarColor(R.color.transparent).init()
                animateTabIcon(root.imgHome)
                if (currentFragment != null)
                    switchFragment(currentFragment!!, homePageFragment, index)
            }
            1 -> {
                ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.transparent).init()
                animateTabIcon(root.imgTheater)
                if (currentFragment != null)
                    switchFragment(currentFragment!!, theaterPageFragment, index)
            }
            2 -> {
                // The dynamic and mine tabs share an opaque bar colour with light text.
                ImmersionBar.with(this).statusBarDarkFont(false).statusBarColor(R.color.color_130f34).init()
                animateTabIcon(root.imgDynamic)
                if (currentFragment != null)
                    switchFragment(currentFragment!!, dynamicPageFragment, index)
            }
            3 -> {
                ImmersionBar.with(this).statusBarDarkFont(false).statusBarColor(R.color.color_130f34).init()
                animateTabIcon(root.imgMine)
                if (currentFragment != null)
                    switchFragment(currentFragment!!, minePageFragment, index)
            }
        }
    }


    /**
     * 切换fragment
     */
    private fun switchFragment(from: Fragment, to: Fragment, index: Int) {
        // Reference equality guards against selecting the active tab again; in that case no
        // transaction runs and currentFragment is unchanged.
        if (from !== to) {
            currentFragment = to
            val transaction = supportFragmentManager.beginTransaction()
            // The first visit adds the fragment; later visits only show it, so a fragment's view
            // is built once and kept while hidden.
            if (!to.isAdded) {
                // 隐藏当前的fragment，add下一个到Activity中
                transaction.hide(from).add(R.id.fl_content, to).commit()
            } else {
                // 隐藏当前的fragment，显示下一个
                transaction.hide(from).show(to).commit()
                // Called directly, not through the lifecycle, so the shown fragment can refresh.
                // commit() is asynchronous, so this call runs before the show transaction
                // executes.
                to.onResume()
            }
        }
    }

    /**
     * 切换图片动画
     */
    private fun animateTabIcon(view: View) {
        // Matched by view id: the selected icon gets its animated drawable and starts it, and the
        // other three are reset to static images. If a drawable is not Animatable, the cast throws
        // ClassCastException.
        when (view.id) {
            R.id.img_home -> {
                root.imgHome.setBackgroundResource(R.drawable.animation_home)
                val animationDrawable: Animatable =
                    root.imgHome.background as Animatable
                animationDrawable.start()
                root.imgTheater.setBackgroundResource(R.drawable.theatre_1)
                root.imgDynamic.setBackgroundResource(R.drawable.dynamic_1)
                root.imgMine.setBackgroundResource(R.drawable.me_1)
            }
            R.id.img_theater -> {
                root.imgTheater.setBackgroundResource(R.drawable.animation_theatre)
                val animationDrawable: Animatable =
                    root.imgTheater.background as Animatable
                animationDrawable.start()
                root.imgHome.setBackgroundResource(R.drawable.home_1)
                root.imgDynamic.setBackgroundResource(R.drawable.dynamic_1)
                root.imgMine.setBackgroundResource(R.drawable.me_1)
            }
            R.id.img_dynamic -> {
                root.imgDynamic.setBackgroundResource(R.drawable.animation_dynamic)
                val animationDrawable: Animatable =
                    root.imgDynamic.background as Animatable
                animationDrawable.start()
                root.imgTheater.setBackgroundResource(R.drawable.theatre_1)
                root.imgHome.setBackgroundResource(R.drawable.home_1)
                root.imgMine.setBackgroundResource(R.drawable.me_1)
            }
            R.id.img_mine -> {
                root.imgMine.setBackgroundResource(R.drawable.animation_me)
                val animationDrawable: Animatable =
                    root.imgMine.background as Animatable
                animationDrawable.start()
                root.imgTheater.setBackgroundResource(R.drawable.theatre_1)
                root.imgDynamic.setBackgroundResource(R.drawable.dynamic_1)
                root.imgHome.setBackgroundResource(R.drawable.home_1)
            }
        }

    }


    /**
     * 检查更新弹窗
     */
    private fun checkUpdate() {
        // The request carries devType 3 and the installed version code; the reply arrives through
        // versionLiveData, not as a return value.
        val map = JSONObject()
        map["devType"] = 3
        map["version"] = AppUtils.getVersionCode(this)
        mRealVM.getVersion(map)
    }


    /**
     * 观察数据
     */
    override fun observerData() {
        observeVersionData()
    }


    private fun observeVersionData() {
        // The observer is bound to this activity's lifecycle, so results are delivered only while
        // it is active and stop when it is destroyed.
        mRealVM.versionLiveData.observe(this) { result: BaseResult<VersionBean> ->
            checkVersion(result)
        }
    }

    /**
     * 检查版本
     */
    private fun checkVersion(result: BaseResult<VersionBean>) {
        if (result.code == StateEnum.SUCCESS.code) {
            if (result.result != null) {
                // An update dialog appears only when the server's version code is higher than the
                // installed one. For example, installed 5 against server 6 shows it, while 6
                // against 6 does not. The completion callback is empty.
                if (AppUtils.getVersionCode(applicationContext) < result.result.versionCode.toInt()) {
                    UpdateDialogHelper().showUpdateDialog(
                        this,
                        result.result
                    ) {}
                }
            }
        }
    }


}
