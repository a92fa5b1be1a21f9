package unnamed

/**
 * Hears a request's answer on the main thread: [success] with its result, or [error] with the
 * reason when the request failed.
 */
class RequestCallback<T>(val success: (T?) -> Unit, val error: (String?) -> Unit = {})
