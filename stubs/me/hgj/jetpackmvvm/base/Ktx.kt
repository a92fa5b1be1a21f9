// Stand-in for JetpackMvvm: the application context, set by the app when it starts.
package me.hgj.jetpackmvvm.base

import android.app.Application

/**
 * JetpackMvvm sets this from its own ContentProvider; nothing here does.
 */
lateinit var appContext: Application
