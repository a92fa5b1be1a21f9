package unnamed

/** Why a request failed: the answer's code (0: no answer) and its message. */
data class RequestError(val code: Int, val errMsg: String?)

/**
 * Hears a request's answer on the main thread: [success] with its result, or [error] with why
 * the request failed.
 */
class RequestCallback<T>(val success: (T?) -> Unit, val error: (RequestError) -> Unit = {})
