/*
 * Shows a centred confirm dialog for sleep mode. Confirm runs the callback and then closes the
 * dialog, while cancel only closes it.
 */
package com.garrilix.jxcd.ui.dialog

import android.content.Context
import android.widget.TextView
import com.garrilix.jxcd.R
import com.lxj.xpopup.core.CenterPopupView

class SleepModeDialog(context: Context, private val confirmCallback: () -> Unit) :
    CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_sleep_model
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            dismiss()
        }

        findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
            confirmCallback.invoke()
            dismiss()
        }
    }
}
