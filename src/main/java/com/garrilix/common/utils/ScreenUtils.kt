/*
 * Returns the display width in pixels, or 0 when the context is null.
 */
package com.garrilix.common.utils

import android.content.Context

/** The screen's size. */
object ScreenUtils {
    fun getScreenWidth(context: Context?) = context?.resources?.displayMetrics?.widthPixels ?: 0
}
