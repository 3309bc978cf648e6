// The theater tab's pages hosted in the app's BaseActivity against the server stand-in.
package net.talvomex.baidu.ui.main

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.net.HttpClient
import app.net.Repository
import app.util.PrefsHelper
import com.alibaba.fastjson.JSONObject
import com.example.mvvmlibrary.base.BaseActivity
import com.stejx.ynw.ypgqrr.goxg.R
import kotlinx.coroutines.runBlocking
import net.talvomex.baidu.ui.subscription.SubscriptionFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.server.StubServer

@RunWith(RobolectricTestRunner::class)
class TheaterTabTest {
    private lateinit var server: StubServer
    private lateinit var activity: BaseActivity

    @Before
    fun start() {
        server = StubServer.start(0)
        HttpClient.baseUrl = "http://127.0.0.1:${server.port()}/"
        Repository.initDomain()
        PrefsHelper.putValue("userId", "1000")
        activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
    }

    @After
    fun stop() = server.stop()

    private fun <F : Fragment> host(fragment: F): F {
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    /** Runs the main looper until the check holds (the requests run on IO threads). */
    private fun waitFor(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
    }

    private fun RecyclerView.text(position: Int, id: Int) =
        findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(id)!!.text.toString()

    @Test
    fun favouritesGridShowsTheUsersFavourites() {
        runBlocking { Repository.updateFavList(JSONObject(mapOf("id" to "v2", "type" to "1", "mode" to "update"))) }
        val page = host(SubscriptionFragment.newInstance(null))
        waitFor { page.records.isNotEmpty() }
        assertEquals("v2", page.records[0].id)
        assertEquals(page.records[0].title, page.root.rvList.text(0, R.id.txt_title))
    }
}
