/*
 * Shows the home guide at most once. startGuide checks a SpUtils flag, sets the flag, and then
 * posts a HomeGuideEvent with START and the withdraw guide's position over EventBus.
 */
package com.garrilix.walk.guide

import android.content.Context
import com.garrilix.common.bean.walk.HomeGuideEvent
import org.greenrobot.eventbus.EventBus
import unnamed.SpUtils

/**
 * The home page's first-time guide: once, it takes the user to the top of the list.
 */
class GuideHomeHelper private constructor() {

    fun startGuide() {
        if (!isNeedShowHomeGuide()) return
        // The flag is set before posting, so a second call never posts again, even if nothing
        // handled the first event.
        SpUtils.putBoolean(KEY, true)
        EventBus.getDefault().post(
            HomeGuideEvent(GuideMainUtils.getGuidePosition(GuideMainUtils.GuideType.MONEY_FORCE_WITHDRAW_GUIDE), HomeGuideEvent.Status.START)
        )
    }

    companion object {
        private const val KEY = "KEY_HOME_GUIDE_SHOWN"
        private val instance = GuideHomeHelper()

        fun getInstance(context: Context) = instance

        fun isNeedShowHomeGuide() = !SpUtils.getBoolean(KEY)
    }
}
