/*
 * Builds a month and day picker row: a month wheel, a 月 label, a day wheel and a 日 label side by
 * side. Picking a month resizes the day wheel to that month's length. Either pick posts a task
 * that reads both wheels' text and passes it to the registered listener. Listeners are attached in
 * resetLayoutParams, and init calls it before selectDate sets the month range. selectDateDeferred
 * preselects a date after layout, and getMonthDay reads the current pair on demand.
 */
package com.garrilix.jxcd.ui.customview

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import me.simple.picker.datepicker.DayPickerView
import me.simple.picker.datepicker.MonthPickerView
import me.simple.picker.utils.PickerUtils
import me.simple.picker.widget.TextPickerLinearLayout

/**
 * Note：带返回月日数据的选择器
 */
class BirthdayPickerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : TextPickerLinearLayout(context, attrs, defStyleAttr) {

    val monthPickerView = MonthPickerView(context)
    val dayPickerView = DayPickerView(context)
    /**
     * Gets the month and day as the pickers' display strings. It stays null until
     * setOnDateSelectedListener is called, and until then selections report nothing.
     */
    private var onDateSelectedListener: ((month: String, day: String) -> Unit)? = null

    private val daySelectedListener: (day: Int) -> Unit = {
        postDateCallback()
    }

    /**
     * The lambda's Int argument is ignored and the month is read back from the picker. The day
     * range is reset before the callback is posted, so the reported day is read after the range
     * change.
     */
    private val monthSelectedListener: (month: Int) -> Unit = {
        val month = monthPickerView.month
        setDayInterval(month)
        postDateCallback()
    }

    override fun resetLayoutParams() {
        super.resetLayoutParams()
        registerListeners()
    }

    private fun setDayInterval(month: Int) {
        // The year is fixed at 0, so the day count changes only with the month, as PickerUtils
        // computes it for that year.
        val year = 0
        dayPickerView.setDayInterval(endDay = PickerUtils.getDayCountOfMonth(year, month))
    }

    fun selectDate(startMonth: Int = 1, endMonth: Int = PickerUtils.getMaxMonth()) {
        monthPickerView.setMonthInterval(startMonth, endMonth)
    }

    fun selectDateDeferred(month: Int, day: Int) {
        // Posted so the scroll runs on a later UI-thread turn rather than during setup.
        monthPickerView.post {
            scrollToDate(month, day)
        }
    }

    private fun scrollToDate(month: Int, day: Int) {
        monthPickerView.setSelectedMonth(month)
        // The day is set in a second post so it is applied after the month change, whose listener
        // may reset the day range.
        dayPickerView.post {
            setDayIndex(day)
        }
    }

    private fun registerListeners() {
        monthPickerView.setOnSelectedListener(monthSelectedListener)
        dayPickerView.setOnSelectedListener(daySelectedListener)
    }

    fun getMonthDay(): Array<String> {
        return arrayOf(
            monthPickerView.monthStr,
            dayPickerView.dayStr
        )
    }

    fun setOnDateSelectedListener(onSelected: (month: String, day: String) -> Unit) {
        this.onDateSelectedListener = onSelected
    }

    private fun postDateCallback() {
        // Every selection posts the same Runnable. Reading the strings later lets the month
        // listener finish updating the day range first.
        post(dateCallbackTask)
    }

    private fun dispatchDateSelected() {
        val monthStr = monthPickerView.monthStr
        val dayStr = dayPickerView.dayStr
        onDateSelectedListener?.invoke(monthStr, dayStr)
    }

    /**
     * Children are added with addViewInLayout so there is a single requestLayout at the end.
     * resetLayoutParams() runs before selectDate() because the override registers the picker
     * listeners.
     */
    init {
        weightSum = 3f
        val monthLabel = createLabelView("月")
        val dayLabel = createLabelView("日")
        addViewInLayout(monthPickerView, 0, generateDefaultLayoutParams(), true)
        addViewInLayout(monthLabel, 1, createCenteredParams(), true)
        addViewInLayout(dayPickerView, 2, generateDefaultLayoutParams(), true)
        addViewInLayout(dayLabel, 3, createCenteredParams(), true)
        requestLayout()
        resetLayoutParams()
        selectDate()
    }

    private fun createLabelView(text: String): TextView {
        val result = TextView(context)
        result.setTextColor(Color.parseColor("#505050"))
        result.setTypeface(Typeface.DEFAULT_BOLD)
        result.text = text
        result.textSize = 16f
        return result
    }

    private fun setDayIndex(day: Int) {
        dayPickerView.setSelectedDay(day)
    }

    private val dateCallbackTask = Runnable {
        dispatchDateSelected()
    }

    /**
     * Wrap-content params centred in the row, used for the 月 and 日 labels.
     */
    fun createCenteredParams(): LinearLayout.LayoutParams {
        val result = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
        )
        result.gravity = Gravity.CENTER
        return result
    }
}
