/*
 * Shows a centred confirm dialog for super standby mode, with the vibration view preset to
 * selected. Confirm runs the callback and then closes the dialog, while cancel only closes it.
 */
package com.garrilix.jxcd.ui.dialog

import android.content.Context
import android.widget.TextView
import com.garrilix.jxcd.R
import com.lxj.xpopup.core.CenterPopupView

class SuperStandbyModeDialog(
    context: Context, private val confirmCallback: () -> Unit
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_super_stand_by_model
    }

    override fun onCreate() {
        super.onCreate()
        // Set on every onCreate, and nothing in this dialog changes it afterwards.
        findViewById<TextView>(R.id.swVibration).isSelected = true
        findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            dismiss()
        }

        findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
            confirmCallback.invoke()
            dismiss()
        }
    }
}
