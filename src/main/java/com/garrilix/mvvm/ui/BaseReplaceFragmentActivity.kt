/*
 * Shows a fragment in a new activity by parking it in a static field before startActivity.
 * onCreate then takes the fragment and clears the field.
 */
package com.garrilix.mvvm.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/**
 * Hosts one page in an activity of its own: `start` hands the fragment over, and the activity
 * shows it over its whole content.
 */
class BaseReplaceFragmentActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After a re-creation the fragment manager restores the page itself.
        if (savedInstanceState == null) {
            // With no parked fragment, such as on a second launch after it was taken, the activity
            // closes at once.
            val fragment = pending ?: return finish()
            pending = null
            supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commit()
        }
    }

    companion object {
        private var pending: Fragment? = null

        @JvmStatic
        fun start(fragment: Fragment, activity: Activity?) {
            // A null activity leaves pending unchanged and starts nothing.
            activity ?: return
            pending = fragment
            activity.startActivity(Intent(activity, BaseReplaceFragmentActivity::class.java))
        }
    }
}
