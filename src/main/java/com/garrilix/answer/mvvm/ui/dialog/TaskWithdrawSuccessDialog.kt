/*
 * Shows a centred reward dialog whose title, amount, bottom text and withdraw type come from the
 * constructor through data binding, with a bottom banner ad added when the view is created. The
 * close and confirm clicks both go through showWithdrawAd. That method dismisses the dialog first
 * and then asks the interstitial presenter to show an ad on the host activity. adCloseListener
 * runs when that ad closes or fails, so callers continue only after the ad step.
 */
package com.garrilix.answer.mvvm.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.util.Log

import androidx.databinding.DataBindingUtil

import com.garrilix.ad.msdk.presenter.InterFullSinglePresenter
import com.garrilix.answer.R
import com.garrilix.answer.databinding.DialogTaskWithdrawSuccessBinding
import com.garrilix.answer.mvvm.ui.dialog.base.BaseCenterPopup
import com.garrilix.common.bean.qcjb.BottomADParam

import unnamed.InterFullAdListener

@SuppressLint("ViewConstructor")
class TaskWithdrawSuccessDialog(
    mActivity: Activity,
    private val titleText: String? = "任务奖励已到账",
    private val money: String? = "+0.0",
    private val withdrawType: Int? = 1,
    private val bottomText: String? = "继续赚钱",
    private val adCloseListener: (() -> Unit)? = null
) : BaseCenterPopup(mActivity) {
    /**
     * A separate copy of the activity is kept because BaseCenterPopup holds its own as private;
     * this one serves the destroyed check and the interstitial call.
     */
    private val hostActivity = mActivity
    /**
     * This stays null until onCreate binds the inflated layout, and every access uses ?. so
     * nothing happens before then.
     */
    private var binding: DialogTaskWithdrawSuccessBinding? = null

    override fun getImplLayoutId(): Int = R.layout.dialog_task_withdraw_success

    override fun onCreate() {
        super.onCreate()

        binding = DataBindingUtil.bind(popupImplView)
        showBannerAd(binding?.adContainer, BottomADParam(true, "每日任务任务到账弹窗底部", ""))

        binding?.apply {
            clickHandler = TaskWithdrawClickHandler()
            // The qualified this is needed because, inside apply, the binding's own withdrawType
            // variable shadows the constructor property.
            withdrawType = this@TaskWithdrawSuccessDialog.withdrawType
            titleView.text = titleText
            bottomTextView.text = bottomText
            moneyView.text = money
        }
    }

    private fun showWithdrawAd(){
        dismiss()
        // dismiss() has already run by now; on a destroyed activity no ad shows and adCloseListener is
        // never called.
        if (hostActivity.isDestroyed) {
            return
        }
        //提现成功后的插屏广告
        InterFullSinglePresenter.getInstance(hostActivity).showInterFullAd(1009, object :
            InterFullAdListener {
            override fun onAdShow() {

            }

            override fun onAdClose() {
                Log.d("", "提现引导 555")
                adCloseListener?.invoke()
            }

            override fun onAdFailed() {
                Log.d("", "提现引导 444")
                adCloseListener?.invoke()
            }
        },hostActivity)
    }

    /**
     * It is an inner class so its methods can reach showWithdrawAd; the layout receives an
     * instance as clickHandler.
     */
    inner class TaskWithdrawClickHandler {
        fun onClose() = showWithdrawAd()

        fun onConfirm() = showWithdrawAd()
    }
}
