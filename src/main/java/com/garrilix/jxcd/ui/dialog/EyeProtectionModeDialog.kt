/*
 * Centre popup for the eye-protection prompt, with the sound toggle pre-marked as selected.
 * Confirm runs the caller's callback before dismissing, and Cancel only dismisses.
 */
package com.garrilix.jxcd.ui.dialog

import android.content.Context
import android.widget.TextView
import com.garrilix.jxcd.R
import com.lxj.xpopup.core.CenterPopupView

class EyeProtectionModeDialog(
    context: Context,
    private val confirmCallback: () -> Unit
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_eye_protection_model
    }

    override fun onCreate() {
        super.onCreate()
        // Only the view's selected state is set; nothing in this class reads it back.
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
