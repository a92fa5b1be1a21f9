/*
 * Mirrors the answer's nesting, result then d_list then list, with @SerializedName naming each
 * JSON key. Every level has defaults, but d_list is nullable and must be checked before the items
 * are reached.
 */
package com.garrilix.common.model.walk

import com.google.gson.annotations.SerializedName

/**
 * The birthday password of a date: a title and a text for each part of it.
 */
data class ToolBirthdayPasswordModel(
    @SerializedName("result")
    var result: Result = Result()
) {
    data class Result(
        @SerializedName("d_list")
        var d_list: BirthdayPassword? = null
    ) {
        data class BirthdayPassword(
            @SerializedName("date")
            var date: String = "",
            @SerializedName("list")
            var list: List<Item> = listOf()
        ) {
            data class Item(
                @SerializedName("title")
                var title: String = "",
                @SerializedName("desc")
                var desc: String = ""
            )
        }
    }
}
