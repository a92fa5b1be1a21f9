package com.garrilix.common.model.walk

/**
 * A row of the use-time list (and of the power modes): its title, its time or description, its
 * icon, one of the app's drawables, and whether it is the last row.
 */
data class ToolUseTimeModel(
    var title: String = "",
    var time: String = "",
    var image: Int = 0,
    var isEnd: Boolean = false
)
