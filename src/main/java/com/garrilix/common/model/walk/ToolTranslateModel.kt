/*
 * Reads the converted text from result.text; both levels have defaults, so a missing one gives an
 * empty string.
 */
package com.garrilix.common.model.walk

import com.google.gson.annotations.SerializedName

/**
 * A text converted by the server.
 */
data class ToolTranslateModel(
    @SerializedName("result")
    var result: Result = Result()
) {
    data class Result(
        @SerializedName("text")
        var text: String = ""
    )
}
