/*
 * Holds one BMI entry parsed by Gson: a Long date, the weight kept as a string, a float BMI, and
 * itemType defaulting to 1.
 */
package com.garrilix.common.model.walk

import com.google.gson.annotations.SerializedName
import unnamed.ItemTypeProvider

data class ToolMainBmiModel(
    //日期
    @SerializedName("date")

    var date: Long = 0,
    //体重
    @SerializedName("weightNum")
    var weightNum: String = "",

    //bmi
    @SerializedName("bmi")
    var bmiNum: Float = 0.0f,
    override var itemType: Int = 1
) : ItemTypeProvider
