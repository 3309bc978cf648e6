/*
 * Publishes loading, finish and network-error flags as LiveData for a screen to observe.
 * launchOnUI runs a suspend block on viewModelScope and sets those flags before and after it,
 * while the other helpers only show fixed toast texts.
 */
package com.example.mvvmlibrary.base

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.net.HttpClient
import app.util.showToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel() {
    var mTag: String? = javaClass.simpleName
    /**
     * Must be set through setBound before it is read, or Kotlin throws on access.
     */
    lateinit var mBundle: Bundle
    var loading = MutableLiveData<Boolean>()
    var isFinish = MutableLiveData<Boolean>()
    var netWorkError = MutableLiveData<Boolean>()

    open fun finish() {
        isFinish.value = true
    }

    fun setBound(bundle: Bundle) {
        this.mBundle = bundle
    }

    open fun onModelBind() {

    }

    fun launchOnUI(
        isLoading: Boolean,
        block: suspend CoroutineScope.() -> Unit
    ) {
        viewModelScope.launch {
            if (isLoading) {
                loading.postValue(true)
            }

            // An exception from the block sets HttpClient.debug and the error flag to true, while
            // a normal finish sets both back to false.
            try {
                block()
                HttpClient.debug = false
                netWorkError.postValue(false)
            } catch (e: Exception) {
                e.printStackTrace()
                HttpClient.debug = true
                netWorkError.postValue(true)
            } finally {
                if (isLoading) {
                    loading.postValue(false)
                }
            }
        }
    }

    fun Throwable.netError() {
        netWorkError.postValue(true)
        showToast("网络错误: ${message}")
    }

    fun interError() {
        showToast("接口返回异常")
    }

    fun netError() {
        showToast("网络错误...")
    }

    fun loginFirst() {
        showToast("请先登录...")
    }

    fun collectSuccess() {
        showToast("收藏成功...")
    }

    fun cancelCollect() {
        showToast("已取消收藏...")
    }

    fun logoutHint() {
        showToast("您已经退出登录...")
    }

    fun noMoreData() {
        showToast("没有更多数据了...")
    }

}
