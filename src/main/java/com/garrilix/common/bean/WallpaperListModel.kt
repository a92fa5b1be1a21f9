/*
 * Gson-mapped wallpaper list response: a code and message wrap a result that holds a count, a URL
 * and the wallpaper entries. Every field has a default, so absent JSON keys keep those values.
 */
package com.garrilix.common.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class WallpaperListModel(
    @SerializedName("code")
    var code: Int = 0,
    @SerializedName("msg")
    var msg: String = "",
    @SerializedName("result")
    var result: Result = Result()
) : Serializable {
    data class Result(
        @SerializedName("count")
        var count: Int = 0,
        @SerializedName("url")
        var reportUrl: String = "",
        @SerializedName("list")
        var list: List<MyList> = listOf()
    ) : Serializable {
        data class MyList(
            @SerializedName("id")
            var id: String = "0",
            @SerializedName("img")
            var img: String = "",
            var isDownload: Boolean = false,  // 是否显示下载
            var isShowAllScreen: Boolean = false,  // 是否 显示 全面屏
        ) : Serializable
    }
}
