/*
 * Posts UiRunnable work after a delay onto one Handler bound to the main looper, shared by all
 * callers.
 */
package unnamed

import android.os.Handler
import android.os.Looper

/** Work for the main thread. */
abstract class UiRunnable : Runnable

/** Runs work on the main thread. */
object HandlerUtils {
    private val main = Handler(Looper.getMainLooper())

    fun postDelayed(runnable: UiRunnable, delayMillis: Long) {
        main.postDelayed(runnable, delayMillis)
    }
}
