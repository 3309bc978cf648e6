/*
 * Shows the task screen: a seven-column sign-in grid, a list of taskType 1 tasks, a list of all
 * other tasks, and the balance read from stored user info. doSubClssEvent builds the views,
 * registers the LiveData observers, then fires the task-list and user-sign requests. The sign-list
 * request is made only from a successful user-sign response, so the grid's selected position is
 * set before its items arrive. Each adapter wraps one of the val collections, and the callbacks
 * fill it in place and then notify.
 */
package net.talvomex.baidu.ui.task

import android.graphics.PorterDuff
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.Logger
import app.util.PrefsHelper
import app.util.ToastHelper
import com.alibaba.fastjson.JSONObject
import com.stejx.ynw.ypgqrr.goxg.R
import com.example.mvvmlibrary.base.BaseConstruct
import com.example.mvvmlibrary.base.BaseMVVMActivity
import com.example.mvvmlibrary.base.BaseResult
import com.example.mvvmlibrary.base.StateEnum
import com.example.mvvmlibrary.bean.SignBean
import com.example.mvvmlibrary.bean.SignBeanItem
import com.example.mvvmlibrary.bean.TaskBean
import com.example.mvvmlibrary.bean.TaskBeanItem
import com.example.mvvmlibrary.bean.UserSignBean
import com.alibaba.fastjson.JSON
import com.gyf.immersionbar.ImmersionBar
import net.talvomex.baidu.databinding.ActivityTaskBinding
import net.talvomex.baidu.ui.task.adapter.TaskDayAdapter
import net.talvomex.baidu.ui.task.adapter.TaskSignAdapter
import net.talvomex.baidu.ui.task.model.TaskPageModel

