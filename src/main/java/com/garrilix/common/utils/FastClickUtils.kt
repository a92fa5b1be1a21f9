/*
 * Every caller shares one timestamp, so a counted click anywhere blocks all clicks for the next
 * 500 ms.
 */
package com.garrilix.common.utils

import android.os.SystemClock

/**
 * The fast-click guard: a click counts only when the last one that counted is at least
 * [MIN_INTERVAL] ms ago.
 */
object FastClickUtils {
    private const val MIN_INTERVAL = 500L
    /**
     * Starts one interval back so that the very first click always counts, because elapsedRealtime
     * is never negative.
     */
    private var lastClick = -MIN_INTERVAL

    /** True when this click counts (and so starts a new interval). */
    fun isClickAllowed(): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick < MIN_INTERVAL) return false
        lastClick = now
        return true
    }

    fun reset() {
        lastClick = -MIN_INTERVAL
    }
}
