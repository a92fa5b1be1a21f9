// Stand-in for the netease captcha (a sign-in service, not rebuilt): a check "passes" at once with
// the token validate_<captcha id>; a captcha id that starts with "fail" gives an empty token, as a
// failed check does.
package com.netease.nis.captcha

import android.os.Handler
import android.os.Looper

class Captcha private constructor() {
    enum class CloseType { USER_CLOSE, VERIFY_SUCCESS_CLOSE, TIP_CLOSE }

    private var configuration: CaptchaConfiguration? = null

    fun init(configuration: CaptchaConfiguration): Captcha {
        this.configuration = configuration
        return this
    }

    fun validate() {
        val configuration = configuration ?: return
        val listener = configuration.listener ?: return
        Handler(Looper.getMainLooper()).post {
            listener.onReady()
            val passed = !configuration.captchaId.startsWith("fail")
            listener.onValidate(passed.toString(), if (passed) "validate_${configuration.captchaId}" else "", "")
            listener.onClose(if (passed) CloseType.VERIFY_SUCCESS_CLOSE else CloseType.USER_CLOSE)
        }
    }

    fun destroy() {
        configuration = null
    }

    companion object {
        private val instance = Captcha()

        @JvmStatic
        fun getInstance() = instance
    }
}
