/*
 * Checks the generated data binding for the mine page layout, and checks that the mapper rejects a
 * root view lacking the layout's tag. It also checks that BaseNoticeDialog shows its message and
 * reports its two buttons through DialogStateListener. Views are inflated in a context themed with
 * AppTheme so that themed attributes resolve.
 */
package net.talvomex.baidu

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.dialog.listener.DialogStateListener
import com.alibaba.fastjson.JSONObject
import com.example.mvvmlibrary.base.BaseActivity
import com.example.mvvmlibrary.databinding.DialogNoticeBinding
import com.example.mvvmlibrary.dialog.BaseNoticeDialog
import com.stejx.ynw.ypgqrr.goxg.R
import net.talvomex.baidu.databinding.FragmentMinePageBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataBindingTest {
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    @Test
    fun inflatedLayoutComesWithItsBindingAndIsFoundAgainByItsRoot() {
        val binding = DataBindingUtil.inflate<FragmentMinePageBinding>(
            LayoutInflater.from(context), R.layout.fragment_mine_page, null, false)

        // Field names here do not match their ids: tabLayout is R.id.tab and tvBalance is
        // R.id.txt_money.
        assertEquals(R.id.tab, binding.tabLayout.id)
        assertEquals(R.id.txt_money, binding.tvBalance.id)
        assertSame(binding.root, binding.rootLayout)
        // getBinding finds the binding from its root view alone and returns the same instance.
        assertSame(binding, DataBindingUtil.getBinding<ViewDataBinding>(binding.root))
    }

    @Test
    fun mapperRefusesARootWithoutTheLayoutsTag() {
        val view = View(context)
        // A tag naming another layout is refused with IllegalArgumentException; with no tag at
        // all, the mapper throws a RuntimeException.
        view.tag = "layout/item_topic_0"
        assertThrows(IllegalArgumentException::class.java) {
            DataBinderMapperImpl().getDataBinder(null, view, R.layout.fragment_mine_page)
        }
        view.tag = null
        assertThrows(RuntimeException::class.java) {
            DataBinderMapperImpl().getDataBinder(null, view, R.layout.fragment_mine_page)
        }
    }

    @Test
    fun noticeDialogShowsItsDataAndReportsItsButtons() {
        val said = mutableListOf<String>()
        val dialog = BaseNoticeDialog(Robolectric.buildActivity(BaseActivity::class.java).setup().get())
        dialog.data = JSONObject(mapOf("title" to "提示", "msg" to "内容"))
        dialog.listener = object : DialogStateListener {
            // With these notes, the expected list below means the confirm button is reported
            // through onDismiss and the cancel button through onShow.
            override fun onShow(dialog: AlertDialog) { said += "cancel" }
            override fun onDismiss(dialog: AlertDialog) { said += "confirm" }
        }
        dialog.show()
        val binding = dialog.getTypedBinding<DialogNoticeBinding>()
        assertEquals("内容", binding.messageText.text.toString())
        binding.confirmButton.performClick()
        binding.cancelButton.performClick()
        // The order follows the clicks: confirm was clicked first.
        assertEquals(listOf("confirm", "cancel"), said)
    }
}
