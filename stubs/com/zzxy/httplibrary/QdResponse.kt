// Stand-in for the app's HTTP library (not served as a package): the envelope of every answer of
// the backend; code 200 is success, and result holds the answer.
package com.zzxy.httplibrary

import com.google.gson.annotations.SerializedName

data class QdResponse<T>(
    @SerializedName("code")
    var code: Int = 0,
    @SerializedName("msg")
    var msg: String = "",
    @SerializedName("result")
    var result: T? = null
) {
    val isSuccess: Boolean
        get() = code == 200
}
