/*
 * A centered confirm-before-leaving popup with a fixed layout and no title switching. Submit
 * triggers submitCallback, and both close and cancel trigger cancelCallback. Every handled click
 * then dismisses the popup. When the user is not a VIP, onCreate also places a banner ad in the ad
 * container before it wires the three buttons.
 */
package com.garrilix.answer.mvvm.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.garrilix.ad.msdk.presenter.BannerAdManager
import com.garrilix.answer.R
import com.garrilix.answer.mvvm.ui.dialog.base.BaseCenterPopupView
import com.garrilix.common.app.JlApp

@SuppressLint("ViewConstructor")
class AnswerLotteryRetainDialog(
    context: Context,
    private val cancelCallback: () -> Unit,
    private val submitCallback: () -> Unit
) : BaseCenterPopupView(context), View.OnClickListener {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_answer_lottery_retain
    }

    /**
     * Each click runs its callback first and then dismiss, so a callback still sees the popup as
     * showing.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.submitIv -> {
                submitCallback.invoke()
            }
            R.id.closeIv -> {
                cancelCallback.invoke()
            }
            R.id.cancelIv -> {
                cancelCallback.invoke()
            }
        }
        dismiss()
    }

    override fun onCreate() {
        super.onCreate()
        loadAd()
        findViewById<ImageView>(R.id.closeIv)?.setOnClickListener(this)
        findViewById<ImageView>(R.id.cancelIv)?.setOnClickListener(this)
        findViewById<View>(R.id.submitIv)?.setOnClickListener(this)
    }

    private fun loadAd() {
        if (JlApp.instance.isVip()) return
        findViewById<FrameLayout>(R.id.adContainerFly)?.apply {
            // This requires an Activity context; a plain Context fails the cast.
            BannerAdManager.getInstance(context as Activity).showBanner(context as Activity, this)
        }
    }


}
