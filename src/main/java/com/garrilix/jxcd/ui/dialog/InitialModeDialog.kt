/*
 * Centre popup for the initial-mode prompt, with both the Bluetooth and sound toggles pre-marked
 * as selected. Confirm runs the caller's callback and then dismisses, and Cancel only dismisses.
 */
package com.garrilix.jxcd.ui.dialog

import android.content.Context
import android.widget.TextView
import com.garrilix.jxcd.R
import com.lxj.xpopup.core.CenterPopupView

class InitialModeDialog(
    context: Context,
    private val confirmCallback: () -> Unit
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_initial_model
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.swBluetooth).isSelected = true
        findViewById<TextView>(R.id.swSound).isSelected = true
        findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
            confirmCallback()
            dismiss()
        }
    }

}
