package com.garrilix.common.event

/** A reward was earned: its [type] (1: a watched video) and what it was earned for. */
data class RewardEvent(val type: Int, val value: String)
