// Stand-in for the content SDK's draw-video widget: the feed's videos one a page (a vertical
// pager of title and cover); a video shown for its seconds counts as watched, and the last page
// asks for more.
package com.bytedance.sdk.dp

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide

interface DrawFeedListener {
    fun onVideoWatched(video: DPVideo)
    fun onNeedMore()
}

@SuppressLint("ViewConstructor")
class DrawFeedView(context: Context, private val feed: DrawFeed, private val listener: DrawFeedListener) :
    FrameLayout(context) {

    private val pager = RecyclerView(context)
    private val handler = Handler(Looper.getMainLooper())
    private var current = -1

    private inner class Holder(val page: FrameLayout) : RecyclerView.ViewHolder(page) {
        val cover = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
        val title = TextView(context).apply {
            setTextColor(Color.WHITE)
            textSize = 18f
            setPadding(32, 32, 32, 96)
        }

        init {
            page.setBackgroundColor(Color.BLACK)
            page.addView(cover, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            page.addView(title, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        }
    }

    init {
        pager.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        PagerSnapHelper().attachToRecyclerView(pager)
        pager.adapter = object : RecyclerView.Adapter<Holder>() {
            override fun getItemCount() = feed.videos.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(FrameLayout(context).apply {
                layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT)
            })

            override fun onBindViewHolder(holder: Holder, position: Int) {
                val video = feed.videos[position]
                holder.title.text = video.title
                // Only the cover image is shown; unlike the real draw-video widget, no video
                // plays.
                Glide.with(context).load(video.cover).into(holder.cover)
            }
        }
        pager.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = play()
        })
        addView(pager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        feed.onChanged = {
            pager.adapter!!.notifyDataSetChanged()
            play()
        }
        feed.loadFirst()
    }

    /** Plays the video on screen: watched after its seconds, unless the page changed. */
    private fun play() {
        val position = (pager.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
            .takeIf { it >= 0 } ?: if (feed.videos.isEmpty()) return else 0
        if (position == current) return
        current = position
        handler.removeCallbacksAndMessages(null)
        val video = feed.videos[position]
        // Watched comes from a timer of the video's seconds while its page stays current, not from
        // actual playback.
        handler.postDelayed({ if (current == position) listener.onVideoWatched(video) }, video.seconds * 1000L)
        // The last page only tells the listener; this view never calls loadMore itself, so more
        // videos arrive only if the listener does.
        if (position == feed.videos.size - 1) listener.onNeedMore()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        handler.removeCallbacksAndMessages(null)
        feed.onChanged = null
    }
}
