/*
 * A sign-in popup that spreads daily reward entries over two lists, lets the user pick one, and
 * keeps the sign button's image and enabled state in step with that pick. onCreate registers for
 * EventBus, binds the layout, chooses a starting selection, fills both adapters and wires item
 * clicks. The ad action starts a reward video and marks the chosen day locally. When the matching
 * AnswerSignEvent later arrives on the main thread, signInCallback receives status "2" with that
 * day. Cancel reports "0","0" and dismisses.
 */
package com.garrilix.answer.mvvm.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import androidx.databinding.DataBindingUtil
import com.garrilix.answer.R
import com.garrilix.answer.databinding.DialogAnswerQySignInBinding
import com.garrilix.answer.mvvm.ui.adapter.SignInQYAdapter
import com.garrilix.answer.mvvm.ui.dialog.base.BaseCenterPopup
import com.garrilix.common.bean.RewardVideoParam
import com.garrilix.common.bean.qcjb.AnswerSignInBean
import com.garrilix.common.bean.qcjb.BottomADParam
import com.garrilix.common.event.AnswerSignEvent
import com.garrilix.common.event.BindEventConstants
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @Description 千元答题签到弹窗
 */
@SuppressLint("ViewConstructor")
class AnswerQYSignInDialog(
    activity: Activity,
    private val dailyGolds: List<AnswerSignInBean.Result.Daily_gold>?,
    private val signInCallback: (String, String) -> Unit
) : BaseCenterPopup(activity) {

    private var binding: DialogAnswerQySignInBinding? = null
    /**
     * The entry the sign button reflects. Item clicks, refreshSignInButton, onAdClick and
     * notifySignIn all share it.
     */
    private var selectedGold: AnswerSignInBean.Result.Daily_gold? = null
    private val signInAboveAdapter: SignInQYAdapter by lazy { SignInQYAdapter() }
    private val signInBelowAdapter: SignInQYAdapter by lazy { SignInQYAdapter() }
    /**
     * Used only to choose the starting selection.
     */
    private var displayList: List<AnswerSignInBean.Result.Daily_gold>? = listOf()

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        // The guard keeps a repeated onCreate from registering twice, which would deliver each
        // event twice.
        if (EventBus.getDefault().isRegistered(this).not()) {
            EventBus.getDefault().register(this)
        }

        binding = DataBindingUtil.bind<DialogAnswerQySignInBinding>(popupImplView)
        showBannerAd(
            binding?.adContainer,
            BottomADParam(true, "千元答题签到弹窗", "")
        )

        // Starting choice priority is today and signed, then any signed, then today, and the first
        // match wins. Example: day 3 is today but unsigned and day 2 is signed, so the first
        // filter is empty and day 2 is picked.
        displayList = dailyGolds?.filter { it.is_today == true && it.is_signed == 1 }
        if (displayList.isNullOrEmpty()) {
            displayList = dailyGolds?.filter { it.is_signed == 1 }
        }
        if (displayList.isNullOrEmpty()) {
            displayList = dailyGolds?.filter { it.is_today == true }
        }
        // If nothing matches, selectedGold stays null and the button keeps its layout image.
        if (!displayList.isNullOrEmpty()) {
            displayList?.get(0)?.let {
                selectedGold = it
                refreshSignInButton()
            }
        }

        binding?.apply {
            aboveRecycler.adapter = signInAboveAdapter
            belowRecycler.adapter = signInBelowAdapter
            clickHandler = SignInClickHandler()
        }

        updateAdapters()

        // A click replaces the selection and flags only entries sharing its day in this adapter's
        // data.
        signInAboveAdapter.setOnItemClickListener { _, _, position ->
            selectedGold = signInAboveAdapter.data[position]
            refreshSignInButton()

            signInAboveAdapter.data.forEach { it.select = it.day == selectedGold?.day }
            signInAboveAdapter.notifyDataSetChanged()
        }

        signInBelowAdapter.setOnItemClickListener { _, _, position ->
            selectedGold = signInBelowAdapter.data[position]
            refreshSignInButton()

            signInBelowAdapter.data.forEach { it.select = it.day == selectedGold?.day }
            signInBelowAdapter.notifyDataSetChanged()
        }
    }

    private fun notifySignIn(status: String) {
        selectedGold?.let {
            signInCallback.invoke(status, it.day.toString())
        }
    }

    /**
     * A signed entry (is_signed 1) enables the button, with one image for a past day and another
     * for today. Everything else shows the disabled image. An is_today of null with is_signed 1
     * also falls to the disabled case.
     */
    private fun refreshSignInButton() {
        selectedGold?.let {
            binding?.signButton?.let { btn ->
                val canClick: Boolean
                when {
                    it.is_today == false && it.is_signed == 1 -> {
                        btn.setImageResource(R.mipmap.answer_qy_btn_buqian)
                        canClick = true
                    }
                    it.is_today == true && it.is_signed == 1 -> {
                        btn.setImageResource(R.mipmap.answer_qy_btn_lingqu)
                        canClick = true
                    }
                    it.is_today == true && it.is_signed != 1 -> {
                        btn.setImageResource(R.mipmap.answer_qy_btn_mrzl)
                        canClick = false
                    }
                    else -> {
                        btn.setImageResource(R.mipmap.answer_qy_btn_mrzl)
                        canClick = false
                    }
                }
                btn.isEnabled = canClick
            }
        }
    }

    /**
     * This refreshes the select flags from selectedGold and stamps every entry with the same today
     * value before reloading both lists.
     */
    private fun updateAdapters() {
        if (dailyGolds.isNullOrEmpty().not()) {
            // The day of the last entry marked as today, 0 if none
            var today = 0
            dailyGolds!!.forEach {
                it.select = it.day == selectedGold?.day
                if (it.is_today == true) {
                    today = it.day ?: 0
                }
            }
            dailyGolds.forEach { it.today = today }
        }

        // With 7 entries, the top list gets indices 0..3 and the bottom list gets 4..6. With 5 or
        // 6 entries, the top list gets the first four and the bottom list gets all entries. With 3
        // or fewer, both lists get all entries.
        signInAboveAdapter.setList(
            if (dailyGolds?.size ?: 0 > 3) dailyGolds?.subList(0, 4) else dailyGolds
        )
        signInBelowAdapter.setList(
            if (dailyGolds?.size ?: 0 >= 7) dailyGolds?.subList(4, 7) else dailyGolds
        )
    }

    inner class SignInClickHandler {
        fun onCancelClick() {
            // "0","0" is the status and day reported on cancel.
            signInCallback.invoke("0", "0")
            dismiss()
        }

        fun onAdClick() {
            // Type 5000 and the ANSWER_SIGN_IN position are exactly what onAnswerSignEvent filters
            // on, so only this video's result reaches notifySignIn.
            this@AnswerQYSignInDialog.showRewardVideo(
                RewardVideoParam().apply {
                    this.taskId = ""
                    this.did = ""
                    this.position = BindEventConstants.ANSWER_SIGN_IN
                    this.type = 5000
                }
            )
            // The button is disabled at once so it cannot be pressed again while the video runs.
            binding?.signButton?.apply {
                isEnabled = false
                setImageResource(R.mipmap.answer_qy_btn_mrzl)
            }
            // Only the first entry whose day matches the selection is changed. The adapters are
            // then rebuilt so both lists show the new state.
            dailyGolds?.takeIf { it.isNotEmpty() && selectedGold != null }?.let {
                for (gold in it) {
                    if (selectedGold?.day == gold.day) {
                        gold.apply {
                            is_signed = 0
                            status = "已领取"
                        }
                        break
                    }
                }


                updateAdapters()
            }
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAnswerSignEvent(event: AnswerSignEvent?) {
        event?.let {
            // Events of any other type or position are ignored. notifySignIn also does nothing
            // while selectedGold is null.
            if (it.getType() == 5000) {
                if (it.getPosition() == BindEventConstants.ANSWER_SIGN_IN) {
                    notifySignIn("2")
                }
            }
        }
    }

    override fun getImplLayoutId() = R.layout.dialog_answer_qy_sign_in
}
