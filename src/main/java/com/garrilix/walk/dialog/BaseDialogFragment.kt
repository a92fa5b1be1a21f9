/*
 * onCreateView inflates getLayoutId, and onViewCreated makes the window background transparent
 * before calling initView, so subclasses fill their views only once the layout exists. The class
 * also offers dismissal with or without state loss. requestRewardVideo plays a reward video
 * through AdPresenter and forwards the reward on the default EventBus.
 */
package com.garrilix.walk.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.garrilix.ad.msdk.presenter.AdPresenter
import com.garrilix.common.bean.GoldBean
import com.garrilix.common.bean.RewardVideoParam
import com.garrilix.common.event.RewardEvent
import org.greenrobot.eventbus.EventBus
import unnamed.AppLogger
import unnamed.RewardVideoListener

/**
 * The walk module's dialogs: the layout of getLayoutId, set up by initView once its view exists;
 * a close button, the dialog's log tag, the module that shows it, and its double-reward id.
 */
abstract class BaseDialogFragment : DialogFragment() {

    var closeIv: View? = null

    /** The dialog's name in the log. */
    @get:JvmName("getLogTag")
    @set:JvmName("setLogTag")
    var tag: String? = null

    var module_type: String? = null

    var did: String? = null

    abstract fun getLayoutId(): Int

    abstract fun initView(view: View)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(getLayoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // dialog is null when the fragment is not shown as a dialog, and then nothing changes.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        initView(view)
    }

    /** Closes the dialog; [allowStateLoss] also after the activity saved its state. */
    fun closeDialog(allowStateLoss: Boolean) {
        if (allowStateLoss) dismissAllowingStateLoss() else dismiss()
    }

    /** Plays the reward video that [param] names, through the ad module; its reward is posted as a RewardEvent of its type. */
    fun requestRewardVideo(param: RewardVideoParam) {
        // Without an activity, such as after detach, no video is requested.
        val activity = activity ?: return
        // setParam and setListener come before playVideo, so both are in place when the video
        // starts.
        AdPresenter.getInstance(activity).apply {
            setParam(param.position, param.taskId, param.did)
            setListener(object : RewardVideoListener {
                override fun onRewardSuccess(bean: GoldBean?, str: String?) {
                    AppLogger.log(tag, "reward video ${param.type}: $str")
                    // A null taskId is sent as an empty string, so RewardEvent always gets a
                    // non-null id.
                    EventBus.getDefault().post(RewardEvent(param.type, param.taskId.orEmpty()))
                }

                override fun onVideoClose(msg: String?) {
                    // Closing only logs and posts no event. Listeners learn of a reward only
                    // through onRewardSuccess.
                    AppLogger.log(tag, "reward video ${param.type} closed")
                }
            })
            playVideo(param.type, activity)
        }
    }
}
