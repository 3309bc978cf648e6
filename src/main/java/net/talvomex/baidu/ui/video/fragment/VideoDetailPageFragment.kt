/*
 * Shows the detail page for a video album: a horizontal episode strip, a vertical list of
 * recommendations, like and subscribe counters, and a coin purchase prompt. doSubEvent wires the
 * views, registers the LiveData observers on the view model, and then requests data for the
 * albumId read from the arguments. A successful album reply fills both lists and requests the
 * first episode. A video reply sends the url to the player through EventBus, reports the play and,
 * for an unpaid video, opens the purchase dialog. Like and subscribe pick their request mode from
 * the local id sets, and only a success reply flips the set and the icon, so the sets stay in step
 * with what was requested.
 */
package net.talvomex.baidu.ui.video.fragment

import android.graphics.Rect
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.listener.ActionCallback
import app.callback.item.ItemSelectListener
import app.util.EventMessage
import app.util.Logger
import app.util.ToastHelper
import com.alibaba.fastjson.JSONObject
import com.example.mvvmlibrary.base.BaseConstruct
import com.example.mvvmlibrary.base.BaseMVVMFragment
import com.example.mvvmlibrary.base.StateEnum
import com.example.mvvmlibrary.bean.RandVideoBean
import com.example.mvvmlibrary.bean.RecordBeanList
import com.example.mvvmlibrary.bean.VideoInfo
import com.example.mvvmlibrary.bean.VideoItem
import com.stejx.ynw.ypgqrr.goxg.R
import shared.core.support.data.local.settings.AppSettings
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import net.talvomex.baidu.databinding.FragmentVideoDetailBinding
import net.talvomex.baidu.ui.comic.dialog.FeedBackDialog
import net.talvomex.baidu.ui.video.fragment.adapter.GuessAdapter
import net.talvomex.baidu.ui.video.fragment.adapter.VideoDepartAdapter
import net.talvomex.baidu.ui.video.fragment.dialog.PayCoinDialog
import net.talvomex.baidu.ui.video.fragment.model.VideoDetailPageModel
import org.greenrobot.eventbus.ThreadMode

