/*
 * Compares the year and the day of the year in the device's time zone; the year check keeps the
 * same day of another year from matching.
 */
package unnamed

import java.util.Calendar

object TimeUtils {
    /** Whether [time] (ms) falls on today's date. */
    fun isToday(time: Long): Boolean {
        val now = Calendar.getInstance()
        val then = Calendar.getInstance().apply { timeInMillis = time }
        return now.get(Calendar.YEAR) == then.get(Calendar.YEAR) &&
            now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR)
    }
}
