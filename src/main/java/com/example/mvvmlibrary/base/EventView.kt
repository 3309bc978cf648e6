package com.example.mvvmlibrary.base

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
     * The activity is the lifecycle owner, so these observers stop when it is destroyed.
     */
    fun dialogState(receiver: BaseViewModel, baseActivity: BaseActivity) {
        receiver.loading.observe(baseActivity) {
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

    fun netWorkState(receiver: BaseViewModel, baseActivity: BaseActivity) {
        receiver.netWorkError.observe(baseActivity) {
            // the state is read but nothing is shown
            it
        }
    }
}
