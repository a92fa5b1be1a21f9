/*
 * Mirrors the answer's result object, each key named by @SerializedName. The total, the interest
 * and every month's figures arrive as strings; missing parts fall back to empty strings and an
 * empty list.
 */
package com.garrilix.common.model.walk

import com.google.gson.annotations.SerializedName

/**
 * A loan's total repayment and its schedule, a row a month.
 */
data class ToolLoanCalcModel(
    @SerializedName("result")
    var result: Result = Result()
) {
    /**
     * This interest is the whole loan's; each Month carries its own as well.
     */
    data class Result(
        @SerializedName("total")
        var total: String = "",
        @SerializedName("interest")
        var interest: String = "",
        @SerializedName("list")
        var list: List<Month> = listOf()
    ) {
        data class Month(
            @SerializedName("period")
            var period: String = "",
            @SerializedName("payment")
            var payment: String = "",
            @SerializedName("principal")
            var principal: String = "",
            @SerializedName("interest")
            var interest: String = ""
        )
    }
}
