package com.garrilix.answer.mvvm.ui.dialog.base

import android.content.Context

import com.garrilix.common.app.JlApp
import com.lxj.xpopup.core.CenterPopupView

open class BaseCenterPopupView(context: Context) : CenterPopupView(context) {
    /**
     * The flag goes true after super.onShow() and false before super.onDismiss(), so super.onDismiss() already sees
     * false.
     */
    override fun onShow() {
        super.onShow()
        JlApp.setPopupFlag(true)
    }

    override fun onDismiss() {
        JlApp.setPopupFlag(false)
        super.onDismiss()
    }
}