class TaskActivity : BaseMVVMActivity<TaskPageModel>(R.layout.activity_task, TaskPageModel::class.java),
    BaseConstruct {

    /**
     * Assigned in initSubviews, which doSubClssEvent runs before any observer is registered, so
     * callbacks can rely on it.
     */
    lateinit var root: ActivityTaskBinding
    lateinit var taskSignAdapter: TaskSignAdapter
    lateinit var taskEveryDayAdapter: TaskDayAdapter
    lateinit var taskFistDayAdapter: TaskDayAdapter
    /**
     * The adapters are built over these exact instances, so they are refilled in place and never
     * replaced.
     */
    val signBean: SignBean = SignBean()
    val firstDayTasks: TaskBean = TaskBean()
    val everyDayTasks: TaskBean = TaskBean()
    var page = 1
    /**
     * Stays -1 until a successful user-sign response stores the server's signSort.
     */
    var signSort = -1

    /**
     * The order matters because the observer callbacks use root and the adapters that initSubviews
     * creates.
     */
    override fun doSubClssEvent() {
        initSubviews()
        observerData()
        requestTaskList()
        requestUserSign()
    }

    override fun initSubviews() {
        //改变statue bar的背景色
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.app_bar_color)
            statusBarDarkFont(false)
            init()
        }
        root = binding as ActivityTaskBinding

        //设置整个页面支持Actionbar
        setSupportActionBar(root.toolbar)
        //后退箭头
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        //设置Actionbar标题
        supportActionBar?.title = ""
        //创建一个drawable
        val up = ContextCompat.getDrawable(this, androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        //设置颜色着色
        /**
         * 将後退箭头变为白色
         */
        up?.setColorFilter(
            resources.getColor(R.color.white),
            PorterDuff.Mode.SRC_ATOP
        ) //设置给后退箭头着色
        supportActionBar?.setHomeAsUpIndicator(up) //设置后退箭头样式

        // Seven spans per row, so for example 14 sign items fill two rows.
        root.rvSign.layoutManager = GridLayoutManager(this, 7, GridLayoutManager.VERTICAL, false)
        root.rvSign.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Item offsets are in pixels, so this gap is 40px on every density.
                outRect.bottom = 40
            }
        })
        taskSignAdapter = TaskSignAdapter(this@TaskActivity, signBean)
        root.rvSign.adapter = taskSignAdapter
        root.rvFirst.layoutManager = LinearLayoutManager(this)
        root.rvFirst.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // This gives an 80px gap below each task row.
                outRect.bottom = 80
            }
        })
        // root.rvFirst shows firstDayTasks, the taskType 1 items.
        taskFistDayAdapter = TaskDayAdapter(this@TaskActivity, firstDayTasks)
        root.rvFirst.adapter = taskFistDayAdapter
        root.rvEvery.layoutManager = LinearLayoutManager(this)
        root.rvEvery.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Uses the same 80px gap as rvFirst.
                outRect.bottom = 80
            }
        })
        // root.rvEvery shows everyDayTasks, every taskType other than 1.
        taskEveryDayAdapter = TaskDayAdapter(this@TaskActivity, everyDayTasks)
        root.rvEvery.adapter = taskEveryDayAdapter

        //获取用户的积分
        val userStr = PrefsHelper.getFromNamed("userInfo", "userInfo", "")
        val user: JSONObject = JSON.parse(userStr) as JSONObject
        // getString returns null when there is no balance key, and let then skips the text update.
        user.getString("balance")?.let { root.txtBalance.setText(it) }
    }

    override fun observerData() {
        observeTaskList()
        observeSignList()
        observeUserSign()
    }

    private fun observeUserSign() {
        mRealVM.dataUserSign.observe(this) {
            onUserSignLoaded(it)
        }
    }

    private fun requestUserSign() {
        mRealVM.getUserSign(JSONObject(), false)
    }

    /**
     * The sign list is requested only on success. On failure only a toast appears and the grid
     * stays empty.
     */
    private fun onUserSignLoaded(result: BaseResult<*>) {
        if (result.code == StateEnum.SUCCESS.code) {
            signSort = (result.result as UserSignBean).signSort
            taskSignAdapter.selectPosition((result.result as UserSignBean).signSort)
            requestSignList()
        } else {
            ToastHelper.showMessage(this, result.message)
        }
    }

    private fun observeSignList() {
        mRealVM.dataSignList.observe(this) {
            onSignListLoaded(it)
        }
    }

    private fun requestSignList() {
        mRealVM.getSignList(JSONObject(), false)
    }

    private fun onSignListLoaded(result: BaseResult<*>) {
        if (result.code == StateEnum.SUCCESS.code) {
            // Clearing first means a repeated delivery replaces the grid contents instead of
            // appending to them.
            signBean.clear()
            signBean.addAll(result.result as Collection<SignBeanItem>)
            taskSignAdapter.notifyDataSetChanged()
            // Counts the signed items. For example, sign values true, false, true give 2 and the
            // text "已累计签到2天".
            var sign = 0
            (result.result as Iterable<SignBeanItem>).forEach {
                if (it.sign) sign++
            }
            root.txtSignDays.text = "已累计签到" + sign + "天"
        }
    }

    private fun observeTaskList() {
        mRealVM.dataTaskList.observe(this) {
            onTaskListLoaded(it)
        }
    }

    private fun requestTaskList() {
        mRealVM.getTaskList(JSONObject(), false)
    }

    private fun onTaskListLoaded(result: BaseResult<*>) {
        // Logs the raw result before the code check, so failed responses are logged too.
        Logger.logError(this, "dsdada=" + result.result)
        if (result.code == StateEnum.SUCCESS.code) {
            (result.result as Iterable<TaskBeanItem>).forEach {
                // For example, taskType values 1, 2, 1, 3 put two items in firstDayTasks and two
                // in everyDayTasks. Any type other than 1 goes to everyDayTasks.
                if (it.taskType == 1) firstDayTasks.add(it) else everyDayTasks.add(it)
            }
            taskFistDayAdapter.notifyDataSetChanged()
            taskEveryDayAdapter.notifyDataSetChanged()
            // A title is made visible only when its list has items. This method never hides a
            // title.
            if (!firstDayTasks.isEmpty()) root.txtFirstTitle.visibility = View.VISIBLE
            if (!everyDayTasks.isEmpty()) root.txtEveryTitle.visibility = View.VISIBLE
        }
    }
}
