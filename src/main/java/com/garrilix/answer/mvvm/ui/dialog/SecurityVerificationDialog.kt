/*
 * A centred popup for binding a phone number. The user enters a phone number and an SMS code, both
 * read from the shared AnswerHomeViewModel. SecurityDialogClickHandler checks the phone value
 * before it calls sendVerifyCode or bindMobile. The result of a send request comes back through
 * sendCodeLiveData and either starts a 60-second countdown or brings back the get-code button.
 * stvGetCode and tvCountDownNum switch visibility with each other, and onDestroy cancels any
 * running timer before the base class tears down.
 */
package com.garrilix.answer.mvvm.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import com.garrilix.answer.R
import com.garrilix.answer.databinding.DialogSecurityVerificationBinding
import com.garrilix.answer.mvvm.ui.dialog.base.BaseCenterPopupView
import com.garrilix.answer.mvvm.viewmodel.AnswerHomeViewModel
import com.garrilix.common.bean.qcjb.SendCodeBean
import com.garrilix.common.utils.ToastUtils
import com.garrilix.common.utils.FastClickUtils
import com.garrilix.common.utils.KeyboardUtils
import com.garrilix.common.utils.PhoneUtils
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible

@SuppressLint("ViewConstructor")
class SecurityVerificationDialog(
    private val mActivity: Activity, private val mVm: AnswerHomeViewModel
) : BaseCenterPopupView(mActivity) {
    private var binding: DialogSecurityVerificationBinding? = null
    private var countDownTimer: CountDownTimer? = null

    override fun getImplLayoutId(): Int = R.layout.dialog_security_verification

    override fun onCreate() {
        super.onCreate()
        observeViewModel()
        // bind can return null, and every later UI update goes through binding?, so with no
        // binding those updates do nothing.
        binding = DataBindingUtil.bind<DialogSecurityVerificationBinding>(popupImplView)?.apply {
            setClickHandler(SecurityDialogClickHandler())
            setViewModel(mVm)
        }
    }

    private fun observeViewModel() {
        // The dialog is the lifecycle owner here, so the observer only lives as long as the popup.
        mVm.sendCodeLiveData.observe(this) { result ->
            updateSendCodeState(result)
        }
    }

    /**
     * A non-null result means the code was sent. A null result shows the button again so the user
     * can retry.
     */
    private fun updateSendCodeState(result: SendCodeBean.Result?) {
        if (result != null) {
            ToastUtils.showToast("获取成功")
            startCountDown()
        } else {
            binding?.apply {
                stvGetCode.visible()
                tvCountDownNum.gone()
            }
        }
    }


    override fun onDestroy() {
        cancelCountDown()
        super.onDestroy()
    }

    /**
     * cancel stops the timer but keeps the reference, so a later start replaces it.
     */
    private fun cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer?.cancel()
        }
    }

    private fun startCountDown() {
        // Cancel any earlier timer first so two timers never write to the same label.
        cancelCountDown()
        // Runs for 60000 ms and ticks each second. For example, 59400 ms left becomes 59400/1000 =
        // 59, shown as "59S". Visibility is not changed here because onGetCodeClick already showed
        // tvCountDownNum.
        countDownTimer = object : CountDownTimer(60000, 1000) {
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                binding?.tvCountDownNum?.text = "${millisUntilFinished / 1000}S"
            }

            override fun onFinish() {
                cancelCountDown()
                binding?.apply {
                    tvCountDownNum.gone()
                    stvGetCode.visible()
                }
            }
        }
        countDownTimer?.start()
    }

    inner class SecurityDialogClickHandler {
        fun onCloseClick() {
            dismiss()
        }

        fun onSubmitClick() {
            if (!FastClickUtils.isClickAllowed()) return
            // The phone must be non-empty and pass PhoneUtils.isPhoneNumber. The ?: "" only
            // satisfies the type, because emptiness has already been checked.
            if (!TextUtils.isEmpty(mVm.phoneLiveData.value) && PhoneUtils.isPhoneNumber(
                    mVm.phoneLiveData.value ?: ""
                )
            ) {
                // The SMS code is only checked after the phone is valid, so a bad phone number is
                // reported first.
                if (TextUtils.isEmpty(mVm.smsCodeLiveData.value)) {
                    ToastUtils.showToast("短信验证码不能为空")
                    return
                }
                KeyboardUtils.hideKeyboard(mActivity)
                mVm.bindMobile(
                    mVm.phoneLiveData.value ?: "",
                    mVm.smsCodeLiveData.value ?: ""
                )
            } else {
                ToastUtils.showToast("手机号不正确")
            }
        }

        fun onGetCodeClick(view: View) {
            if (!FastClickUtils.isClickAllowed()) return
            if (!TextUtils.isEmpty(mVm.phoneLiveData.value) && PhoneUtils.isPhoneNumber(
                    mVm.phoneLiveData.value ?: ""
                )
            ) {
                // Show a pending label before the request. sendCodeLiveData later starts the
                // countdown or restores the button.
                binding?.apply {
                    tvCountDownNum.text = "获取中"
                    tvCountDownNum.visible()
                    stvGetCode.gone()
                }

                mVm.sendVerifyCode(mVm.phoneLiveData.value ?: "")
            } else {
                ToastUtils.showToast("手机号不正确")
            }
        }
    }
}
