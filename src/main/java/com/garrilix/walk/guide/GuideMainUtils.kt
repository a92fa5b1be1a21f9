/*
 * Tracks whether a main guide is showing. A guide's position is its GuideType ordinal.
 * showHomeGuide presses the task row and raises the showing flag for three seconds, while a toast
 * names how many the task needs.
 */
package com.garrilix.walk.guide

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.garrilix.common.utils.ToastUtils

/**
 * The main guides: which one shows, and the home task guide.
 */
object GuideMainUtils {
    enum class GuideType { MONEY_FORCE_WITHDRAW_GUIDE, HOME_TASK_GUIDE }

    private var showing = false

    fun isGuideShowing() = showing

    /**
     * MONEY_FORCE_WITHDRAW_GUIDE gives 0 and HOME_TASK_GUIDE gives 1, so reordering the enum
     * changes the positions that are posted.
     */
    fun getGuidePosition(type: GuideType) = type.ordinal

    /** Points at the task row [row], guide step [value]: the task needs [needNum] to pay. */
    fun showHomeGuide(row: ViewGroup, activity: FragmentActivity, value: Int, needNum: Int) {
        showing = true
        row.isPressed = true
        ToastUtils.showToast("完成${needNum}个即可领取奖励")
        row.postDelayed({
            row.isPressed = false
            showing = false
        }, 3000)
    }
}
