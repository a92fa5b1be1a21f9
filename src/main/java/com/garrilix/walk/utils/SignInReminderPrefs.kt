/*
 * Stores the reminder's on/off flag and its id in SpUtils under two fixed keys; setReminder writes
 * both, and isReminderOn reads the flag back, false before any write.
 */
package com.garrilix.walk.utils

import android.content.Context
import unnamed.SpUtils

/**
 * Whether the user wants the daily sign-in reminder.
 */
class SignInReminderPrefs {

    /** Turns the reminder [on] or off; [id] names the reminder. */
    fun setReminder(id: Int, context: Context, on: Boolean) {
        SpUtils.putBoolean(KEY, on)
        SpUtils.putInt(KEY_ID, id)
    }

    companion object {
        private const val KEY = "SIGN_IN_REMINDER"
        private const val KEY_ID = "SIGN_IN_REMINDER_ID"

        fun isReminderOn(context: Context) = SpUtils.getBoolean(KEY)
    }
}
