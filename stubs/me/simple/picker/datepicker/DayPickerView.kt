// Stand-in for SimplePicker: picks a day of a month.
package me.simple.picker.datepicker

import android.content.Context
import me.simple.picker.widget.TextPickerView

class DayPickerView(context: Context) : TextPickerView(context) {
    private var days: List<Int> = emptyList()

    init {
        setDayInterval(endDay = 31)
    }

    /** The picked day, the range's first before a pick. */
    val day: Int
        get() = days.getOrElse(selectedPosition) { days.firstOrNull() ?: 1 }

    val dayStr: String
        get() = day.toString()

    /** Shows the days from [startDay] to [endDay]; a picked day past the new end picks the end. */
    fun setDayInterval(startDay: Int = 1, endDay: Int) {
        val picked = if (selectedPosition >= 0) day else -1
        days = (startDay..endDay).toList()
        setData(days.map { it.toString() })
        if (picked > 0) setSelectedDay(picked.coerceAtMost(endDay))
    }

    /** Picks [day] where the range holds it. */
    fun setSelectedDay(day: Int) = setSelectedPosition(days.indexOf(day))
}
