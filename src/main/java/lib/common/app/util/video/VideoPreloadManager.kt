/*
 * Downloads videos in the background into a preload folder under the app cache, one at a time on a
 * single worker thread. Once a copy is fully written, a player can use the local file in place of
 * the remote URL. addPreloadTask records the url for each position and queues a download.
 * getPlayUrl and the worker agree on the file through cacheFile, and a finished file appears only
 * by rename.
 */
package lib.common.app.util.video

import android.content.Context
import android.net.Uri
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.util.concurrent.Executors

/**
 * Preloads the videos of the list ahead of playing them: each item's video, keyed by its position,
 * is downloaded once in the background into the app's cache. getPlayUrl gives the cached file once
 * it is complete, else the URL itself.
 */
class VideoPreloadManager private constructor(context: Context) {
    private val dir = File(context.cacheDir, "preload")
    private val tasks = HashMap<Int, String>()
    private val executor = Executors.newSingleThreadExecutor()
    private val client = OkHttpClient()

    fun addPreloadTask(url: String, position: Int) {
        // put returns the url previously held for this position; when it equals the new one, the
        // download was already queued, so the call stops here. A different url for the same
        // position replaces the entry and queues another download.
        if (tasks.put(position, url) == url) return
        executor.execute {
            val file = cacheFile(url)
            // The file is already cached, for example by another position with the same url, so no
            // request is made.
            if (file.exists()) return@execute
            try {
                client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                    if (!response.isSuccessful) return@use
                    dir.mkdirs()
                    // The copy goes to a .part file and is renamed only after the stream closes,
                    // so getPlayUrl, which checks only the final name, never returns a partly
                    // written file.
                    val part = File(dir, file.name + ".part")
                    part.outputStream().use { response.body!!.byteStream().copyTo(it) }
                    part.renameTo(file)
                }
            } catch (e: Exception) {
                // Failures are logged and dropped. The entry in tasks stays, so the same url at
                // the same position is not queued again.
                e.printStackTrace()
            }
        }
    }

    fun getPlayUrl(url: String): String {
        val file = cacheFile(url)
        return if (file.exists()) Uri.fromFile(file).toString() else url
    }

    /**
     * The file name is the url's hashCode as unsigned hex; for example, a hashCode of -1 gives
     * ffffffff.mp4.
     */
    private fun cacheFile(url: String) = File(dir, Integer.toHexString(url.hashCode()) + ".mp4")

    companion object {
        @Volatile
        private var instance: VideoPreloadManager? = null

        fun getInstance(context: Context): VideoPreloadManager =
            instance ?: synchronized(this) {
                // The second check under the lock stops two threads from each building an
                // instance. The application context is kept in place of the caller's context.
                instance ?: VideoPreloadManager(context.applicationContext).also { instance = it }
            }
    }
}
