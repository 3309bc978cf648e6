/*
 * Runs each comic reader request as a Repository call inside launchOnUI and posts the outcome to a
 * MediatorLiveData of its own. Comic, chapter and coin payment go through dataConvert into typed
 * results; collect and subscribe post the Repository result unchanged, and progress reports post
 * nothing.
 */
package net.talvomex.baidu.ui.comic.model

import androidx.lifecycle.MediatorLiveData
import app.net.Repository
import com.alibaba.fastjson.JSONObject
import com.example.mvvmlibrary.base.BaseLayoutViewModel
import com.example.mvvmlibrary.base.BaseResult
import com.example.mvvmlibrary.bean.ComicBean
import com.example.mvvmlibrary.bean.ComicListBean

/**
 * The comic reader's data: the comic with its chapters, a chapter's pages, buying a chapter with
 * coins, collecting and subscribing, and the reading progress; ComicActivity calls these and
 * observes the LiveData of each.
 */
class ComicPageModel : BaseLayoutViewModel() {

    private val comicList = MediatorLiveData<BaseResult<ComicListBean>>()     // 漫画与章节

    private val chapter = MediatorLiveData<BaseResult<ComicBean>>()     // 章节图片

    private val pay = MediatorLiveData<BaseResult<Int>>()     // 金币购买，结果为新余额

    private val collect = MediatorLiveData<BaseResult<Any>>()     // 收藏

    private val subscribe = MediatorLiveData<BaseResult<Any>>()     // 订阅

    /**
     * These return the MediatorLiveData itself, so the inferred type lets callers post values as
     * well as observe.
     */
    fun comicListLiveData() = comicList
    fun chapterLiveData() = chapter
    fun payLiveData() = pay
    fun collectLiveData() = collect
    fun subscribeLiveData() = subscribe

    fun getComic(commonMap: JSONObject, canShowDialog: Boolean) {
        launchOnUI(canShowDialog) {
            // postValue works off the main thread; when posts pile up before that thread runs,
            // observers get only the last one.
            comicList.postValue(dataConvert(Repository.getComic(commonMap), ComicListBean::class.java))
        }
    }

    fun getChapter(commonMap: JSONObject, canShowDialog: Boolean) {
        launchOnUI(canShowDialog) {
            chapter.postValue(dataConvert(Repository.getChapter(commonMap), ComicBean::class.java))
        }
    }

    fun coinPay(commonMap: JSONObject, canShowDialog: Boolean) {
        launchOnUI(canShowDialog) {
            pay.postValue(dataConvert(Repository.coinPay(commonMap), Int::class.java))
        }
    }

    fun collect(commonMap: JSONObject, canShowDialog: Boolean) {
        launchOnUI(canShowDialog) {
            // collect and subscribe send the same updateFavList call, differing only in commonMap;
            // separate LiveData keep their answers apart.
            collect.postValue(Repository.updateFavList(commonMap))
        }
    }

    fun subscribe(commonMap: JSONObject, canShowDialog: Boolean) {
        launchOnUI(canShowDialog) {
            subscribe.postValue(Repository.updateFavList(commonMap))
        }
    }

    // 阅读进度：离开页面时上报
    fun reportProgress(commonMap: JSONObject, canShowDialog: Boolean) {
        launchOnUI(canShowDialog) {
            // The result is dropped, so no observer learns whether the report failed.
            Repository.comicProgress(commonMap)
        }
    }
}
