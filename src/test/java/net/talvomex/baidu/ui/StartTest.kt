// The app's start: the launcher (LoadingActivity) and the main screen it opens, against the backend
// stand-in started in this JVM.
package net.talvomex.baidu.ui

import android.graphics.drawable.AnimationDrawable
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import app.net.HttpClient
import app.net.Repository
import app.util.PrefsHelper
import com.alibaba.fastjson.JSONObject
import com.example.mvvmlibrary.dialog.BaseLoadingDialog
import kotlinx.coroutines.runBlocking
import net.talvomex.baidu.ui.loading.LoadingActivity
import net.talvomex.baidu.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import shared.core.support.data.local.settings.AppSettings
import stub.server.StubServer

/**
 * Runs the real start path against an HTTP server that each test binds to a free local port.
 * LoadingActivity runs, finishes and names MainActivity in its next started intent, and
 * MainActivity is then built from that intent. Every controller goes into screens, so the After
 * method can tear them down before the server stops. waitFor runs the main looper and polls a
 * condition for up to ten seconds.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private lateinit var server: StubServer

    @Before
    fun start() {
        // Port 0 lets the server take any free port; the client base URL points at it before any
        // screen starts.
        server = StubServer.start(0)
        HttpClient.baseUrl = "http://127.0.0.1:${server.port()}/"
    }

    /**
     * Every controller created by launch, torn down after the test in creation order.
     */
    private val screens = ArrayList<ActivityController<*>>()

    /** The screens leave the event bus, which outlives each test. */
    @After
    fun stop() {
        screens.forEach { it.pause().stop().destroy() }
        server.stop()
    }

    /**
     * Each pass runs every pending main-looper task before checking, then sleeps 20 ms so replies
     * from other threads can land; it fails once 10,000 ms of wall time have passed.
     */
    private fun waitFor(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
    }

    /** Starts the launcher and the main screen it opens. */
    private fun launch(): MainActivity {
        val launcher = Robolectric.buildActivity(LoadingActivity::class.java).setup().also { screens.add(it) }.get()
        // The launcher finishes only after it has started the next screen.
        waitFor { launcher.isFinishing }
        val intent = shadowOf(launcher).nextStartedActivity
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { screens.add(it) }.get()
    }

    @Test
    fun firstStartRegistersAGuestAndASecondKeepsIt() {
        val main = launch()
        // The registered guest id sits under userId in the default prefs; an empty string means no
        // guest was registered.
        val guest = PrefsHelper.getFromDefault("userId", "")
        assertNotEquals("", guest)
        // The cached user JSON must carry that same id.
        assertTrue(PrefsHelper.getFromNamed("userInfo", "userInfo", "").contains(guest))
        assertTrue(main.currentFragment === main.theaterPageFragment && main.theaterPageFragment.isVisible)

        Repository.initDomain()
        // Likes video v1 on the server for this guest, then empties the local like set, so the
        // second launch has to fill it from the server.
        runBlocking { Repository.updateZanList(JSONObject(mapOf("id" to "v1", "type" to "1", "mode" to "update"))) }
        AppSettings.getLikeIds().clear()
        launch()
        // A second start keeps the stored guest instead of registering a new one.
        assertEquals(guest, PrefsHelper.getFromDefault("userId", ""))
        assertEquals(setOf("v1"), AppSettings.getLikeIds())
    }

    @Test
    fun tabsSwitchWithTheirIconStatusBarAndContent() {
        val main = launch()
        val tabs = listOf(main.root.tabHome, main.root.tabTheater, main.root.tabDynamic, main.root.tabMine)
        val icons = listOf(main.root.imgHome, main.root.imgTheater, main.root.imgDynamic, main.root.imgMine)
        val pages = listOf(main.homePageFragment, main.theaterPageFragment, main.dynamicPageFragment, main.minePageFragment)
        // The order 0, 2, 3, 1 reaches every tab from a different tab than the one before.
        for (i in listOf(0, 2, 3, 1)) {
            tabs[i].performClick()
            waitFor { pages[i].isVisible }
            // Only the selected tab's icon has an AnimationDrawable background.
            icons.forEachIndexed { j, icon -> assertEquals(i == j, icon.background is AnimationDrawable) }
            // Only the theater tab asks for the status bar's dark font.
            assertEquals(i == 1, main.window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR != 0)
            pages.forEachIndexed { j, page -> assertEquals(i == j, page.isVisible) }
        }
        // Waits for the home videos and for the mine page's guest name, which starts with 游客.
        waitFor { main.homePageFragment.videoList.isNotEmpty() && main.minePageFragment.root.tvName.text.startsWith("游客") }

        // The first back press is consumed and shows a toast instead of finishing the app.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)))
        assertEquals("再次点击退出当前应用", ShadowToast.getTextOfLatestToast())
        assertTrue(!main.isFinishing)
    }

    /**
     * Loading dialogs are left out, so only other shown dialogs, such as the update prompt, are
     * counted.
     */
    private fun updateDialogs() = ShadowDialog.getShownDialogs().count { it !is BaseLoadingDialog }

    @Test
    fun updateDialogShowsOnceOnlyWhenTheServersVersionIsNewer() {
        val same = launch()
        waitFor { same.mRealVM.versionLiveData.value != null }
        assertEquals(0, updateDialogs())

        val app = same.application
        // An installed version code of 0 makes any server version newer, so the next launch must
        // show the prompt exactly once.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).longVersionCode = 0
        val older = launch()
        waitFor { older.mRealVM.versionLiveData.value != null }
        assertEquals(1, updateDialogs())
    }
}
