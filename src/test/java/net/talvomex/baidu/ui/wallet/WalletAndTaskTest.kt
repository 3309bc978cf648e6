// The wallet, recharge and task screens against the backend stand-in (stubs/server) in this JVM.
package net.talvomex.baidu.ui.wallet

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.net.BindPhoneCall
import app.net.Repository
import app.net.SendCodeCall
import app.net.StandInTest
import app.net.ToPayCall
import app.util.PrefsHelper
import com.example.mvvmlibrary.base.BaseLayoutViewModel
import com.example.mvvmlibrary.bean.UserInfoBean
import com.google.gson.Gson
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.stejx.ynw.ypgqrr.goxg.R
import kotlinx.coroutines.runBlocking
import net.talvomex.baidu.ui.task.TaskActivity
import net.talvomex.baidu.ui.wallet.fragment.GoldPageFragment
import net.talvomex.baidu.ui.wallet.fragment.VipPageFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The activities are built without intents. Requests made here go through Repository and the Call
 * objects, with bodies from body. The server is asked directly for what the screens cannot show,
 * such as login codes and marking an order paid.
 */
@RunWith(RobolectricTestRunner::class)
class WalletAndTaskTest : StandInTest() {
    /** Caches the user as the login screens do: its id, and its JSON under userInfo. */
    private fun signIn(result: Any): UserInfoBean {
        // result must be a BaseResult, or a ClassCastException is thrown before anything is
        // cached.
        val user = BaseLayoutViewModel().dataConvert(result as com.example.mvvmlibrary.base.BaseResult<*>, UserInfoBean::class.java).result as UserInfoBean
        PrefsHelper.putValue("userId", user.id)
        PrefsHelper.putValueNamed("userInfo", "userInfo", Gson().toJson(user))
        return user
    }

    /**
     * Asks the server each time instead of reading the cached userInfo, so the balance and VIP
     * flags reflect payments made since.
     */
    private fun me() = BaseLayoutViewModel().dataConvert(runBlocking { Repository.getUpUserInfo(body()) }, UserInfoBean::class.java).result as UserInfoBean

    /**
     * A missing view throws NullPointerException right at the lookup.
     */
    private fun <T : View> android.app.Activity.find(id: Int): T = findViewById<T>(id)!!

    private fun <T : View> View.find(id: Int): T = findViewById<T>(id)!!

    /**
     * Measures the list at exactly 1080 by 4000 px and lays it out so that rows get bound. Only
     * rows that fit in those 4000 px get a holder; for a later row the !! throws. A nested list in
     * a VIP group is measured the same way when its own row is asked for.
     */
    private fun RecyclerView.row(position: Int): View {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Returns the class name of the next activity the shadow recorded; throws if the click started
     * nothing or the intent has no component.
     */
    private fun opens(from: android.app.Activity, button: View) =
        button.performClick().let { shadowOf(from).nextStartedActivity.component!!.className }

    @Test
    fun walletShowsTheCachedBalanceAndBothLogsPageThroughTheServersRecords() {
        signIn(runBlocking { Repository.loginByPassword(body("account" to "test", "pwd" to "123456")) })
        val wallet = Robolectric.buildActivity(WalletActivity::class.java).setup().get()
        // Account test with password 123456 shows 100 coins, taken from the profile cached by
        // signIn.
        assertEquals("100", wallet.find<TextView>(R.id.tv_balance).text.toString())
        assertEquals(RechargeActivity::class.java.name, opens(wallet, wallet.find(R.id.btn_recharge)))
        assertEquals(RechargeLogActivity::class.java.name, opens(wallet, wallet.find(R.id.btn_recharge_log)))
        assertEquals(PayLogActivity::class.java.name, opens(wallet, wallet.find(R.id.btn_pay_log)))

        // One order for g1 and one coin payment for chapter ch2 of comic c1, made before the logs
        // open, so each log holds exactly one record.
        runBlocking { ToPayCall.call(body("itemId" to "g1", "payType" to "1")) }
        runBlocking { Repository.coinPay(body("chapterId" to "ch2", "comicId" to "c1")) }
        val orders = Robolectric.buildActivity(RechargeLogActivity::class.java).setup().get()
        val pays = Robolectric.buildActivity(PayLogActivity::class.java).setup().get()
        waitFor { orders.records.size == 1 && pays.records.size == 1 }
        assertEquals("60金币", orders.records[0].itemName)
        assertEquals(30.0, pays.records[0].price, 0.0)

        // page 2 is empty: both stay on page 1 with what they had
        orders.onLoadMore(orders.find<SmartRefreshLayout>(R.id.refresh_layout))
        pays.onLoadMore(pays.find<SmartRefreshLayout>(R.id.refresh_layout))
        // onLoadMore moves to page 2 before its request returns. When page 2 comes back empty, the
        // page drops back to 1 and the records are kept.
        assertEquals(2, orders.page)
        waitFor { orders.page == 1 && pays.page == 1 }
        assertEquals(1, orders.records.size)

        runBlocking { ToPayCall.call(body("itemId" to "g2", "payType" to "2")) }
        // Refreshing reloads page 1, where the newer order, g2 for 300金币, comes first.
        orders.onRefresh(orders.find<SmartRefreshLayout>(R.id.refresh_layout))
        waitFor { orders.records.size == 2 }
        assertEquals("300金币", orders.records[0].itemName)
    }

    @Test
    fun rechargePlacesAnUnpaidOrderThatOnlyTheServerMarksPaid() {
        signIn(runBlocking { Repository.getUserSettings(body()) })
        val screen = Robolectric.buildActivity(RechargeActivity::class.java).setup()
        val recharge = screen.get()
        val gold = recharge.supportFragmentManager.findFragmentById(R.id.fl_content) as GoldPageFragment
        waitFor { gold.goldBeans.size == 4 && recharge.payChannels.size == 2 }
        // Row 1 of the four gold items is g2.
        gold.requireView().find<RecyclerView>(R.id.rv_list).row(1).performClick()
        assertEquals("g2", recharge.itemId)

        recharge.find<View>(R.id.tab_vip).performClick()
        waitFor { (recharge.supportFragmentManager.findFragmentById(R.id.fl_content) as? VipPageFragment)?.groups?.size == 3 }
        val vip = recharge.supportFragmentManager.findFragmentById(R.id.fl_content) as VipPageFragment
        // Switching to the VIP tab clears the chosen item until a VIP row is picked.
        assertEquals(null, recharge.itemId)
        val groups = vip.requireView().find<RecyclerView>(R.id.rv_list)
        // A row picked in group 0 and then one in group 1 leave only the last, vc2, checked across
        // all groups.
        groups.row(0).find<RecyclerView>(R.id.rv_list).row(0).performClick()
        groups.row(1).find<RecyclerView>(R.id.rv_list).row(1).performClick()
        assertEquals("vc2", recharge.itemId)
        assertEquals(listOf("vc2"), vip.groups.flatMap { it.vipBeans }.filter { it.isCheck }.map { it.id })

        recharge.find<RecyclerView>(R.id.rv_pay_type).row(1).performClick()
        recharge.find<View>(R.id.btn_pay).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_confirm)!!.performClick()
        val state = recharge.find<TextView>(R.id.tv_order_state)
        // The order starts unpaid and grants nothing until the server marks it paid.
        waitFor { state.text.endsWith("未支付") }
        assertFalse(me().isComicVip)

        assertTrue(server.markPaid(recharge.orderNum))
        // Pausing and resuming makes the screen fetch the order state again. Afterwards vc2 has
        // made the guest a comic VIP but not a video VIP.
        screen.pause().resume()
        waitFor { state.text.endsWith("已支付") }
        assertTrue(me().isComicVip)
        assertFalse(me().isVideoVip)
    }

