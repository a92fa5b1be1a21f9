/*
 * A centred popup for choosing WeChat or Alipay as the withdrawal method, binding the account
 * first if needed, then applying for the withdrawal. selectedWay holds the choice and is copied
 * into the binding through setSelectedWay. onCreate sets it from the home data's bind flags or
 * from earlier auth results. Picking an unbound method starts auth through the view model. WeChat
 * auth comes back as an EventBus BindWXEvent that triggers fetchWechatUserInfo. Both auth outcomes
 * reach LiveData observers that update the choice. Registering on EventBus in onCreate is paired
 * with unregistering in onDestroy.
 */
package com.garrilix.answer.mvvm.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import com.garrilix.answer.R
import com.garrilix.answer.databinding.DialogSelectWithdrawWayBinding
import com.garrilix.answer.mvvm.ui.dialog.base.BaseCenterPopupView
import com.garrilix.answer.mvvm.viewmodel.AnswerHomeViewModel
import com.garrilix.common.bean.walk.BindWXEvent
import com.garrilix.common.event.BindEventConstants
import com.garrilix.common.utils.ToastUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@SuppressLint("ViewConstructor")
class SelectWithdrawWayDialog(
    mContext: Context, private val mVm: AnswerHomeViewModel
) : BaseCenterPopupView(mContext) {
    private var binding: DialogSelectWithdrawWayBinding? = null

    // 0 = WeChat, 1 = Alipay, -1 = none selected
    var selectedWay: Int = -1
        /**
         * Other code can read the choice but can only change it through this dialog's handlers.
         */
        private set

    override fun getImplLayoutId(): Int = R.layout.dialog_select_withdraw_way

    override fun onCreate() {
        super.onCreate()
        EventBus.getDefault().register(this)
        observeLiveData()
        binding = DataBindingUtil.bind<DialogSelectWithdrawWayBinding>(popupImplView)?.apply {
            setClickHandler(WithdrawWayClickHandler())
            // WeChat wins when both are bound. For example, bind_wx true and bind_ali true give 0.
            this@SelectWithdrawWayDialog.selectedWay = if (mVm.answerHomeLiveData.value?.data?.bind_wx == true || mVm.wechatAuthLiveData.value == true) 0
            else if (mVm.answerHomeLiveData.value?.data?.bind_ali == true || mVm.alipayAuthSuccessLiveData.value == true) 1
            else -1
            setSelectedWay(this@SelectWithdrawWayDialog.selectedWay)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBindWxEvent(event: BindWXEvent?) {
        // Events that are null or have an empty code are ignored.
        if (event == null || TextUtils.isEmpty(event.code)) return
        // Only events whose position matches BIND_WX_POSITION as a string are handled, so WeChat
        // events meant for other screens pass by.
        if (TextUtils.equals(event.position, "" + BindEventConstants.BIND_WX_POSITION)) {
            mVm.fetchWechatUserInfo(event.code)
        }

    }

    private fun observeLiveData() {
        mVm.alipayAuthSuccessLiveData.observe(this) { result ->
            onBindAliResult(result)
        }

        mVm.wechatAuthLiveData.observe(this) { result ->
            onBindWxResult(result)
        }

    }

    /**
     * On failure the choice falls back to WeChat if it is bound, otherwise to -1. On success
     * Alipay is chosen. A toast reports either outcome.
     */
    private fun onBindAliResult(result: Boolean) {
        if (!result) {
            selectedWay = if (mVm.answerHomeLiveData.value?.data?.bind_wx == true || mVm.wechatAuthLiveData.value == true) 0 else -1
        } else {
            selectedWay = 1
        }
        binding?.setSelectedWay(selectedWay)
        ToastUtils.showToast(if (result) "绑定支付宝成功" else "绑定支付宝失败")
    }

    /**
     * Same fallback rule as for Alipay, but in the other direction. Only a failure shows a toast
     * here.
     */
    private fun onBindWxResult(result: Boolean) {
        if (!result) {
            selectedWay = if (mVm.answerHomeLiveData.value?.data?.bind_ali == true || mVm.alipayAuthSuccessLiveData.value == true) 1 else -1
            ToastUtils.showToast("绑定微信失败")
        } else {
            selectedWay = 0
        }
        binding?.setSelectedWay(selectedWay)
    }

    inner class WithdrawWayClickHandler {
        fun onCloseClick() {
            dismiss()
        }

        fun onWxClick() {
            // selectedWay changes at once. The binding only shows it here if WeChat is already
            // bound; otherwise onBindWxResult updates it later.
            selectedWay = 0
            if (mVm.answerHomeLiveData.value?.data?.bind_wx == true || mVm.wechatAuthLiveData.value == true) {
                binding?.setSelectedWay(0)
            } else {
                mVm.loginWechat(context)
            }
        }

        fun onAliClick() {
            selectedWay = 1
            if (mVm.answerHomeLiveData.value?.data?.bind_ali == true || mVm.alipayAuthSuccessLiveData.value == true) {
                binding?.setSelectedWay(1)
            } else {
                mVm.loadAlipayAuth()
            }
        }

        fun onConfirmClick() {
            if (selectedWay == -1) {
                ToastUtils.showToast("请选择提现方式授权绑定")
                return
            }
            // The withdraw type is sent as "1" for WeChat and "2" for Alipay. The amount comes
            // from tipLiveData, or an empty string if that is null.
            mVm.applyWithdraw(mVm.tipLiveData.value ?: "", if (selectedWay == 0) "1" else "2")
        }
    }

    override fun onDestroy() {
        // Unregister before the base teardown so the bus stops delivering events to a destroyed
        // popup.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
