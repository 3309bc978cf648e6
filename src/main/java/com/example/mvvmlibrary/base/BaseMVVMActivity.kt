/*
 * Activity base that ties a layout to a view model through data binding and listens for global
 * EventBus messages. onCreate registers with the bus and then runs beforeInit, initView, doEvent
 * and doSubClssEvent in that order. initView must come before doEvent, because mRealVM and binding
 * are lateinit and are first set there. doEvent attaches the dialog and network state handlers to
 * the model. A "reLogin" message clears the stored token and opens the login screen, and "update"
 * has no effect.
 */
package com.example.mvvmlibrary.base

import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.util.EventMessage
import app.util.PrefsHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseMVVMActivity<VM : BaseLayoutViewModel>(
    @LayoutRes private val layoutId: Int,
    private val clazz: Class<VM>,
) : BaseActivity(), EventView {

    lateinit var binding: ViewDataBinding

    lateinit var mRealVM: VM

    lateinit var TAG: String

    override fun beforeInit() {
        TAG = clazz.simpleName
    }

    override fun doEvent() {
        dialogState(mRealVM, this)
        netWorkState(mRealVM, this)
    }

    abstract fun doSubClssEvent()

    @Suppress("UNCHECKED_CAST")
    fun <T> getTypedBinding(): T {
        return binding as T
    }

    override fun initView() {
        // This sets the content view and makes the binding in one step, so it must run before the
        // model is bound.
        binding = DataBindingUtil.setContentView(this, layoutId)
        mRealVM = ViewModelProvider(this).get(clazz)
        binding.setVariable(mRealVM.id(), mRealVM)
        // A lifecycle owner lets LiveData expressions in the layout update while the activity is
        // active.
        binding.lifecycleOwner = this
        binding.executePendingBindings()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        beforeInit()
        initView()
        doEvent()
        doSubClssEvent()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    @Throws(ClassNotFoundException::class)
    fun handleGlobalMessage(eventLines: EventMessage<String?>) {
        synchronized(this) {
            when {
                eventLines.value == "reLogin" -> {
                    // Setting the token to null clears the stored login before the login screen
                    // starts.
                    PrefsHelper.putValue("token", null)
                    // The target is named as a class name string, which is why the method declares
                    // ClassNotFoundException.
                    startActivityEasySingleTask("net.talvomex.baidu.ui.login.LoginByPasswordActivity")
                }
                eventLines.value == "update" -> {
                }
            }
        }
    }

    fun closeType() {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

}
