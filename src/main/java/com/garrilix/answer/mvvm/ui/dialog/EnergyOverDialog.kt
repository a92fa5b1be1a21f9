/*
 * A centred popup with its own layout: the close icon dismisses it, and the take button calls
 * onTakeEnergy.
 */
package com.garrilix.answer.mvvm.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.garrilix.answer.R
import com.garrilix.answer.mvvm.ui.dialog.base.BaseCenterPopupView

/**
 * No lives left: its button takes the free lives ([onTakeEnergy]); close closes.
 */
@SuppressLint("ViewConstructor")
class EnergyOverDialog(context: Context, private val onTakeEnergy: () -> Unit) : BaseCenterPopupView(context) {

    override fun getImplLayoutId() = R.layout.dialog_energy_over

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.closeIv).setOnClickListener { dismiss() }
        // The take button does not dismiss; the caller closes the dialog if it should go away.
        findViewById<View>(R.id.takeTv).setOnClickListener { onTakeEnergy() }
    }
}
