package com.garrilix.common.bean.walk

/**
 * A withdrawal that went through: the amount, how it was paid (2 Alipay, else WeChat), whether to
 * offer the sign-in reminder, and the user's gold after it.
 */
data class WithdrawResult(
    var money: String = "",
    var payType: Int = 1,
    var isShowCalendarRemind: Boolean = false,
    var user_gold: String? = null
)
