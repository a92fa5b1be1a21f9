/*
 * Shows a centred dialog with a title, a tip line and a money amount, and uses default texts when
 * the title or tip is null or empty. A click handler bound to the layout dismisses the dialog on
 * close; on confirm it also runs continueAnswerListener. It extends BaseCenterPopupView directly,
 * so no banner or interstitial ad is involved.
 */
package com.garrilix.answer.mvvm.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils

import androidx.databinding.DataBindingUtil

import com.garrilix.answer.R
import com.garrilix.answer.databinding.DialogWithdrawAccountBinding
import com.garrilix.answer.mvvm.ui.dialog.base.BaseCenterPopupView

@SuppressLint("ViewConstructor")
class WithdrawAccountDialog(
    mContext: Context,
    private val money: String?,
    private val title: String?,
    private val mTip: String?,
    private val continueAnswerListener: () -> Unit
) : BaseCenterPopupView(mContext) {

    private var binding: DialogWithdrawAccountBinding? = null

    override fun getImplLayoutId(): Int = R.layout.dialog_withdraw_account

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()

        binding = DataBindingUtil.bind(popupImplView)
        binding?.apply {
            clickHandler = WithdrawAccountClickHandler()
            titleView.text = if (TextUtils.isEmpty(title)) "提现任务" else title
            bottomTextView.text = if (TextUtils.isEmpty(mTip)) "已全部完成" else mTip
            // Null money still prints the plus sign, for example "1.5" shows "+1.5" and null shows
            // "+".
            moneyView.text = "+${money ?: ""}"
        }

    }

    inner class WithdrawAccountClickHandler {
        fun onClose() {
            dismiss()
        }

        /**
         * dismiss() runs before the listener; onClose only calls dismiss() and never the listener.
         */
        fun onConfirm() {
            dismiss()
            continueAnswerListener.invoke()
        }
    }
}
