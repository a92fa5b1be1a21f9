/*
 * A one-method callback for code that acts after a dialog closes.
 */
package unnamed

/** Hears a dialog close. */
interface DismissListener {
    fun onDismiss()
}
