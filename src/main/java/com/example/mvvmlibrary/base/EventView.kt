package com.example.mvvmlibrary.base

import androidx.lifecycle.LifecycleOwner

interface EventView {
    /**
     * 在这个方法里进行初始化的Activity对象
     */
    fun beforeInit()

    /**
     * 初始化View
     */
    fun initView()

    /**
     * 绑定 view 事件
     * 绑定接口回调
     */
    fun doEvent()

    /**
     * The owner (the activity, or a fragment's view) ends these observers when it is destroyed.
     */
    fun dialogState(receiver: BaseViewModel, baseActivity: BaseActivity, owner: LifecycleOwner = baseActivity) {
        receiver.loading.observe(owner) {
            if (it) {
                baseActivity.showLoading()
            } else {
                baseActivity.hideLoaing()
            }
        }
    }

    fun finish(receiver: BaseViewModel, baseActivity: BaseActivity) {
        receiver.isFinish.observe(baseActivity) {
            if (it) {
                baseActivity.finish()
                // Reset so that the stored true does not finish the next activity observing this
                // ViewModel.
                receiver.isFinish.value = false
            }
        }
    }

    fun netWorkState(receiver: BaseViewModel, baseActivity: BaseActivity, owner: LifecycleOwner = baseActivity) {
        receiver.netWorkError.observe(owner) {
            // the state is read but nothing is shown
            it
        }
    }
}
