// Stand-in for the netease captcha's configuration (see Captcha).
package com.netease.nis.captcha

import android.content.Context

class CaptchaConfiguration private constructor(val captchaId: String, val mode: ModeType, val listener: CaptchaListener?) {
    enum class ModeType { MODE_CAPTCHA, MODE_INTELLIGENT_NO_SENSE }

    class Builder {
        private var captchaId = ""
        private var mode = ModeType.MODE_INTELLIGENT_NO_SENSE
        private var listener: CaptchaListener? = null

        fun captchaId(id: String?) = apply { captchaId = id.orEmpty() }
        /**
         * This stub ignores size, timeout and debug; the captcha SDK applies them to its check.
         */
        fun size(size: String) = this
        fun mode(mode: ModeType) = apply { this.mode = mode }
        fun listener(listener: CaptchaListener?) = apply { this.listener = listener }
        fun timeout(millis: Long) = this
        fun debug(debug: Boolean) = this
        fun build(context: Context?) = CaptchaConfiguration(captchaId, mode, listener)
    }
}