class VideoDetailPageFragment constructor() : BaseMVVMFragment<VideoDetailPageModel>(R.layout.fragment_video_detail,VideoDetailPageModel::class.java),
    BaseConstruct, ItemSelectListener<VideoItem> {
    lateinit var root: FragmentVideoDetailBinding
    lateinit var videoDepartAdapter: VideoDepartAdapter
    lateinit var guessAdapter: GuessAdapter
    /**
     * Holds the last video reply, so event 11 can reopen the purchase dialog for it.
     */
    var videoInfo: VideoInfo?=null
    /**
     * These sets are read once when the fragment is created. The toggle methods consult them to
     * choose the request mode, and the observers change them only after a success.
     */
    val subscribedIds = AppSettings.getSubscribedIds()
    val likedIds = AppSettings.getLikedIds()
    /**
     * These are the backing lists given to the episode and recommendation adapters. They are
     * cleared and refilled in place, followed by notifyDataSetChanged, and never reassigned.
     */
    val videoItems = ArrayList<VideoItem>()
    val randVideos = ArrayList<RandVideoBean>()
    val recordList = RecordBeanList()
    var page = 1
    var extraText = ""
    var albumId = ""
    var videoId = ""
    var title = ""
    /**
     * EventBus calls this on the main thread for each posted EventMessage<Int>. Only event type 11
     * is acted on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleMessage(eventLines: EventMessage<Int>){
        when(eventLines.eventType){
             // 11: offer to buy the current video if it is not paid yet
             11->{
                 // Does nothing until a video reply has arrived, and nothing if that video is
                 // already paid. After a purchase, the current videoId is fetched again.
                 videoInfo?.let { item ->
                     if(!item.isPay){
                         PayCoinDialog(requireActivity(),item.payCoin,item.id,object : ActionCallback {
                             override fun onAction() {
                                 ToastHelper.showMessage(requireActivity(),"购买成功，视频正在加载...")
                                 loadVideo(videoId)
                             }
                         }).show()
                     }
                 }
             }
        }
    }
    companion object Factory{
        fun newInstance(bundle: Bundle?): VideoDetailPageFragment {
            val fragment = VideoDetailPageFragment()
            // Arguments are set only when a bundle is given.
            if(bundle!=null){
                fragment.arguments = bundle
            }
            return fragment
        }
    }
    /**
     * Order matters here. The views and adapters must exist before the observers write into them,
     * and the observers must be registered before the first request goes out.
     */
    override fun doSubEvent() {
        initSubviews()
        observerData()
        loadRecommendList()
    }

    override fun initSubviews() {
        root = binding as FragmentVideoDetailBinding
        // If the id is missing, toString on the null result gives the text "null" rather than an
        // empty string.
        albumId = arguments?.getString("id").toString()

        root.btnSubscribe.setOnClickListener {
            toggleSubscribe()
        }


        root.btnLike.setOnClickListener {
            toggleLike()
        }

        root.btnShare.setOnClickListener {
            share()
        }

        root.btnFeedback.setOnClickListener {
            showFeedback()
        }

        root.rvEpisodes.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
        root.rvEpisodes.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Adds a 20 px gap to the right of each episode item.
                outRect.right = 20
            }
        })
        videoDepartAdapter = VideoDepartAdapter(requireActivity(),videoItems,this@VideoDetailPageFragment)

        root.rvEpisodes.adapter = videoDepartAdapter

        root.rvGuess.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        root.rvGuess.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // The same right offset is applied on the vertical list, where it narrows each row
                // on its right side.
                outRect.right = 20
            }
        })
        guessAdapter = GuessAdapter(requireActivity(),randVideos,object : ItemSelectListener<RandVideoBean>{
            override fun onItemSelected(position: Int, data: RandVideoBean) {
                // Switches the page to the chosen album. Episodes come from the album loaded next;
                // the buttons follow the sets for its id.
                albumId = data.id
                loadRecommendList()
                restoreButtonStates()
            }
        })
        root.rvGuess.adapter = guessAdapter
        // Sets the icons for the album from the arguments before any reply arrives.
        restoreButtonStates()
    }

    override fun observerData() {
        observeVideoInfo()
        observeVideoUrl()
        observeLike()
        observeSubscribe()
        observeIgnored()
    }

    /**
     * Tapping the episode that is already current sends no request. Otherwise videoId is stored
     * first, so reportPlay and the reload after a purchase use the new episode.
     */
    override fun onItemSelected(position: Int, data: VideoItem) {
        if(videoId==data.id){
            return
        }
        videoId = data.id
        loadVideo(data.id)

    }
    /**
     * Used for the first episode of an album, for a tapped episode, and for the reload after a
     * purchase.
     */
    fun loadVideo(id:String){
        mRealVM.fetchVideoInfo(JSONObject().apply {
            put("id",id)
        },isBackground = true)
    }
    fun observeVideoInfo(){
        mRealVM.videoInfoLiveData().observe(this){
            Logger.logError(this,"dsdada="+it.result)
            if(it.code== StateEnum.SUCCESS.code){
                title = it.result.title
                // Starts loading the first episode at once. Because videoList is indexed at 0, the
                // album must have at least one episode.
                loadVideo(it.result.videoList[0].id)
                root.tvPraiseCount.setText("${it.result.clickCount}次点赞")
                // Written as a bare number because observeLike parses this text back to adjust it.
                root.tvLikeCount.setText("${it.result.favCount}")
                root.tvPlayCount.setText("${it.result.clickCount}次播放")
                root.tvTitle.setText(it.result.title)
                root.tvSubscribeCount.setText("${it.result.favCount}次订阅")
                videoItems.clear()
                videoItems.addAll(it.result.videoList)
                // Marks the first episode as chosen and sets videoId to the id just requested, so
                // tapping that episode again is ignored by onItemSelected.
                videoItems.first().isCheck = true
                videoId = videoItems.first().id
                randVideos.clear()
                randVideos.addAll(it.result.randList)
                videoDepartAdapter.notifyDataSetChanged()
                guessAdapter.notifyDataSetChanged()
            }
        }
    }
    fun observeSubscribe(){
        mRealVM.subscribeLiveData().observe(this){
            if(it.code== StateEnum.SUCCESS.code){
                // The set still shows the state from before the request, which toggleSubscribe
                // used to choose remove or update, so a success flips it. On failure the set and
                // icon stay as they were and the server message is shown.
                if(subscribedIds.contains(albumId)){
                    Logger.logError(this,"取消订阅")
                    subscribedIds.remove(albumId)
                    root.ivSubscribe.setBackgroundResource(R.drawable.animation_subscribe_def)
                    root.tvSubscribe.text = "关注"
                }else{
                    Logger.logError(this,"订阅")
                    subscribedIds.add(albumId)
                    root.ivSubscribe.setBackgroundResource(R.drawable.animation_subscribe)
                    root.tvSubscribe.text = "已关注"
                }
                (root.ivSubscribe.background as AnimationDrawable).start()
            }else{
                ToastHelper.showMessage(requireActivity(),it.message)
            }
        }
    }
    fun observeIgnored(){
        mRealVM.ignoredLiveData().observe(this){

        }
    }
    fun observeVideoUrl(){
        mRealVM.videoUrlLiveData().observe(this){
            // Only code 0 is accepted; any other reply is dropped without a message.
            if(it.code==0){
                // 8: hands the video url on to the player
                EventBus.getDefault().post(EventMessage(8,it.result.videoUrl))
                // reportPlay reads videoId and albumId as they are when this reply arrives.
                reportPlay()
                videoInfo = it.result
                // An unpaid video opens the purchase dialog each time its reply arrives. A
                // successful purchase fetches the current videoId again.
                if(!it.result.isPay){
                    PayCoinDialog(requireActivity(),it.result.payCoin,it.result.id,object : ActionCallback {
                        override fun onAction() {
                            ToastHelper.showMessage(requireActivity(),"购买成功，视频正在加载...")
                            loadVideo(videoId)
                        }
                    }).show()
                }
            }
        }
    }
    fun observeLike(){
        mRealVM.likeLiveData().observe(this){
            if(it.code== StateEnum.SUCCESS.code){
                // Starts from the shown count. For example, with 5 shown a successful like shows
                // 6. An unlike at 1 leaves 1, because the decrement only runs above 1.
                var count =  Integer.parseInt(root.tvLikeCount.text.toString())
                if(likedIds.contains(albumId)){
                    Logger.logError(this,"取消关注")
                    likedIds.remove(albumId)
                    root.ivLike.setBackgroundResource(R.drawable.animation_dislike)
                    if(count>1){
                        count--
                        root.tvLikeCount.setText("$count")
                    }
                }else{
                    Logger.logError(this,"关注")
                    root.ivLike.setBackgroundResource(R.drawable.animation_like)
                    likedIds.add(albumId)
                    count++
                    root.tvLikeCount.setText("$count")
                }
                (root.ivLike.background as AnimationDrawable).start()
            }
        }
    }

    /**
     * Requests the opposite of the local state: a subscribed album asks for remove, and any other
     * asks for update, with type fixed at "1". The set itself changes only in observeSubscribe.
     */
    fun toggleSubscribe(){
        mRealVM.subscribe(JSONObject().apply {
            put("id",albumId)
            put("type","1")
            if(subscribedIds.contains(albumId)){
                put("mode","remove")
            }else{
                put("mode","update")
            }
        },isBackground = false)
    }

    /**
     * Follows the same scheme as toggleSubscribe but uses likedIds; the reply is handled in
     * observeLike.
     */
    fun toggleLike(){
        mRealVM.like(JSONObject().apply {
            put("id",albumId)
            if(likedIds.contains(albumId)){
                put("mode","remove")
            }else{
                put("mode","update")
            }
            put("type","1")
        },isBackground = false)
    }

    fun share(){
        systemShare()
    }

    /**
     * Sets the icons from the id sets without sending a request. The on state uses the animated
     * drawable and starts it. The off state uses a static icon, while the observers use animated
     * drawables for off.
     */
    fun restoreButtonStates(){
        if(subscribedIds.contains(albumId)){
                root.ivSubscribe.setBackgroundResource(R.drawable.animation_subscribe)
                (root.ivSubscribe.background as AnimationDrawable).start()
                root.tvSubscribe.text = "已关注"
        }else{
            root.ivSubscribe.setBackgroundResource(R.drawable.icon_tool_collect)
            root.tvSubscribe.text = "关注"
        }
        if(likedIds.contains(albumId)){
            root.ivLike.setBackgroundResource(R.drawable.animation_like)
            (root.ivLike.background as AnimationDrawable).start()
        }else{
            root.ivLike.setBackgroundResource(R.drawable.icon_like_def)
        }
    }

    /**
     * Pairs the current episode id with its album id.
     */
    fun reportPlay(){
        mRealVM.reportPlay(JSONObject().apply {
            put("videoId",videoId)
            put("albumId",albumId)
        },isBackground = false)
    }

    fun showFeedback(){
        // The dialog gets the title stored by observeVideoInfo, which stays blank until a
        // successful album reply.
        FeedBackDialog(requireActivity(),title).show()
    }

    /**
     * Requests data for albumId. This runs at start and again each time a recommendation is
     * chosen.
     */
    fun loadRecommendList(){
        mRealVM.fetchRecommendList(JSONObject().apply {
            put("id",albumId)
        },true)
    }
}
