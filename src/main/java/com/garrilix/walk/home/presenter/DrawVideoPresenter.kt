/*
 * Keeps one presenter at a time, created on the application context by getInstance. setup picks
 * the reward scene, and attach and setListener enable payouts. release clears them along with the
 * instance, so the next getInstance builds a new presenter. load and refresh drive the shared
 * DrawFeed, and handleReward asks the backend for a watched video's gold.
 */
package com.garrilix.walk.home.presenter

import android.app.Activity
import android.content.Context
import com.bytedance.sdk.dp.DrawFeed
import com.garrilix.common.bean.VideoRewardBean
import unnamed.GoldRewardListener
import unnamed.RequestCallback
import unnamed.UiState

/**
 * The video page's rewards: the feed it loads and refreshes, and the gold the backend pays for a
 * watched video, handed to the listener while an activity is attached.
 */
class DrawVideoPresenter private constructor(private val context: Context) {

    private var scene = "draw"
    private var listener: GoldRewardListener? = null
    private var activity: Activity? = null

    /** The scene the rewards are asked for; null: the video page's own. */
    fun setup(scene: String?) {
        this.scene = scene ?: "draw"
    }

    fun setListener(listener: GoldRewardListener?) {
        this.listener = listener
    }

    fun load() = DrawFeed.get(context).loadFirst()

    fun attach(activity: Activity) {
        this.activity = activity
    }

    fun refresh() = DrawFeed.get(context).loadMore()

    /** Asks the backend for the reward of the watched video [videoId]; a refusal pays nothing. */
    fun handleReward(videoId: String) {
        // Gold reaches the listener only when an activity is attached, the answer is non-null and
        // its gold is above zero. An answer arriving after release is therefore dropped.
        UiState().videoReward(videoId, scene, RequestCallback<VideoRewardBean>({ reward ->
            if (activity != null && reward != null && reward.gold > 0) listener?.onGoldRequested(reward.gold)
        }))
    }

    fun release() {
        listener = null
        activity = null
        instance = null
    }

    companion object {
        private var instance: DrawVideoPresenter? = null

        @JvmStatic
        fun getInstance(context: Context) =
            instance ?: DrawVideoPresenter(context.applicationContext).also { instance = it }
    }
}
