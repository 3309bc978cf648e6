/*
 * Shows one comic as a vertical list of page images and lets the reader pick chapters, pay,
 * collect, subscribe, comment, report and auto-scroll. Control starts in doSubClssEvent: views and
 * listeners are set up, ViewModel LiveData observers are attached, and then the comic request goes
 * out. The comic-list result picks the first chapter and requests it, and the chapter result
 * refills pageUrls and refreshes the adapter. Chapter choice and payment also arrive as EventBus
 * events. The barShown, autoPlaying, playInterval and scrollAtBottom fields are shared by the bar
 * animations, the scroll listener and a main-thread Handler that scrolls the list.
 */
package net.talvomex.baidu.ui.comic

import android.graphics.PorterDuff
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog.listener.CountdownListener
import app.callback.item.ItemSelectListener
import app.util.DensityUtil
import app.util.EventMessage
import app.util.Logger
import app.util.PrefsHelper
import app.util.ToastHelper
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.example.mvvmlibrary.base.BaseConstruct
import com.example.mvvmlibrary.base.BaseMVVMActivity
import com.example.mvvmlibrary.base.BaseResult
import com.example.mvvmlibrary.base.StateEnum
import com.example.mvvmlibrary.bean.ComicBean
import com.example.mvvmlibrary.bean.ComicDepartBean
import com.example.mvvmlibrary.bean.ComicListBean
import com.stejx.ynw.ypgqrr.goxg.R
import net.talvomex.baidu.databinding.ActivityComicBinding
import net.talvomex.baidu.ui.comic.adapter.ComicAdapter
import net.talvomex.baidu.ui.comic.dialog.ChooseDepartDialog
import net.talvomex.baidu.ui.comic.dialog.FeedBackDialog
import net.talvomex.baidu.ui.comic.dialog.NeedPayDialog
import net.talvomex.baidu.ui.comic.dialog.PlaySpeedDialog
import net.talvomex.baidu.ui.comic.model.ComicPageModel
import net.talvomex.baidu.ui.main.dialog.DiscussDialog
import org.greenrobot.eventbus.ThreadMode
import com.gyf.immersionbar.ImmersionBar
import shared.core.support.data.local.settings.AppSettings

/**
 * Acts as the listener for the bar animations it registers, and as the item listener that
 * ComicAdapter calls back on a page tap.
 */
