package com.garrilix.common.bean

import com.google.gson.annotations.SerializedName

/**
 * The version check's answer: whether a newer version than the one sent exists, and which.
 */
data class UpdateInfoBean(
    @SerializedName("is_update")
    var isUpdate: Boolean = false,
    @SerializedName("version")
    var version: String = "",
    @SerializedName("content")
    var content: String = "",
    @SerializedName("url")
    var url: String = ""
)