    @Test
    fun taskCentreSignsInOnceRoutesOpenTasksAndPaysACompletedOneOnce() {
        // guest.balance is read before the task screen first opens, so the final check counts
        // every reward paid since.
        val guest = signIn(runBlocking { Repository.getUserSettings(body()) })
        val first = Robolectric.buildActivity(TaskActivity::class.java).setup().get()
        waitFor { first.signBean.size == 7 && first.firstDayTasks.size == 2 }
        // Opening the screen signs in for today: one day is counted, the first of the seven is
        // marked and the second is not.
        assertEquals("已累计签到1天", first.find<TextView>(R.id.txt_sign_days).text.toString())
        assertEquals(listOf(true, false), first.signBean.take(2).map { it.sign })
        assertEquals(5, first.everyDayTasks.size)
        val firstDay = first.find<RecyclerView>(R.id.rv_first)
        val button = { list: RecyclerView, i: Int -> list.row(i).find<View>(R.id.txt_title) }
        // For a guest without a phone, the first first-day task leads to RecivedCodeActivity, the
        // second to recharge, and the first daily task to the main screen.
        assertEquals("net.talvomex.baidu.ui.login.RecivedCodeActivity", opens(first, button(firstDay, 0)))
        assertEquals(RechargeActivity::class.java.name, opens(first, button(firstDay, 1)))
        assertEquals("net.talvomex.baidu.ui.main.MainActivity", opens(first, button(first.find(R.id.rv_every), 0)))

        runBlocking { SendCodeCall.call(body("mobile" to "13900000009", "type" to 2)) }
        // Binding a phone with the code the server last sent makes the first first-day task
        // claimable.
        runBlocking { BindPhoneCall.call(body("mobile" to "13900000009", "code" to server.lastCode("13900000009"), "userId" to guest.id)) }
        val again = Robolectric.buildActivity(TaskActivity::class.java).setup().get()
        waitFor { again.signBean.size == 7 && again.firstDayTasks.size == 2 }
        // A second opening on the same day still counts one sign-in day.
        assertEquals("已累计签到1天", again.find<TextView>(R.id.txt_sign_days).text.toString())
        val claim = button(again.find(R.id.rv_first), 0) as TextView
        assertEquals("领取", claim.text.toString())
        claim.performClick()
        waitFor { claim.text.toString() == "已领取" }
        // A second click must pay nothing; the sleep and the trivial wait give any request it
        // started time to finish before the balance is read.
        claim.performClick()
        Thread.sleep(200)
        waitFor { true }
        // Two rewards, of 5 and 20 coins, each paid exactly once.
        assertEquals(guest.balance + 5 + 20, me().balance)
    }
}
