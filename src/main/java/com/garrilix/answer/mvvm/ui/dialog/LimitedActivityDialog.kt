/*
 * A centred popup whose buttons map to listener calls: close dismisses, rule calls onRuleClick,
 * join calls onTakeLives, and every dismissal, however it happens, ends with listener.onDismiss.
 */
package com.garrilix.answer.mvvm.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.garrilix.answer.R
import com.garrilix.answer.mvvm.ui.dialog.base.BaseCenterPopupView

/**
 * The limited-time answer activity: join it (the listener takes the lives that come with it), read
 * its rules, or close.
 */
@SuppressLint("ViewConstructor")
class LimitedActivityDialog(context: Context, private val listener: Listener) : BaseCenterPopupView(context) {

    interface Listener {
        fun onTakeLives()
        fun onDismiss()
        fun onRuleClick()
    }

    override fun getImplLayoutId() = R.layout.dialog_limited_activity

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.closeIv).setOnClickListener { dismiss() }
        findViewById<View>(R.id.ruleTv).setOnClickListener { listener.onRuleClick() }
        // Joining leaves the dialog open.
        findViewById<View>(R.id.joinTv).setOnClickListener { listener.onTakeLives() }
    }

    override fun onDismiss() {
        super.onDismiss()
        // Runs after the popup's own dismiss handling, whether the close button or anything else
        // caused it.
        listener.onDismiss()
    }
}
