/*
 * Shows the account-cancellation success notice by building a separate XPopup confirm popup from a
 * custom layout, rather than displaying this view's own content.
 */
package com.garrilix.jxcd.ui.dialog

import android.annotation.SuppressLint
import androidx.fragment.app.FragmentActivity
import com.garrilix.jxcd.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView

@SuppressLint("ViewConstructor")
class LogOutSuccessDialog(
    context: FragmentActivity,
    private val confirmCallback: () -> Unit
) : CenterPopupView(context) {

    /**
     * Back presses and outside taps do not close the notice, and the true argument hides the
     * cancel button. The show() inside apply belongs to the built popup, so this override does not
     * call itself.
     */
    override fun show(): BasePopupView {
        return XPopup.Builder(context).apply {
            dismissOnBackPressed(false)
            dismissOnTouchOutside(false)
        }.asConfirm(
            "注销成功",
            "",
            "",
            "",
            {
                dismiss()
                confirmCallback()
            }, null, true, R.layout.dialog_log_out_success
        ).apply {
            show()
        }
    }

}
