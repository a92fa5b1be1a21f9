package com.garrilix.common.bean

/**
 * A reward's result: the red packet won (hongbao, money) or the gold, the user's balances after
 * it, and the double-reward offer (did, fanbei_text) where there is one.
 */
data class GoldBean(
    var hongbao: String? = null,
    var money: String? = null,
    var did: String? = null,
    var fanbei_text: String? = null,
    var user_hongbao: Double? = null,
    var user_money: Double? = null,
    var gold: Int = 0
)
