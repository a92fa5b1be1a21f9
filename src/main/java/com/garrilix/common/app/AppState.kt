/*
 * Holds one flag, changed only through setWaiting; JlApp's companion keeps the shared instance.
 */
package com.garrilix.common.app

/** The app's state across pages: whether it waits for another app (WeChat) to answer. */
class AppState {
    var isWaiting = false
        private set

    fun setWaiting(waiting: Boolean) {
        isWaiting = waiting
    }
}
