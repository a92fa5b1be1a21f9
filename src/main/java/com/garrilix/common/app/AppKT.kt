/*
 * Holds the app context; JlApp.onCreate sets it, and reading it earlier throws.
 */
package com.garrilix.common.app

import android.content.Context

/**
 * App-wide values that the common module reads.
 */
object AppKT {
    lateinit var appContext: Context
}
