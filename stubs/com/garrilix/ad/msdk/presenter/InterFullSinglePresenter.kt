// Stand-in for the ad module's interstitials (an ad service, not rebuilt): an interstitial
// "shows" at once and reports that it showed and closed.
package com.garrilix.ad.msdk.presenter

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Log
import unnamed.InterFullAdListener

class InterFullSinglePresenter private constructor() {

    fun showInterFullAd(id: Int, listener: InterFullAdListener?, activity: Activity) {
        Log.i("InterFullSinglePresenter", "interstitial $id")
        Handler(Looper.getMainLooper()).post {
            listener?.onAdShow()
            listener?.onAdClose()
        }
    }

    companion object {
        private val instance = InterFullSinglePresenter()

        fun getInstance(activity: Activity) = instance
    }
}
