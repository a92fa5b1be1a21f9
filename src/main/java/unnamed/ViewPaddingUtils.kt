/*
 * Replaces only the top padding and keeps the other three sides.
 */
package unnamed

import android.view.View

object ViewPaddingUtils {
    fun setPaddingTop(view: View, top: Int) {
        view.setPadding(view.paddingLeft, top, view.paddingRight, view.paddingBottom)
    }
}
