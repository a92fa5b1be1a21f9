package com.garrilix.common.app

import android.app.Application
import android.content.Context

/**
 * The Application: sets the contexts that the app's code reads.
 */
class JlApp : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        context = this
        me.hgj.jetpackmvvm.base.appContext = this
        AppKT.appContext = this
        registerActivityLifecycleCallbacks(AppManager.getInstance())
    }

    companion object {
        lateinit var instance: JlApp

        lateinit var context: Context
    }
}
