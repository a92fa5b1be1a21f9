/*
 * Each id reads its own key, so isLimited(3) looks up LIMITED_3; Java calls it statically.
 */
package com.garrilix.common.utils

import unnamed.SpUtils

/**
 * Whether a feature has used up what it may do, as the config stores it (LIMITED_<id>).
 */
object FrequencyLimiter {
    @JvmStatic
    fun isLimited(id: Int) = SpUtils.getBoolean("LIMITED_$id")
}
