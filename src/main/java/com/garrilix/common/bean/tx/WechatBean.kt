package com.garrilix.common.bean.tx

/** A WeChat user as WeChat's user-info service gives it (sex 1 man, 2 woman, 0 unknown). */
data class WechatBean(
    var openid: String = "",
    var nickname: String = "",
    var sex: Int = 0,
    var province: String = "",
    var city: String = "",
    var headimgurl: String = "",
    var unionid: String = ""
)
