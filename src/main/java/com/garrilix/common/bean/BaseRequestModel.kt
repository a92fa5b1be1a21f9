package com.garrilix.common.bean

import com.google.gson.annotations.SerializedName

/**
 * The answer of a request that returns nothing but its outcome.
 */
data class BaseRequestModel(
    @SerializedName("status")
    var status: Int = 0
)
