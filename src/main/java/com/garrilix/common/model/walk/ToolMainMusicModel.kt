/*
 * Maps a Gson response made of a code, a message and a result that wraps a list of Yin entries,
 * each with six string fields; every property has an empty or zero default.
 */
package com.garrilix.common.model.walk

import com.google.gson.annotations.SerializedName

data class ToolMainMusicModel(
    @SerializedName("code")
    var code: Int = 0,
    @SerializedName("msg")
    var msg: String = "",
    @SerializedName("result")
    var result: Result = Result()
) {
    data class Result(
        @SerializedName("yin_list")
        var yinList: List<Yin> = listOf()
    ) {
        /**
         * The Kotlin names drop the underscores, while SerializedName keeps the JSON keys such as
         * mb3_img1 and mb3_txt2.
         */
        data class Yin(
            @SerializedName("level")
            var level: String = "",
            @SerializedName("mb3")
            var mb3: String = "",
            @SerializedName("mb3_img1")
            var mb3Img1: String = "",
            @SerializedName("mb3_img2")
            var mb3Img2: String = "",
            @SerializedName("mb3_txt1")
            var mb3Txt1: String = "",
            @SerializedName("mb3_txt2")
            var mb3Txt2: String = ""
        )
    }
}
