/*
 * Starts a StubServer on a free port before each test, stops it after, and points HttpClient and
 * Repository at it. Subclasses use server to read codes or change orders, waitFor to let answers
 * arrive, and body to build request JSON.
 */
package app.net

import android.os.Looper
import com.alibaba.fastjson.JSONObject
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.Shadows.shadowOf
import stub.server.StubServer

/** Base of the tests that run against the server stand-in in their own JVM. */
abstract class StandInTest {
    protected lateinit var server: StubServer

    @Before
    fun start() {
        server = StubServer.start(0)
        // initDomain must follow the baseUrl change so that requests reach this test's server.
        HttpClient.baseUrl = "http://127.0.0.1:${server.port()}/"
        Repository.initDomain()
    }

    @After
    fun stop() = server.stop()

    /** Runs the main looper until the check holds (the requests run on IO threads). */
    protected open fun waitFor(check: () -> Boolean) {
        // Gives up with a failed assertion after 10 s; the check is made every 20 ms, each time
        // after the queued main-thread work has run.
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
    }

    protected fun body(vararg pairs: Pair<String, Any>) = JSONObject(mapOf(*pairs))
}
