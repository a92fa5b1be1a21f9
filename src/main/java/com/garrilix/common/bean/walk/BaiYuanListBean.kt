/*
 * The count, the list and each row in it may be null; a row's fields default to empty strings.
 */
package com.garrilix.common.bean.walk

/** The hundred-yuan activity: how many took part, and the winners that scroll by. */
data class BaiYuanListBean(
    var totalNum: Int? = null,
    var rollData: List<RollData?>? = null
) {
    data class RollData(var nickname: String = "", var money: String = "")
}
