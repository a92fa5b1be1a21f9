/*
 * An answer reaches onSuccess with the model, code and message, or reaches onFail;
 * SimpleResponseListener gives both methods empty bodies, so a caller overrides only the one it
 * handles.
 */
package unnamed

/** Hears a request's answer with its code and message. */
interface ResponseListener<T> {
    fun onSuccess(model: T, code: Int, msg: String?)

    /** [isFailure]: no answer came (else the answer said no). */
    fun onFail(isFailure: Boolean, code: Int, msg: String?)

    /** A listener whose callers override what they handle. */
    abstract class SimpleResponseListener<T> : ResponseListener<T> {
        override fun onSuccess(model: T, code: Int, msg: String?) {}
        override fun onFail(isFailure: Boolean, code: Int, msg: String?) {}
    }
}
