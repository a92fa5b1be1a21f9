/*
 * One shared instance, reached through getInstance, writes each event name to Logcat at info level
 * under the EventTracker tag.
 */
package unnamed

import android.content.Context
import android.util.Log

/**
 * The app's event tracker: no analytics service here, so each event is logged.
 */
class EventTracker private constructor() {

    fun trackEvent(context: Context?, event: String) {
        Log.i(TAG, event)
    }

    companion object {
        private const val TAG = "EventTracker"
        private val instance = EventTracker()

        @JvmStatic
        fun getInstance() = instance
    }
}
