// The program's start (not a test): Robolectric is the app's host here. It starts the backend
// stand-in on the app's default address (127.0.0.1:8080), then the launcher, and shows the main
// screen's four tabs in turn, printing what each shows and saving a screenshot of each to target/.
// Run it with the README's start command.
package net.talvomex.baidu

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import net.talvomex.baidu.ui.loading.LoadingActivity
import net.talvomex.baidu.ui.main.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stub.server.StubServer
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        // Uses a fixed port because the app's built-in address is used unchanged, unlike the
        // tests, which set baseUrl.
        val server = StubServer.start(8080)
        try {
            val launcher = Robolectric.buildActivity(LoadingActivity::class.java).setup().get()
            // Waits up to 5 s for the launcher to finish. The intent it started then builds
            // MainActivity, so the main screen gets whatever extras the launcher put in it.
            run(5000) { launcher.isFinishing }
            val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(launcher).nextStartedActivity).setup().get()
            val tabs = listOf("home" to main.root.tabHome, "theater" to main.root.tabTheater,
                "dynamic" to main.root.tabDynamic, "mine" to main.root.tabMine)
            for ((name, tab) in tabs) {
                tab.performClick()
                // done is always false, so each tab gets the full 3 s for its requests and
                // rendering before it is shown.
                run(3000) { false }
                show(main, name)
            }
        } finally {
            server.stop()
        }
    }

    /** Runs the main looper for up to [millis] or until [done]. */
    private fun run(millis: Long, done: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
        // Stops at whichever comes first, done returning true or time running out; unlike
        // StandInTest.waitFor, no failure is raised on timeout.
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun show(activity: Activity, name: String) {
        val texts = mutableListOf<String>()
        // Walks the view tree depth first. A hidden view is skipped together with all its
        // children, and line breaks are flattened so each text prints on one line.
        fun collect(view: View) {
            if (!view.isShown) return
            if (view is TextView && view.text.isNotBlank()) texts += view.text.toString().replace('\n', ' ')
            if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        val root = activity.window.decorView
        collect(root)
        // distinct drops repeated texts and keeps them in first-seen order.
        println("[$name] " + texts.distinct().joinToString(" | "))
        // The bitmap takes the decor view's laid-out size; native graphics mode makes the drawn
        // pixels real, so the PNG shows the screen.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative to the working directory, and the target folder must already exist
        // there for the stream to open.
        val file = File("target/screen-$name.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("[$name] screenshot: ${file.path}")
    }
}