class ComicActivity : BaseMVVMActivity<ComicPageModel>(R.layout.activity_comic, ComicPageModel::class.java),
    BaseConstruct,
    Animation.AnimationListener, ItemSelectListener<String> {


    lateinit var root: ActivityComicBinding
    /**
     * Changed only by togglePlayIcon. The handler checks it before each step, so turning it off
     * ends the loop at the next message.
     */
    var autoPlaying = false
        private set
    /**
     * Set on every scroll callback and reset to false when a new chapter arrives.
     */
    var scrollAtBottom = false
    lateinit var comicAdapter: ComicAdapter
    /**
     * Both sets are read once when the activity is built and are changed only after the server
     * confirms a collect or subscribe. They decide which request mode is sent and which icon tint
     * is shown.
     */
    val subscribedIds = AppSettings.subscribedIds()
    val collectedIds = AppSettings.collectedIds()
    private var page: Int = 1
    /**
     * Empty until the comic list arrives or a chapter is picked through an event.
     */
    var chapterId: String = ""
    /**
     * The same list object is handed to ComicAdapter and is later cleared and refilled in place,
     * never replaced.
     */
    val pageUrls = arrayListOf<String>()
    /**
     * Holds the parsed "OBJECT" extra. Its "id" entry is the comic id used for loading, collecting
     * and discussion.
     */
    var comicJson = JSONObject()
        private set
    var comicListBean: ComicListBean? = null
    /**
     * Still empty when the adapter is built. onComicListResult fills it in and pushes it to the
     * adapter.
     */
    var payCoin: String = ""
    /**
     * Flipped by animateBars as soon as the animations start, so the animation callbacks already
     * see the new state.
     */
    var barShown = true
    /**
     * Measured in milliseconds: 4000 means a 1000 px scroll every 4 s. It is sent to the speed
     * dialog as whole seconds.
     */
    var playInterval = 4000L
    /**
     * Fixed when the activity is built. saveProgress reports the time since then, so 95 000 ms
     * later it sends 95.
     */
    val startTime = System.currentTimeMillis()

    /**
     * All four are loaded in initSubviews with fillAfter set, so each bar keeps its end position
     * after an animation.
     */
    lateinit var topInAnim: Animation
    lateinit var topOutAnim: Animation
    lateinit var bottomInAnim: Animation
    lateinit var bottomOutAnim: Animation

    // Scrolls the pages step by step while auto play is on, until the list reaches its end
    private val autoScrollHandler = object : Handler(Looper.getMainLooper()) {
        // Message 1 is the only code handled. Each pass queues the next one, so a single sent
        // message keeps the loop running until the list ends or play stops.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                1 -> if (!scrollAtBottom && autoPlaying) {
                    root.rvPages.smoothScrollBy(0,+1000,LinearInterpolator())
                    sendEmptyMessageDelayed(1, playInterval)
                } else {
                    removeMessages(1)
                }
            }
        }
    }

    /**
     * Order matters: initSubviews sets root and comicJson, which the observers and loadComic then
     * rely on.
     */
    override fun doSubClssEvent() {
        initSubviews()
        observerData()
        loadComic()
    }

    override fun initSubviews() {
        ImmersionBar.with(this).let {
            it.statusBarColor(R.color.transparent)
            it.statusBarDarkFont(false)
            it.init()
        }
        // Every other method touches views through root, so nothing may run before this
        // assignment.
        root = binding as ActivityComicBinding
        // If the extra does not parse to a JSON object, this cast throws and the screen cannot
        // start.
        comicJson = JSON.parse(intent.getStringExtra("OBJECT")) as JSONObject
        Logger.logError(this, "comicJson=$comicJson")
        setSupportActionBar(root.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.title = ""
        // The stock back arrow is tinted white before it is installed as the home indicator.
        val upArrow = ContextCompat.getDrawable(this, R.drawable.abc_ic_ab_back_material)
        if (upArrow != null) {
            upArrow.setColorFilter(resources.getColor(R.color.white), PorterDuff.Mode.SRC_ATOP)
        }
        supportActionBar?.setHomeAsUpIndicator(upArrow)
        root.rvPages.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        bottomOutAnim = AnimationUtils.loadAnimation(this, R.anim.bottom_roll_out)
        bottomOutAnim.fillAfter = true
        bottomOutAnim.isFillEnabled = true
        bottomOutAnim.setAnimationListener(this)
        bottomInAnim = AnimationUtils.loadAnimation(this, R.anim.bottom_roll_in)
        bottomInAnim.fillAfter = true
        bottomInAnim.isFillEnabled = true
        bottomInAnim.setAnimationListener(this)

        topOutAnim = AnimationUtils.loadAnimation(this, R.anim.base_top_slide_out)
        topOutAnim.fillAfter = true
        topOutAnim.isFillEnabled = true
        bottomOutAnim.setAnimationListener(this)

        topInAnim = AnimationUtils.loadAnimation(this, R.anim.base_top_slide_in)
        topInAnim.fillAfter = true
        topInAnim.isFillEnabled = true
        bottomOutAnim.setAnimationListener(this)

        Logger.logError(this, "初始化")
        root.llBottom.setOnClickListener(this::onLogClick)
        // The adapter gets payCoin while it is still empty.
        comicAdapter = ComicAdapter(
            this,
            payCoin,
            pageUrls, this
        )
        root.rvPages.adapter = comicAdapter
        root.imgCollect.setOnClickListener(this::onCollectClick)
        root.txtShare.setOnClickListener(this::onShareClick)
        root.llSubscribe.setOnClickListener(this::onSubscribeClick)
        root.txtDiscuss.setOnClickListener(this::onDiscussClick)
        root.txtFeedback.setOnClickListener(this::onFeedbackClick)
        root.llPlaySpeed.setOnClickListener(this::onPlaySpeedClick)
        root.txtChapters.setOnClickListener(this::onDepartClick)
        root.rvPages.addOnScrollListener(object :
            androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(
                recyclerView: androidx.recyclerview.widget.RecyclerView,
                newState: Int
            ) {
                super.onScrollStateChanged(recyclerView, newState)
                // Once the bars are hidden, scrolling no longer moves them; a page tap brings them
                // back.
                if (!barShown) return

                when (newState) {
                    // Reaching idle with the bars shown calls animateBars while barShown is true,
                    // so it plays the out animations and hides the bars.
                    androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_IDLE -> {
                        barShown = true
                        animateBars(topOutAnim, bottomOutAnim, topInAnim, bottomInAnim)
                    }
                }
            }


            override fun onScrolled(
                recyclerView: androidx.recyclerview.widget.RecyclerView,
                dx: Int,
                dy: Int
            ) {
                super.onScrolled(recyclerView, dx, dy)
                val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                val position = linearLayoutManager.findFirstCompletelyVisibleItemPosition()
                val lastVisibleItemPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition()
                // This is the last index: with 10 pages it is 9, and the flag turns true once page
                // 9 is fully visible. On an empty list both sides are -1, so the flag is true.
                val itemTotalCount = linearLayoutManager.itemCount - 1
                // Auto scrolling stops while the last page is fully visible; pages that load
                // later grow the list, so the flag follows each layout.
                scrollAtBottom = lastVisibleItemPosition == itemTotalCount
            }
        })
    }

    private fun onLogClick(view: View) {
        Logger.logError(this, "sdadada")
    }

    /**
     * Does nothing until the comic list has loaded. Before the dialog opens, the entry that
     * matches chapterId is marked as checked.
     */
    private fun onDepartClick(view: View) {
        comicListBean?.let { comicList ->
            for (comic in comicList.ext) {
                if (comic.id == chapterId) {
                    comic.isCheck = true
                }
            }
            val chooseDepartDialog = ChooseDepartDialog(this, comicList)
            chooseDepartDialog.show()
        }
    }

    private fun onCollectClick(view: View) {
        toggleCollect()
    }

    private fun onShareClick(view: View) {
        systemShare()

    }

    private fun onSubscribeClick(view: View) {
        toggleSubscribe()
    }

    private fun onDiscussClick(view: View) {
        // The comic id goes to the dialog as a string.
        val discussDialog = DiscussDialog(this, comicJson["id"].toString())
        discussDialog.show()
    }

    private fun onFeedbackClick(view: View) {
        // Opens only after a chapter has loaded and has a non-null title.
        currentComic?.let {
            it.title?.let { title ->
                val feedBackDialog = FeedBackDialog(this, title)
                feedBackDialog.show()
            }
        }
    }

    private fun onPlaySpeedClick(view: View) {
        // The dialog gets the interval in whole seconds (4000 becomes 4) and the current play
        // state.
        val playSpeedDialog = PlaySpeedDialog(this,
            playInterval / 1000,
            autoPlaying,
            object : CountdownListener {
                // Stores the passed value into playInterval as given, flips the play state, and
                // queues a scroll step after that delay.
                override fun onTick(seconds: Long) {
                    playInterval = seconds
                    togglePlayIcon()
                    autoScrollHandler.sendEmptyMessageDelayed(1, playInterval)
                }

                // Only flips the play state and icon. If that turns autoPlaying off, a running
                // handler loop stops at its next message.
                override fun onFinish() {
                    togglePlayIcon()
                }
            })
        playSpeedDialog.show()
    }

    /**
     * The observers are attached here, before loadComic sends the first request, so no result is
     * missed.
     */
    override fun observerData() {
        observeCollect()
        observeSubscribe()
        observeChapter()
        observeComicList()
        observePay()
    }

    /**
     * On code 0 with success, the result is stored as the balance and the same chapter is
     * requested again so the paid pages load. On any other code, the top-up dialog opens only when
     * the message holds the balance-shortage text; otherwise nothing happens.
     */
    private fun onPayResult(it: BaseResult<*>) {
        when (it.code) {
            0 -> if (it.success) {
                PrefsHelper.putValue("balance", it.result)
                ToastHelper.showMessage(this, "支付成功")
                loadChapter(chapterId)
            }

            else -> {
                if (it.message.contains("余额不足")) {
                    val needPayDialog = NeedPayDialog(this)
                    needPayDialog.show()
                }
            }
        }
    }

    private fun onCollectResult(it: BaseResult<*>) {
        when (it.code) {
            StateEnum.SUCCESS.code -> {
                // The local set is flipped only after the server confirms, and the icon, tint and
                // toast follow the new state.
                val isCollected = collectedIds.contains(comicJson["id"])
                when (isCollected) {
                    true -> {
                        collectedIds.remove(comicJson["id"])
                        root.imgCollect.setBackgroundResource(R.drawable.icon_tool_collect)
                        root.imgCollect.imageTintList =
                            AppCompatResources.getColorStateList(this, R.color.white)
                        ToastHelper.showMessage(this, "取消订阅")
                    }

                    false -> {
                        collectedIds.add(comicJson["id"].toString())
                        root.imgCollect.setBackgroundResource(R.drawable.icon_tool_collected)
                        root.imgCollect.imageTintList =
                            AppCompatResources.getColorStateList(this, R.color.yellow_text)
                        ToastHelper.showMessage(this, "订阅成功")
                    }
                }
            }

            else -> {
                ToastHelper.showMessage(this, it.message)
            }
        }
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }

    private fun onChapterResult(it: BaseResult<ComicBean>) {
        when (it.code) {
            // The result is unwrapped with !!, so a code 0 with a null result throws. An empty
            // content list leaves the previous pages on screen.
            0 -> if (it.result!!.content.isNotEmpty()) {
                currentComic = it.result
                root.txtTitle.text = currentComic!!.title
                pageUrls.clear()
                pageUrls.addAll(it.result!!.content)
                comicAdapter.comicBean = it.result!!
                // Clears the end flag so auto play can run again on the new chapter.
                scrollAtBottom = false
                comicAdapter.notifyDataSetChanged()
            }

            else -> {
            }
        }
    }

    /**
     * The first chapter in ext becomes current and is requested. If ext is empty, no chapter is
     * loaded and the icons are not refreshed.
     */
    private fun onComicListResult(it: BaseResult<ComicListBean>) {
        when (it.code) {
            StateEnum.SUCCESS.code -> {
                comicListBean = it.result
                comicListBean?.let { comic ->
                    payCoin = comic.payCoin.toString()
                    comicAdapter.payCoin = payCoin
                    if (comic.ext.isNotEmpty()) {
                        chapterId = comic.ext.get(0).id
                        refreshFavoriteIcons()
                        loadChapter(chapterId)
                    }
                }

            }

            else -> {

            }
        }
    }

    /**
     * Locally, subscription state is tracked by chapterId: it is added or removed and the tint is
     * flipped after a successful reply.
     */
    private fun onSubscribeResult(it: BaseResult<*>) {
        when (it.code) {
            StateEnum.SUCCESS.code -> if (subscribedIds.contains(chapterId)) {
                subscribedIds.remove(chapterId)
                root.imgSubscribe.imageTintList =
                    AppCompatResources.getColorStateList(this, R.color.white)
            } else {
                root.imgSubscribe.imageTintList =
                    AppCompatResources.getColorStateList(this, R.color.yellow_text)
                subscribedIds.add(chapterId)
            }

            else -> {

            }
        }
    }

    /**
     * Sets both icons from the local sets. It runs once chapterId is known, so the subscribe check
     * matches the first chapter.
     */
    fun refreshFavoriteIcons() {
        if (collectedIds.contains(comicJson["id"])) {
            root.imgCollect.setBackgroundResource(R.drawable.icon_tool_collected)
            root.imgCollect.imageTintList =
                AppCompatResources.getColorStateList(this, R.color.yellow_text)
        } else {
            root.imgCollect.setBackgroundResource(R.drawable.icon_tool_collect)
            root.imgCollect.imageTintList =
                AppCompatResources.getColorStateList(this, R.color.white)
        }
        if (subscribedIds.contains(chapterId)) {
            root.imgSubscribe.imageTintList =
                AppCompatResources.getColorStateList(this, R.color.yellow_text)
        } else {
            root.imgSubscribe.imageTintList =
                AppCompatResources.getColorStateList(this, R.color.white)
        }
    }

    fun observePay() {
        mRealVM.payLiveData().observe(this) {
            onPayResult(it)
        }
    }

    /**
     * When an animation starts with barShown true, both bars are made visible so the slide-in can
     * be seen.
     */
    override fun onAnimationStart(animation: Animation?) {
        if (barShown) {
            root.llTop.visibility = View.VISIBLE
            root.llBottom.visibility = View.VISIBLE
        }
    }

    fun observeCollect() {
        mRealVM.collectLiveData().observe(this) {
            onCollectResult(it)
        }
    }

    fun observeChapter() {
        mRealVM.chapterLiveData().observe(this) {
            onChapterResult(it)
        }
    }


    /**
     * Removes pending scroll steps and the delayed bar toggle, because both are posted on this
     * handler.
     */
    override fun onDestroy() {
        super.onDestroy()
        autoScrollHandler.removeCallbacksAndMessages(null)
    }

    override fun onAnimationEnd(animation: Animation?) {
        // The bottom bar's animations report here: after a show the bottom margin moves up by
        // 60 dp, after a hide it moves down by as much and both bars are gone.
        val min = DensityUtil.dpToPx(60f)
        val layoutParams =
            root.llBottom.layoutParams as ConstraintLayout.LayoutParams
        // A show followed by a hide adds and then removes the same amount, so the margin ends
        // where it began.
        if (barShown) {
            layoutParams.bottomMargin += min
        } else {
            layoutParams.bottomMargin -= min
        }
        root.llBottom.layoutParams = layoutParams
        if (!barShown) {
            root.llTop.visibility = View.GONE
            root.llBottom.visibility = View.GONE
        }
    }

    /**
     * Nothing is reported until a chapter has loaded.
     */
    fun saveProgress() {
        currentComic?.let {
            mRealVM.reportProgress(JSONObject().apply {
                put("chapterId", it.id)
                put("comicId", it.comicId)
                // Integer division drops the remainder: 95 999 ms gives 95.
                put("playTime", ((System.currentTimeMillis() - startTime)) / 1000)
            }, false)
        }
    }

    /**
     * Runs each time the screen leaves the foreground, so progress is sent on every pause, not
     * only on exit.
     */
    override fun onPause() {
        super.onPause()
        saveProgress()
    }

    fun observeComicList() {
        mRealVM.comicListLiveData().observe(this) {
            onComicListResult(it)
        }
    }

    /**
     * Every event, including types other than 6 and 7, ends by flipping the play state.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    fun handleMessage(eventLines: EventMessage<Any>) {
        when (eventLines.eventType) {
            // Type 6 must carry a ComicDepartBean; any other value makes this cast throw.
            6 -> {
                this.chapterId = (eventLines.value as ComicDepartBean).id
                loadChapter(chapterId)
            }

            // Type 7 starts a coin payment for the current chapter. The reply comes back through
            // observePay.
            7 -> {
                loadPlayInfo()
            }

        }
        togglePlayIcon()
    }

    /**
     * The reply arrives through chapterLiveData and is handled in onChapterResult.
     */
    fun loadChapter(id: String) {
        mRealVM.getChapter(JSONObject().apply {
            put("chapterId", id)
        }, true)
    }

    /**
     * Flips only the state and the icon. It neither sends nor removes scroll messages.
     */
    fun togglePlayIcon() {
        if (autoPlaying) {
            autoPlaying = false
            root.imgPlay.setImageResource(R.drawable.ic_player_bar_play)
            root.imgPlay.imageTintList =
                AppCompatResources.getColorStateList(this, R.color.white)
        } else {
            autoPlaying = true
            root.imgPlay.setImageResource(R.drawable.ic_player_controller_pause)
            root.imgPlay.imageTintList =
                AppCompatResources.getColorStateList(this, R.color.yellow_text)
        }
    }

    fun loadComic() {
        mRealVM.getComic(JSONObject().apply {
            put("comicId", comicJson["id"])
        }, true)
    }

    fun loadPlayInfo() {
        currentComic?.let {
            mRealVM.coinPay(JSONObject().apply {
                put("chapterId", it.id)
                put("comicId", comicJson["id"])
            }, true)
        }
    }

    /**
     * The mode is chosen from the local set. The set changes only after a successful reply, so two
     * taps before that reply send the same mode twice.
     */
    fun toggleCollect() {
        mRealVM.collect(JSONObject().apply {
            put("id", comicJson["id"])
            put("type", "2")
            if (collectedIds.contains(comicJson["id"])) {
                put("mode", "remove")
            } else {
                put("mode", "update")
            }
        }, false)
    }


    fun observeSubscribe() {
        mRealVM.subscribeLiveData().observe(this) {
            onSubscribeResult(it)
        }
    }

    /**
     * The request carries the comic id, while the mode is chosen by looking up chapterId in the
     * local set.
     */
    fun toggleSubscribe() {
        currentComic?.let {
            mRealVM.subscribe(JSONObject().apply {
                put("id", it.comicId)
                if (subscribedIds.contains(chapterId)) {
                    put("mode", "remove")
                } else {
                    put("mode", "update")
                }
                put("type", "2")
            }, false)
        }
    }

    /**
     * Set by onChapterResult and null until the first chapter arrives. Feedback, progress, payment
     * and subscribe all depend on it.
     */
    var currentComic: ComicBean? = null


    /**
     * A page tap flips the play state, drops any queued scroll step, and marks the bars hidden.
     * After 200 ms, animateBars sees barShown false and plays the in animations, so the bars come
     * back.
     */
    override fun onItemSelected(position: Int, data: String) {
        togglePlayIcon()
        autoScrollHandler.removeMessages(1)
        barShown = false
        autoScrollHandler.postDelayed({

            animateBars(topOutAnim, bottomOutAnim, topInAnim, bottomInAnim)
        }, 200)

    }

    /**
     * The parameters share the field names, and callers pass in the fields. barShown is flipped
     * right after the animations start.
     */
    private fun animateBars(
        topOutAnim: Animation,
        bottomOutAnim: Animation,
        topInAnim: Animation,
        bottomInAnim: Animation
    ) {
        if (barShown) {
            Logger.logError(this, "隐藏")
            root.llTop.animation = topOutAnim
            root.llTop.startAnimation(topOutAnim)
            root.llBottom.animation = bottomOutAnim
            root.llBottom.startAnimation(bottomOutAnim)
            barShown = false
        } else {
            Logger.logError(this, "进入")
            root.llTop.animation = topInAnim
            root.llTop.startAnimation(topInAnim)
            root.llBottom.animation = bottomInAnim
            root.llBottom.startAnimation(bottomInAnim)
            barShown = true
        }
    }


}
