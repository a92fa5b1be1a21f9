/*
 * Sets up the process when it starts. onCreate stores this Application as JlApp.instance,
 * JlApp.context, AppKT.appContext and the MVVM library's appContext. It then registers
 * AppManager's activity callbacks, an observer of the process lifecycle and the minute-tick
 * receiver. The companion keeps process-wide state: one AppState, the popup and captcha flags that
 * only their setters change, and reads of the debug flag and the config's ad switch.
 */
package com.garrilix.common.app

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import androidx.lifecycle.ProcessLifecycleOwner
import com.garrilix.common.receiver.TimeChangingReceiver

/**
 * The Application: sets the contexts that the app's code reads.
 */
class JlApp : Application() {

    override fun onCreate() {
        super.onCreate()
        // The contexts go first, before any callback or receiver is registered; the lateinit ones
        // throw if read before this runs.
        instance = this
        context = this
        me.hgj.jetpackmvvm.base.appContext = this
        AppKT.appContext = this
        registerActivityLifecycleCallbacks(AppManager.getInstance())
        ProcessLifecycleOwner.get().lifecycle.addObserver(ApplicationObserver())
        // A battery record each minute while the app runs.
        ContextCompat.registerReceiver(
            this, TimeChangingReceiver(), IntentFilter(Intent.ACTION_TIME_TICK), ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    /** Whether the user is a VIP, as the config says: no ads for them. */
    fun isVip() = unnamed.AppConfig.config.userData?.isVip == true

    companion object {
        lateinit var instance: JlApp

        lateinit var context: Context

        val appState = AppState()

        /** Whether a popup shows now. */
        var popupShowing = false
            private set

        fun setPopupFlag(showing: Boolean) {
            popupShowing = showing
        }

        /** Whether the captcha shows now. */
        var captchaShowing = false
            private set

        fun setCaptchaShowing(showing: Boolean) {
            captchaShowing = showing
        }

        /** Whether this is a debug build: the app's debuggable flag. */
        fun isDebugMode() = context.applicationInfo.flags and android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE != 0

        /** Whether ads are off: the config's ad switch. */
        fun isAdDisabled() = unnamed.AppConfig.config.adSwitch == 1
    }
}
