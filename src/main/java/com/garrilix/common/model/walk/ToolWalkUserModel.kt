/*
 * Mirrors the whole answer, with its code and msg beside the result and each key named by
 * @SerializedName. Every level defaults to empty values, so a missing userinfo or list leaves a
 * blank picture and no menu entries.
 */
package com.garrilix.common.model.walk

import com.google.gson.annotations.SerializedName

/**
 * The settings page's data: the user's picture, the channel flag and the menu.
 */
data class ToolWalkUserModel(
    @SerializedName("code")
    var code: Int = 0,
    @SerializedName("msg")
    var msg: String = "",
    @SerializedName("result")
    var result: Result = Result()
) {
    data class Result(
        @SerializedName("userinfo")
        var userInfo: UserInfo = UserInfo(),
        @SerializedName("isViVo")
        var isViVo: Boolean = false,
        @SerializedName("list")
        var list: List<MyList> = listOf()
    ) {
        data class UserInfo(
            @SerializedName("pic")
            var pic: String = ""
        )

        /**
         * A menu entry; its icon and url are strings as the answer gives them.
         */
        data class MyList(
            @SerializedName("title")
            var title: String = "",
            @SerializedName("icon")
            var icon: String = "",
            @SerializedName("url")
            var url: String = ""
        )
    }
}
