/*
 * Reads the stored flag on every call and keeps no copy here; Java calls it statically.
 */
package com.garrilix.common.utils

import unnamed.SpUtils

/**
 * The reward dialogs' switch, as the config stores it under FEATURE_SWITCH; on unless turned off.
 */
object FeatureSwitch {
    @JvmStatic
    fun isEnabled() = SpUtils.getBoolean("FEATURE_SWITCH", true)
}
