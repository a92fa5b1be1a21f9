package com.garrilix.answer.mvvm.ui.dialog.base

import android.content.Context

import com.garrilix.common.app.JlApp
import com.lxj.xpopup.core.CenterPopupView

open class BaseCenterPopupView(context: Context) : CenterPopupView(context) {
    /**
     * The flag goes true after super.Ԥ() and false before super.ᆡ(), so super.ᆡ() already sees
     * false.
     */
    override fun Ԥ() {
        super.Ԥ()
        JlApp.setPopupFlag(true)
    }

    override fun ᆡ() {
        JlApp.setPopupFlag(false)
        super.ᆡ()
    }
}
