/*
 * Nests the entries in result.list, like the server-backed tool models, with an empty list by
 * default.
 */
package com.garrilix.common.model.walk

/**
 * The home page's charge list: an entry for each charging page, its icon one of the app's
 * drawables; type 2 is the entry that sets something (the power modes).
 */
data class ToolMainChargeModel(
    var result: Result = Result()
) {
    data class Result(
        var list: List<MyList> = listOf()
    ) {
        /**
         * type defaults to 1; icon is a drawable id, 0 when unset.
         */
        data class MyList(
            var title: String = "",
            var sub_title: String = "",
            var icon: Int = 0,
            var type: Int = 1
        )
    }
}
