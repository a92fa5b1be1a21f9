// Stand-in for the ad module (an ad service, not rebuilt): a reward video "plays" at once and
// reports that it played (for the answer sign-in and the wallet also as the AnswerSignEvent and
// WalletEvent the app hears) and closed.
package com.garrilix.ad.msdk.presenter

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.garrilix.common.event.AnswerSignEvent
import com.garrilix.common.event.BindEventConstants
import com.garrilix.common.event.WalletEvent
import org.greenrobot.eventbus.EventBus
import unnamed.RewardVideoListener

class AdPresenter private constructor() {
    private var position = 0
    private var taskId: String? = null
    private var did: String? = null
    private var listener: RewardVideoListener? = null

    fun setParam(position: Int, taskId: String?, did: String?) {
        this.position = position
        this.taskId = taskId
        this.did = did
    }

    fun setListener(listener: RewardVideoListener?) {
        this.listener = listener
    }

    private var forceShow = false

    fun setForceShow(forceShow: Boolean) {
        this.forceShow = forceShow
    }

    /** Plays the reward video of [type] as [showType] says; here as any other. */
    fun playVideoWithShowType(type: Int, showType: Int, activity: Activity) = playVideo(type, activity)

    fun playVideo(type: Int, activity: Activity) = play(type)

    /**
     * Plays the reward video of [type]: logged, then reported played (for the answer sign-in and
     * the wallet also as the event the app hears at that position) and closed.
     */
    private fun play(type: Int) {
        Log.i(TAG, "reward video $type: task $taskId, position $position, did $did, forced $forceShow")
        val listener = listener
        val position = position
        Handler(Looper.getMainLooper()).post {
            when (position) {
                BindEventConstants.ANSWER_SIGN_IN -> EventBus.getDefault().post(AnswerSignEvent(type, position))
                BindEventConstants.POSITION_WALLET_WITHDRAW -> EventBus.getDefault().post(WalletEvent(position))
            }
            listener?.onRewardSuccess(null, "played")
            listener?.onVideoClose("closed")
        }
    }

    /** Loads the ad shown at [position]. */
    fun loadAd(position: Int, taskId: String, did: String) = setParam(position, taskId, did)

    fun setAdListener(listener: RewardVideoListener?) = setListener(listener)

    /** Shows the loaded reward ad of [type], as a reward video plays. */
    fun showAd(type: Int, activity: Activity?) = play(type)

    companion object {
        private const val TAG = "AdPresenter"
        private val instance = AdPresenter()

        fun getInstance(activity: Activity) = instance

        fun create(activity: Activity?) = AdPresenter()
    }
}
