// Stand-in for the content SDK's draw-video feed (an outside service with no served package): the
// backend's video entries, a page at a time from its Video/feed endpoint, at the app's base-URL
// setting.
package com.bytedance.sdk.dp

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.google.gson.JsonParser
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import kotlin.concurrent.thread

/** A video of the feed: its id, title, cover and how many seconds it plays. */
data class DPVideo(val id: String, val title: String, val cover: String, val seconds: Int)

class DrawFeed private constructor(private val baseUrl: String) {
    val videos = mutableListOf<DPVideo>()
    private var page = 0
    private var loading = false

    /** Told on the main thread when videos were added. */
    var onChanged: (() -> Unit)? = null

    /** Loads the first page, once. */
    fun loadFirst() {
        if (page == 0) loadMore()
    }

    /** Loads the next page; an empty page adds nothing. */
    fun loadMore() {
        if (loading) return
        loading = true
        val next = page + 1
        thread {
            // A failed or malformed page is only logged and the page count stays, so the next
            // loadMore asks for the same page again.
            val added = try {
                val body = FormBody.Builder().add("page", next.toString()).build()
                OkHttpClient().newCall(Request.Builder().url(baseUrl + "Video/feed").post(body).build()).execute().use {
                    JsonParser.parseString(it.body()!!.string()).asJsonObject.getAsJsonObject("result")
                        .getAsJsonArray("list").map { element ->
                            val video = element.asJsonObject
                            DPVideo(video["id"].asString, video["title"].asString, video["cover"].asString, video["seconds"].asInt)
                        }
                }
            } catch (e: Exception) {
                Log.w("DrawFeed", "page $next: $e")
                null
            }
            MAIN.post {
                loading = false
                if (added != null) {
                    page = next
                    videos += added
                    onChanged?.invoke()
                }
            }
        }
    }

    companion object {
        private val MAIN = Handler(Looper.getMainLooper())
        private var feed: DrawFeed? = null

        /** The app's feed, on its base-URL setting (the system property jxcd.base.url first). */
        fun get(context: Context): DrawFeed {
            val app = context.applicationContext
            val url = System.getProperty("jxcd.base.url")
                ?: app.getString(app.resources.getIdentifier("base_url", "string", app.packageName))
            // One feed is shared per base URL; a different URL builds a new feed, which starts
            // again with no videos.
            return feed?.takeIf { it.baseUrl == url } ?: DrawFeed(url).also { feed = it }
        }
    }
}
