// Stand-in for SimplePicker: calendar facts for the date pickers.
package me.simple.picker.utils

import java.util.GregorianCalendar

object PickerUtils {
    /** The number of days of [month] (1 to 12) in [year]. */
    fun getDayCountOfMonth(year: Int, month: Int): Int =
        GregorianCalendar(year, month - 1, 1).getActualMaximum(GregorianCalendar.DAY_OF_MONTH)

    /** The last month of a year. */
    fun getMaxMonth(): Int = 12
}
