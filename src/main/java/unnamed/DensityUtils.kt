/*
 * Adding 0.5 rounds to the nearest pixel: 3dp at density 1.5 gives 5.
 */
package unnamed

import com.garrilix.common.app.JlApp

/** Sizes in the screen's pixels. */
object DensityUtils {
    fun dp2px(dp: Int): Int = (dp * JlApp.context.resources.displayMetrics.density + 0.5f).toInt()
}
