/*
 * setUrl and setCallback come before start, which runs each download on a new thread: fetch reads
 * the whole body with OkHttp, and save inserts a MediaStore image row and writes the bytes into
 * it. Any exception in either step becomes onError, and the outcome is posted to the main thread.
 */
package unnamed

import android.content.ContentValues
import android.content.Context
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.Log
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException
import kotlin.concurrent.thread

/** Hears how a download ended, on the main thread. */
interface DownloadCallback {
    fun onSuccess()
    fun onError()
}

/**
 * Fetches an image from its URL and writes it into the device's pictures (MediaStore), off the
 * main thread.
 */
class WallpaperDownloader(context: Context) {
    /**
     * Keeps only the application context's resolver, so the thread does not hold the caller's
     * context.
     */
    private val resolver = context.applicationContext.contentResolver
    private var url = ""
    private var callback: DownloadCallback? = null

    fun setUrl(url: String) {
        this.url = url
    }

    fun setCallback(callback: DownloadCallback) {
        this.callback = callback
    }

    fun start() {
        thread {
            val saved = try {
                save(fetch())
                true
            } catch (e: Exception) {
                Log.w(TAG, "$url: $e")
                false
            }
            MAIN.post { if (saved) callback?.onSuccess() else callback?.onError() }
        }
    }

    private fun fetch(): Pair<ByteArray, String> =
        OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { response ->
            val body = response.body()
            // A non-2xx status or a missing body throws, and start turns that into onError.
            if (!response.isSuccessful || body == null) throw IOException("HTTP ${response.code()}")
            // A response without a content type is saved as image/png.
            body.bytes() to (body.contentType()?.toString() ?: "image/png")
        }

    private fun save(image: Pair<ByteArray, String>) {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "wallpaper_${System.currentTimeMillis()}")
            put(MediaStore.Images.Media.MIME_TYPE, image.second)
            // RELATIVE_PATH exists only from API 29, so older versions leave the location to
            // MediaStore's default.
            if (Build.VERSION.SDK_INT >= 29) put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
        }
        // A null uri or stream also throws, so a refused insert ends in onError as well.
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            ?: throw IOException("no place in the pictures")
        (resolver.openOutputStream(uri) ?: throw IOException("cannot write $uri")).use { it.write(image.first) }
    }

    private companion object {
        const val TAG = "WallpaperDownloader"
        val MAIN = Handler(Looper.getMainLooper())
    }
}
