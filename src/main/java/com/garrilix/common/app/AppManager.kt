/*
 * Tracks every activity from its creation to its destruction, using lifecycle callbacks that JlApp
 * registers on the one shared instance. This lets finishAllActivities close them all at once.
 */
package com.garrilix.common.app

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Keeps the open activities, registered by JlApp, so that they can all be finished at once.
 */
class AppManager private constructor() : Application.ActivityLifecycleCallbacks {
    private val activities = mutableListOf<Activity>()

    fun finishAllActivities() {
        // Walks a copy, so removals by onActivityDestroyed cannot change the list mid-loop.
        activities.toList().forEach { it.finish() }
        // Cleared at once, so the later onActivityDestroyed calls remove nothing.
        activities.clear()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities += activity
    }

    override fun onActivityDestroyed(activity: Activity) {
        activities -= activity
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    companion object {
        private val instance = AppManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
