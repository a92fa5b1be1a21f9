// Stand-in for Alipay's authorisation step (a sign-in service, not rebuilt): the user "agrees" at
// once, and the answer carries an auth code and the user's ids made from the auth string.
package com.alipay.auth

import android.app.Activity
import android.os.Handler
import android.os.Looper

object AlipayAuth {
    /** Authorises [authStr]; [onResult] hears the auth code, the user id and the open id. */
    fun authorize(activity: Activity, authStr: String, onResult: (authCode: String, userId: String, openId: String) -> Unit) {
        val id = Integer.toHexString(authStr.hashCode())
        // Unlike real Alipay, the code and ids come only from the string's hash, and the call
        // never fails.
        Handler(Looper.getMainLooper()).post { onResult("auth_$id", "2088$id", "open_$id") }
    }
}
