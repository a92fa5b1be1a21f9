/*
 * Shows a centred two-button dialog about withdrawing privacy consent. Only the tvCancel button
 * calls the callback, and it always passes true. The tvConfirm button just closes the dialog, so
 * the callback never receives false.
 */
package com.garrilix.jxcd.ui.dialog

import android.content.Context
import com.hjq.shape.view.ShapeTextView
import com.garrilix.jxcd.R
import com.lxj.xpopup.core.CenterPopupView

class WithdrawPrivacyDialog(context: Context, private val confirmCallback: (Boolean) -> Unit) :
    CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_withdraw_confirm
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<ShapeTextView>(R.id.tvCancel).setOnClickListener {
            confirmCallback.invoke(true)
            dismiss()
        }
        findViewById<ShapeTextView>(R.id.tvConfirm).setOnClickListener {
            dismiss()
        }
    }

    override fun getPopupWidth(): Int {
        return 0
    }

    override fun getPopupHeight(): Int {
        return 0
    }
}
