/*
 * Mirrors the answer's result.d_list, each key named by @SerializedName. d_list is nullable, and
 * because its first row holds labels, the prices start at the second row.
 */
package com.garrilix.common.model.walk

import com.google.gson.annotations.SerializedName

/**
 * Oil prices by region, a row each; the first row holds the column labels.
 */
data class ToolMainOilPriceModel(
    @SerializedName("result")
    var result: Result = Result()
) {
    data class Result(
        @SerializedName("d_list")
        var d_list: List<OilPrice>? = null
    ) {
        /**
         * Every price is a string, so the label row fits the same type as the figures.
         */
        data class OilPrice(
            @SerializedName("city")
            var city: String = "",
            @SerializedName("h92")
            var h92: String = "",
            @SerializedName("h95")
            var h95: String = "",
            @SerializedName("h98")
            var h98: String = "",
            @SerializedName("h0")
            var h0: String = ""
        )
    }
}
