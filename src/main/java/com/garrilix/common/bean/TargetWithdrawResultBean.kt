package com.garrilix.common.bean

/** The target withdrawal: the amount to reach, the user's balance, and whether it is reached. */
data class TargetWithdrawResultBean(var target: String = "", var money: String = "", var reached: Boolean = false)
