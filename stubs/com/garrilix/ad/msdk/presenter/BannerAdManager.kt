// Stand-in for the ad module's banners (an ad service, not rebuilt): a banner is a plain
// placeholder view in its container.
package com.garrilix.ad.msdk.presenter

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

class BannerAdManager private constructor() {
    private var moduleType = ""

    fun setParam(isDialog: Boolean, moduleType: String, did: String) {
        this.moduleType = moduleType
    }

    fun showBanner(activity: Activity, container: FrameLayout?) {
        container ?: return
        container.removeAllViews()
        container.addView(TextView(activity).apply {
            text = "广告"
            gravity = Gravity.CENTER
            setBackgroundColor(Color.LTGRAY)
            contentDescription = "banner $moduleType"
        }, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, (50 * activity.resources.displayMetrics.density).toInt()))
    }

    companion object {
        private val instance = BannerAdManager()

        fun getInstance(activity: Activity) = instance
    }
}
