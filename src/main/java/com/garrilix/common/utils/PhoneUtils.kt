package com.garrilix.common.utils

/** Phone numbers. */
object PhoneUtils {
    /** A mainland mobile number: 11 digits, 1 then 3 to 9. */
    fun isPhoneNumber(text: String) = Regex("1[3-9]\\d{9}").matches(text)
}
