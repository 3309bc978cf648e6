package net.talvomex.baidu

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.stejx.ynw.ypgqrr.goxg.R
import net.talvomex.baidu.databinding.FragmentMinePageBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataBindingTest {
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    @Test
    fun inflatedLayoutComesWithItsBindingAndIsFoundAgainByItsRoot() {
        val binding = DataBindingUtil.inflate<FragmentMinePageBinding>(
            LayoutInflater.from(context), R.layout.fragment_mine_page, null, false)

        assertEquals(R.id.tab, binding.tabLayout.id)
        assertEquals(R.id.txt_money, binding.tvBalance.id)
        assertSame(binding.root, binding.rootLayout)
        assertSame(binding, DataBindingUtil.getBinding<ViewDataBinding>(binding.root))
    }

    @Test
    fun mapperRefusesARootWithoutTheLayoutsTag() {
        val view = View(context)
        view.tag = "layout/item_topic_0"
        assertThrows(IllegalArgumentException::class.java) {
            DataBinderMapperImpl().getDataBinder(null, view, R.layout.fragment_mine_page)
        }
        view.tag = null
        assertThrows(RuntimeException::class.java) {
            DataBinderMapperImpl().getDataBinder(null, view, R.layout.fragment_mine_page)
        }
    }
}
