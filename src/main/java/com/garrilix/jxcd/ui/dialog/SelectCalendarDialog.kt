/*
 * Bottom sheet that wraps a BirthdayPickerView for choosing a month and day. onCreate sets the
 * picker row height, limits months to 1–12 and preselects the constructor's month and day, which
 * default to January 1. Confirm passes getMonthDay's month and day strings to the callback, then
 * dismisses.
 */
package com.garrilix.jxcd.ui.dialog

import android.content.Context
import com.hjq.shape.view.ShapeTextView
import com.garrilix.jxcd.R
import com.garrilix.jxcd.ui.customview.BirthdayPickerView
import com.lxj.xpopup.core.BottomPopupView
import me.simple.picker.PickerConfig
import unnamed.CalendarDataHelper

class SelectCalendarDialog(
    context: Context,
    private var selectMTime: Int = 1,
    private var selectDTime: Int = 1,
    private val confirmCallback: (Array<String>) -> Unit
) : BottomPopupView(context) {


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_select_calendar
    }

    override fun onCreate() {
        super.onCreate()
        val timeTpv = findViewById<BirthdayPickerView>(R.id.timeTpv)

        // This height is set on a global picker config, not on this picker instance.
        PickerConfig.itemHeight = CalendarDataHelper.measure(context)

        findViewById<ShapeTextView>(R.id.tvCancel).setOnClickListener {
            //取消
            dismiss()
        }

        findViewById<ShapeTextView>(R.id.tvConfirm).setOnClickListener {
            confirmCallback(timeTpv.getMonthDay())
            dismiss()
        }

        val beginMonth = 1
        val endMonth = 12
        timeTpv.selectDate(beginMonth, endMonth)
        setSelectedDate(selectMTime, selectDTime)

    }

    fun setSelectedDate(month: Int, day: Int) {
        // Returns without doing anything when the picker is not in the content, for example before
        // onCreate has inflated it. Otherwise the selection is deferred until after layout.
        val timeTpv = findViewById<BirthdayPickerView>(R.id.timeTpv) ?: return
        timeTpv.selectDateDeferred(month, day)
    }

    override fun getPopupHeight(): Int = 0

    override fun getPopupWidth(): Int = 0

}
