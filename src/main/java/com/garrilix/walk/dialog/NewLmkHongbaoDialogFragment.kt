/*
 * Shows an entry dialog whose button requests a reward video and whose close icon dismisses it.
 * showDialog stores taskId and position before showing, and requestReward later sends them with
 * type 23000. Closing always posts GoldCloseEvent with false right away, but the dismissal itself
 * is delayed when the two config checks in onClick both match.
 */
package com.garrilix.walk.dialog

import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.fragment.app.FragmentManager
import com.garrilix.common.bean.RewardVideoParam
import com.garrilix.common.bean.walk.GoldCloseEvent
import com.garrilix.walk.R
import org.greenrobot.eventbus.EventBus
import unnamed.AppConfig
import unnamed.AppLogger
import unnamed.ConfigUtils
import unnamed.EventTracker
import unnamed.HandlerUtils
import unnamed.UiRunnable

/**
 * 零门槛弹窗
 */
class NewLmkHongbaoDialogFragment : BaseDialogFragment(), View.OnClickListener {

    private var taskId: String? = null

    private var position: Int = 0

    /**
     * Reads taskId and position as showDialog stored them; if the dialog was shown some other way
     * they stay null and 0.
     */
    private fun requestReward() {
        val rewardVideoParam = RewardVideoParam()
        rewardVideoParam.type = 23000
        rewardVideoParam.taskId = taskId
        rewardVideoParam.position = position
        requestRewardVideo(rewardVideoParam)
    }

    /**
     * 关闭弹窗
     */
    private fun dismissDialog() {
        super.closeDialog(true)
    }

    override fun onClick(v: View) {

        when (v.id) {
            R.id.closeIv -> {
                // When xxlWrongClickSwitch is 1 and ConfigUtils.getCode() returns 111, the dialog
                // stays open for 1500 ms before closing; otherwise it closes at once.
                if (AppConfig.config.xxlWrongClickSwitch == 1 && ConfigUtils.getCode() == 111) {

                    HandlerUtils.postDelayed(object : UiRunnable(){
                        override fun run() {
                            dismissDialog()

                        }
                    }, 1500)

                } else {
                    dismissDialog()
                }

                EventBus.getDefault().post(GoldCloseEvent("零门槛红包领取", false))
            }
            R.id.btnLay -> {
                // The reward request is sent before the dialog is dismissed.
                requestReward()

                dismissDialog()
                EventTracker.getInstance().trackEvent(activity, "homepg_flowhbopen_click")
            }
            else -> {
            }
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_new_lmk_hong_bao
    }


    /** 显示弹窗 */
    fun showDialog(manager: FragmentManager?, tag: String?, taskId: String?, position: Int) {
        this.taskId = taskId
        this.position = position
        AppLogger.log(this.tag, "taskId = $taskId")
        // The !! requires a non-null manager and throws NullPointerException otherwise. taskId and
        // position are stored before this call, and module_type is set just after it.
        super.show(manager!!, tag)
        module_type = "零门槛红包弹窗"
    }

    override fun initView(view: View) {
        tag = "NewLmkHongbaoDialogFragment"

        val btnLay: View = view.findViewById(R.id.btnLay)
        closeIv = view.findViewById(R.id.closeIv)

        closeIv!!.setOnClickListener(this)
        btnLay.setOnClickListener(this)
        btnLay.visibility = View.VISIBLE

        btnLay.animation = AnimationUtils.loadAnimation(activity, R.anim.dialog_double_btn_anim)

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Creates the fragment with an empty arguments bundle; its task data comes through
         * showDialog.
         */
        fun newInstance(): NewLmkHongbaoDialogFragment {
            val args = Bundle()
            val fragment = NewLmkHongbaoDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
