/*
 * Holds one bottom-margin flag, which defaults to false.
 */
package com.garrilix.common.bean.walk

data class HomeBottomLine(
    var isNeedBottomMargin: Boolean = false,
)
