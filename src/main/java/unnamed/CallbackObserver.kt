/*
 * Wraps a lambda; onResult passes the result, null included, straight to it.
 */
package unnamed

/**
 * Hears a request's answer on the main thread: its result, null where the answer holds none.
 */
class CallbackObserver<T>(private val onResult: (T?) -> Unit) {
    fun onResult(result: T?) = onResult.invoke(result)
}
