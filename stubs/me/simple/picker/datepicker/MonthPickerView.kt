// Stand-in for SimplePicker: picks a month of a range.
package me.simple.picker.datepicker

import android.content.Context
import me.simple.picker.widget.TextPickerView

class MonthPickerView(context: Context) : TextPickerView(context) {
    private var months: List<Int> = emptyList()

    /** The picked month, the range's first before a pick. */
    val month: Int
        get() = months.getOrElse(selectedPosition) { months.firstOrNull() ?: 1 }

    val monthStr: String
        get() = month.toString()

    /** Shows the months from [start] to [end]. */
    fun setMonthInterval(start: Int, end: Int) {
        months = (start..end).toList()
        setData(months.map { it.toString() })
    }

    /** Picks [month] where the range holds it. */
    fun setSelectedMonth(month: Int) = setSelectedPosition(months.indexOf(month))
}
