/*
 * Lets subclasses add a fragment to a container view in one call.
 */
package com.garrilix.common.base

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/**
 * An activity that holds fragments in its containers.
 */
open class BaseFragmentActivity : AppCompatActivity() {

    /** Adds [fragment] into the container [containerId]. */
    fun addFragment(fragment: Fragment, containerId: Int) {
        // commit runs later, not at once, and throws once the state is saved.
        supportFragmentManager.beginTransaction().add(containerId, fragment).commit()
    }
}
