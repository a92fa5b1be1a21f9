/*
 * Runs a countdown on a GlobalScope coroutine, reporting elapsed time every gap milliseconds and
 * state changes through listeners that are always called on Dispatchers.Main. The states are 0 on
 * start, 1 on natural completion and 2 on cancel. start and cancel synchronize on the instance,
 * and once cancelled the timer cannot start again.
 */
package com.garrilix.common.utils

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class CountDownTimer(
    private val duration: Long,//结束时间
    private val gap: Long,//间隔时间
) {
    @Volatile
    private var running: Boolean = false  // 标记倒计时是否在运行中，确保启动后不能更改
    @Volatile
    private var cancelled: Boolean = false  // 标记倒计时是否被取消，避免取消后再次启动

    // 定义几个回调函数
    var updateListener: (duration: Long, elapsed: Long) -> Unit = { _, _ -> }
    var stateListener: (state: Int) -> Unit = { }

    fun cancel() {
        synchronized(this) {
            // Cancelling an idle or finished timer does nothing and does not block a later start.
            if (running) {
                running = false
                cancelled = true
                GlobalScope.launch(Dispatchers.Main) {
                    stateListener(2)
                }
            }
        }
    }

    fun start() {
        synchronized(this) {
            if (!running && !cancelled) {
                running = true
                GlobalScope.launch(Dispatchers.Main) {
                    stateListener(0)
                }
                launchLoop()
            }
        }
    }

    private fun launchLoop() {
        var count = 0L
        GlobalScope.launch {
            // With duration 1000 and gap 300, updates fire at 0, 300, 600 and 900; count then
            // reaches 1200 and the loop exits.
            while (count <= duration && !cancelled) {
                GlobalScope.launch(Dispatchers.Main) {
                    updateListener(duration, count)
                }
                delay(gap)
                count += gap
            }
            // Clearing this after a natural finish lets start run the timer again.
            running = false
            // A cancelled timer has already reported state 2.
            if (!cancelled) {
                GlobalScope.launch(Dispatchers.Main) {
                    stateListener(1)
                }
            }
        }
    }
}
