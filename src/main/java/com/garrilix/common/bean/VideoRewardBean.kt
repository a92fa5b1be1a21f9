package com.garrilix.common.bean

/** The gold paid for a watched video. */
data class VideoRewardBean(var gold: Int = 0)
