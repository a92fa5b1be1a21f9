/*
 * Gives the installed version name, turning an absent one into an empty string.
 */
package com.garrilix.common.utils

import android.content.Context

object AppUtils {
    fun getVersionName(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
}
