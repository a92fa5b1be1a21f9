/*
 * Repeats a callback on the main looper. start cancels any previous runnable and posts one that
 * reschedules itself after each tick; stop removes it.
 */
package com.garrilix.walk.utils

import android.os.Handler
import android.os.Looper

/**
 * A tick on the main thread every [period] ms after [delay] ms, until stopped; starting again
 * replaces the running ticks.
 */
class CountdownTimer {
    private val handler = Handler(Looper.getMainLooper())
    private var tick: Runnable? = null

    fun start(delay: Long, period: Long, onTick: () -> Unit) {
        stop()
        tick = object : Runnable {
            override fun run() {
                onTick()
                // The next tick is scheduled after onTick returns, so a slow tick pushes the next
                // one back.
                handler.postDelayed(this, period)
            }
        }.also { handler.postDelayed(it, delay) }
    }

    fun stop() {
        tick?.let { handler.removeCallbacks(it) }
        tick = null
    }
}
