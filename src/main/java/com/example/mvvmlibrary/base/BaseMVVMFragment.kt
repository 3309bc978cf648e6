/*
 * Fragment base that binds a view model to an inflated layout and ties EventBus registration to
 * the view's life. onCreateView creates the model and binding, and onViewCreated registers with
 * the bus and then runs initView, doEvent and doSubEvent. doEvent scopes the dialog and network
 * state handlers to viewLifecycleOwner and passes the host activity as a BaseActivity. isLoaded
 * becomes true only on a resume while the fragment is visible. It is cleared on pause and when the
 * view is destroyed.
 */
package com.example.mvvmlibrary.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.util.EventMessage
import app.util.Logger
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseMVVMFragment<VM : BaseLayoutViewModel>(
    @LayoutRes private val layoutId: Int,
    private val clazz: Class<VM>,
) : BaseFragment(), EventView {

    lateinit var binding: ViewDataBinding

    lateinit var mRealVM: VM

    var isLoaded: Boolean = false

    lateinit var TAG: String

    override fun beforeInit() {
        TAG = clazz.simpleName
    }

    override fun doEvent() {
        // The host activity must extend BaseActivity, or this cast throws ClassCastException.
        dialogState(mRealVM, requireActivity() as BaseActivity, viewLifecycleOwner)
        netWorkState(mRealVM, requireActivity() as BaseActivity, viewLifecycleOwner)
    }

    abstract fun doSubEvent()

    @Suppress("UNCHECKED_CAST")
    fun <T> getTypedBinding(): T {
        return binding as T
    }

    override fun initView() {}

    @Subscribe(threadMode = ThreadMode.POSTING)
    fun handleGlobalMessage(eventLines: EventMessage<String>) {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        beforeInit()
        mRealVM = ViewModelProvider(this).get(clazz)
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        binding.lifecycleOwner = this
        binding.setVariable(mRealVM.id(), mRealVM)
        binding.executePendingBindings()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.getDefault().register(this)
        initView()
        doEvent()
        doSubEvent()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isLoaded = false
        // Registered with the view in onViewCreated, so a new view can register again.
        EventBus.getDefault().unregister(this)
        Logger.logError(this, "onDestroyView")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Registration lives with the view, so it has normally ended in onDestroyView already.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        Logger.logError(this, "onDestroy")
    }

    override fun onResume() {
        super.onResume()
        // A resume while hidden leaves the flag false. Showing the fragment later through
        // onHiddenChanged does not set it either.
        if (!isLoaded) {
            if (!isHidden) {
                isLoaded = true
            }
        }
    }

    override fun onPause() {
        super.onPause()
        isLoaded = false
    }

}
