/*
 * Every path takes the same branch: a warning tagged RouteUtils, and no result the caller could
 * check.
 */
package com.garrilix.common.utils

import android.util.Log

/**
 * The router: pages by path. No page of this app is registered under a path, so a path is only
 * logged as having none.
 */
object RouteUtils {
    fun navigate(path: String) {
        Log.w("RouteUtils", "no page for $path")
    }
}
