/*
 * A centered popup that asks the user to confirm before leaving. It shows a banner ad to non-VIP
 * users and sends its three image buttons to either the cancel or the submit callback, then
 * dismisses itself. The type value only chooses the title text. onCreate calls the base setup
 * first so that the layout views exist when they are looked up.
 */
package com.garrilix.answer.mvvm.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.garrilix.ad.msdk.presenter.BannerAdManager
import com.garrilix.answer.R
import com.garrilix.answer.mvvm.ui.dialog.base.BaseCenterPopupView
import com.garrilix.common.app.JlApp

@SuppressLint("ViewConstructor")
class AnswerLotteryPdRetainDialog(
    context: Context,
    private val type: Int = 0,
    private val cancelCallback: () -> Unit,
    private val submitCallback: () -> Unit
) : BaseCenterPopupView(context), View.OnClickListener {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_answer_lottery_retain_pd
    }

    fun getType(): Int {
        return type
    }

    /**
     * Submit goes to submitCallback, while close and cancel both go to cancelCallback. dismiss
     * sits outside the when, so any click on this listener closes the popup after its callback
     * runs.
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
        findViewById<TextView>(R.id.titleTv)?.apply {
            // A type of 1 shows the single-line message. The default 0, or any other value, shows
            // the two-line message.
            text = if(type == 1) "派对时间还未结束噢！" else "此时关闭将会视为放弃\n派对时间哦！"
        }
    }

    private fun loadAd() {
        if (JlApp.instance.isVip()) return
        findViewById<FrameLayout>(R.id.adContainerFly)?.apply {
            // The context is cast to Activity, so the dialog must be built with an Activity
            // context; otherwise the cast throws ClassCastException.
            BannerAdManager.getInstance(context as Activity).showBanner(context as Activity, this)
        }
    }


}
