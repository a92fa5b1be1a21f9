/*
 * Scales 40dp by the screen density and truncates, giving 80 pixels at density 2.
 */
package unnamed

import android.content.Context

object CalendarDataHelper {
    /** The height, in pixels, of a row of the date pickers on this screen: 40dp. */
    fun measure(context: Context): Int = (40 * context.resources.displayMetrics.density).toInt()
}
