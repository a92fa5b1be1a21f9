/*
 * Reads the status bar's height and styles the bar through the activity's window; a null context
 * or activity does nothing, and the height then reads 0.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View

/**
 * Status bar looks: pages that draw under a transparent bar pad their top by its height.
 */
object StatusBarUtils {
    fun getStatusBarHeight(context: Context?): Int {
        context ?: return 0
        // An id of 0 means the platform has no such dimension, so the height reads 0.
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    fun transparentStatusBar(activity: Activity?) {
        activity ?: return
        // This replaces every earlier flag, light-bar included, so call setLightStatusBar after
        // it.
        activity.window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        activity.window.statusBarColor = Color.TRANSPARENT
    }

    fun setTransparentStatusBar(activity: Activity?) = transparentStatusBar(activity)

    /** Light bar: dark icons on it. */
    fun setLightStatusBar(activity: Activity?) {
        activity ?: return
        val decor = activity.window.decorView
        decor.systemUiVisibility = decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
}
