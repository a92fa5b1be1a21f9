/*
 * Gson-mapped item pairing a type number with title, description and icon data. No field has a
 * default, so every constructor argument is required.
 */
package com.garrilix.common.bean.walk

import com.google.gson.annotations.SerializedName

data class HomeMeWallper(
    @SerializedName("data")
    var `data`: DataBean,
    @SerializedName("type")
    var type: Int
) {
    data class DataBean(
        @SerializedName("desc")
        var desc: String,
        @SerializedName("icon")
        var icon: String,
        @SerializedName("title")
        var title: String
    )
}
