package com.garrilix.common.bean.walk

/** WeChat's answer to a bind: its auth [code] and the [position] that asked for it. */
data class BindWXEvent(val code: String?, val position: String?)
