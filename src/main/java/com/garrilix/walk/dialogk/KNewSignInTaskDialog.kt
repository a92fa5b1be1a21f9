/*
 * Shows a daily sign-in reward grid built from `item.daily_gold`, a switch that turns the sign-in
 * reminder on or off, and a sign-in button that passes today's reward entry to `callback`.
 * `onCreate` does all the setup. It syncs the switch with `SignInReminderPrefs`, fills the
 * adapter, and picks `todayGold`, which both the button image and `onSignInClick` then read.
 * Closing calls `cancelCallback` before dismissing.
 */
package com.garrilix.walk.dialogk

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.CompoundButton
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.garrilix.answer.mvvm.ui.dialog.base.BaseCenterPopupView
import com.garrilix.common.app.JlApp
import com.garrilix.common.bean.walk.SignInDataHomeBean
import com.garrilix.common.widget.GridSpacingItemDecoration
import com.garrilix.walk.R
import com.garrilix.walk.home.adapter.SignInTaskNewAdapter
import com.garrilix.walk.utils.SignInReminderPrefs
import com.garrilix.walk.widget.SmallTrackSwitch
import unnamed.DensityUtils
import unnamed.EventTracker

@SuppressLint("ViewConstructor")
class KNewSignInTaskDialog(private val activity: Activity, private val item: SignInDataHomeBean,
	private val callback: (SignInDataHomeBean.DailyGold) -> Unit, private val cancelCallback: () -> Unit) : BaseCenterPopupView(activity) {

	/**
	 * Holds the last `daily_gold` entry whose `is_today()` is true, set in `onCreate`. It stays
	 * null when no entry matches, and then the sign-in button does nothing.
	 */
	private var todayGold: SignInDataHomeBean.DailyGold? = null

	private val itemAdapter by lazy { SignInTaskNewAdapter() }

	private fun onCloseClick(view:View){
		cancelCallback()
		dismiss()
	}

	/**
	 * Only acts when `todayGold` exists and still reports `is_today()`. Otherwise the click is
	 * ignored and the dialog stays open. `callback` runs before `dismiss`.
	 */
	private fun onSignInClick(view:View){
		todayGold?.let {
			if (it.is_today()) {

				EventTracker.getInstance().trackEvent(activity, "homepage_sign_click")

				callback(it)

				dismiss()
			}
		}
	}

	override fun getImplLayoutId() = R.layout.dialog_new_sign_in_task_k


	private fun onReminderChecked(cbReminder:SmallTrackSwitch,v:CompoundButton,check:Boolean){
		val originOn = SignInReminderPrefs.isReminderOn(activity)

		// Nothing is tracked or written when the requested state equals the stored one.
		if (check == originOn) {
			return
		}

		if (check) {
			// Only turning the reminder on is tracked; turning it off is not.
			EventTracker.getInstance().trackEvent(JlApp.instance, "homepg_signbegin_click")
		}

		SignInReminderPrefs().setReminder(39321, activity, check)
		cbReminder.setChecked(check)
	}

	override fun onCreate() {
		super.onCreate()

		findViewById<SmallTrackSwitch>(R.id.reminder_sign_switch)?.let {
			it.setShowText(false)
			it.setChecked(SignInReminderPrefs.isReminderOn(activity))
			it.setOnCheckedChangeListener { cb, checked ->
				onReminderChecked(it,cb,checked)
			}
		}
		findViewById<RecyclerView>(R.id.signInRv)?.let {
			// Uses a four-column grid spacing.
			it.addItemDecoration(GridSpacingItemDecoration(4, DensityUtils.dp2px(4), DensityUtils.dp2px(10), false))
			it.adapter = itemAdapter
		}

		// An empty list skips this block, leaving `todayGold` null and the adapter without data.
		item.daily_gold.takeIf { it.isNotEmpty() }?.apply {
			// Stays 0 when no entry is today. If several entries match, the last one wins.
			// Example: for days 1 to 7 with day 3 today, `todayIndex` becomes 3 and each entry
			// gets `setToday(3)`.
			var todayIndex = 0
			for (gold in item.daily_gold) {
				if (gold.is_today()) {
					todayIndex=gold.day
					todayGold = gold
				}
			}
			for (gold in item.daily_gold) {
				gold.setToday(todayIndex)
			}
			// Only the final entry gets item type 1.
			item.daily_gold[item.daily_gold.size - 1].setItemType(1)
			itemAdapter.setData(item.daily_gold)
		}

		findViewById<ImageView>(R.id.closeIv)?.setOnClickListener { onCloseClick(it) }
		findViewById<ImageView>(R.id.signInBtn)?.let {
			it.setAnimation(AnimationUtils.loadAnimation(activity, R.anim.dialog_double_btn_anim))
			// A null `todayGold` or `jlsp_num` counts as 0, which selects the plain button image
			// instead of the ad variant.
			if ((todayGold?.jlsp_num?:0) > 0) {
				it.setImageResource(R.mipmap.sign_in_dialog_pic_btn_ad)
			} else {
				it.setImageResource(R.mipmap.sign_in_dialog_pic_btn)
			}

			it.setOnClickListener { onSignInClick(it) }
		}
	}

}
