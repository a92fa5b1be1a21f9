/*
 * Shows a withdrawal-success dialog with a payment icon, the credited amount, an optional banner
 * ad and a continue button. The button works in two steps. If the reminder is off and
 * `isShowCalendarRemind` is set, the first press only turns the reminder on and relabels the
 * button. A later press calls `callback(0)` and dismisses. Close always calls `callback(0)` and
 * dismisses.
 */
package com.garrilix.walk.dialogk

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.garrilix.answer.mvvm.ui.dialog.base.BaseCenterPopup
import com.garrilix.common.app.JlApp
import com.garrilix.common.bean.qcjb.BottomADParam
import com.garrilix.common.bean.walk.WithdrawResult
import com.garrilix.walk.R
import com.garrilix.walk.utils.SignInReminderPrefs

@SuppressLint("ViewConstructor")
class KNewTxSuccessDialog(private val activity: Activity, private val dataBean: WithdrawResult, private val callback: (Int) -> Unit) : BaseCenterPopup(activity) {

	/**
	 * `onCreate` overwrites this with the stored reminder state, so a value from `setChecked` only
	 * lasts if it is set after `onCreate`.
	 */
	private var calendarRemindChecked = false


	private fun showAd(){
		// When ads are disabled, the container is left empty.
		if (JlApp.isAdDisabled()) {
			return
		}

		findViewById<FrameLayout>(R.id.adContainerFly)?.let {
			showBannerAd(it, BottomADParam(true, "提现成功弹窗",""))
		}
	}

	private fun onContinueClick(btnTv:TextView,view:View){
		// Example: with the reminder off and `isShowCalendarRemind` true, the first press enables
		// the reminder and sets the flag. The second press takes the else branch.
		if (!calendarRemindChecked && dataBean.isShowCalendarRemind) {
			SignInReminderPrefs().setReminder(39321, activity, true)
			calendarRemindChecked = true
			btnTv.setText("继续赚钱")
		} else {
			callback(0)
			dismiss()
		}
	}

	private fun onCloseClick(view:View){
		callback(0)
		dismiss()
	}


	override fun getImplLayoutId() = R.layout.dialog_tx_success_new_k


	fun setChecked(check:Boolean){
		calendarRemindChecked = check
	}

	override fun onCreate() {
		super.onCreate()
		showAd()
		calendarRemindChecked = SignInReminderPrefs.isReminderOn(activity)
		
		findViewById<ImageView>(R.id.topIv)?.let {
			// `payType` 2 picks one icon; every other value falls back to the second.
			if (dataBean.payType == 2) {
				it.setImageResource(R.mipmap.tx_icon_zfb_blue)
			} else {
				it.setImageResource(R.mipmap.dialog_icon_wechat_top)
			}
		}
		findViewById<TextView>(R.id.titleTv)?.let { it.setText("提现已到账") }
		findViewById<TextView>(R.id.desTv)?.let { it.setText("详情可在提现明细中查看") }
		findViewById<TextView>(R.id.moneyTv)?.let { it.setText("+" + dataBean.money) }
		findViewById<TextView>(R.id.submitBtnTv)?.let {btn->
			btn.setText(if (calendarRemindChecked || !dataBean.isShowCalendarRemind) "继续赚钱" else "提醒我明日签到")
			btn.setOnClickListener { onContinueClick(btn, it) }
		}
		findViewById<ImageView>(R.id.close_btn)?.setOnClickListener { onCloseClick(it) }
	}
}
