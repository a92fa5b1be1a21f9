/*
 * A one-method callback carrying an error message from a presenter to its view.
 */
package unnamed

/** A view that a presenter tells of its failures. */
interface BaseView {
    fun onError(errMsg: String)
}
