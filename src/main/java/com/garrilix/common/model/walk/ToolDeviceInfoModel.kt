package com.garrilix.common.model.walk

/**
 * A fact about the device: its name, its value, and whether it is the last row.
 */
data class ToolDeviceInfoModel(
    var title: String = "",
    var subTitle: String = "",
    var isEnd: Boolean = false
)
