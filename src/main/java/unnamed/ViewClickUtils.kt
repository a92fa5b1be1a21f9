/*
 * Sets the view's click listener so that action runs only for clicks FastClickUtils allows.
 */
package unnamed

import android.view.View
import com.garrilix.common.utils.FastClickUtils

/** Clicks behind the fast-click guard. */
object ViewClickUtils {
    fun click(view: View, action: (View) -> Unit) {
        view.setOnClickListener { if (FastClickUtils.isClickAllowed()) action(it) }
    }
}
