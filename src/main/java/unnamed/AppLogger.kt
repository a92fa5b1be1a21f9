/*
 * Logs at debug or info level, using the AppLogger tag when tag is null.
 */
package unnamed

import android.util.Log

/** The app's debug log. */
object AppLogger {
    fun log(tag: String?, message: String) {
        Log.d(tag ?: "AppLogger", message)
    }

    fun logInfo(tag: String?, message: String?) {
        Log.i(tag ?: "AppLogger", message.orEmpty())
    }
}
