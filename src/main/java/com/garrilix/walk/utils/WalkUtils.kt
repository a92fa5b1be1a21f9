/*
 * Reports the battery's charge as a 0 to 100 percentage, beside a fixed full value of 100 that
 * callers can compare it with.
 */
package com.garrilix.walk.utils

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager

object WalkUtils {
    /**
     * The share of a full charge there is to use now: the battery's level, 0 to 100 (0 while the
     * system reports none).
     */
    fun usedTime(context: Context): Int {
        val battery = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED)) ?: return 0
        val level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
        val scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
        // Scales the raw level to a percentage with integer division, e.g. level 45 on scale 50
        // gives 90.
        return if (level < 0 || scale <= 0) 0 else level * 100 / scale
    }

    /** A full charge, on the scale of [usedTime]. */
    fun totalTime(context: Context): Int = 100
}
