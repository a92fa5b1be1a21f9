package com.garrilix.common.bean.walk

/** The user's verification ended, [isSuccess] or not. */
data class UserVerityEvent(val isSuccess: Boolean)
