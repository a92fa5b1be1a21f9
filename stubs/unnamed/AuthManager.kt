// Stand-in for the one-click phone auth (a carrier sign-in service, not rebuilt): the one-click
// step is never available here, so it always falls back to its callback; the device ids are the
// ones the device gives (empty without the permission).
package unnamed

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.telephony.TelephonyManager
import com.garrilix.common.app.JlApp

/**
 * One shared instance: authenticate always posts the fallback to the main thread, and
 * checkPermissions posts the IMEI and SIM serial there, empty when refused.
 */
class AuthManager private constructor() {

    /** One-click auth on [activity]; [onFallback] runs when it can't be done (here: always). */
    fun authenticate(activity: Activity, onFallback: () -> Unit) {
        Handler(Looper.getMainLooper()).post(onFallback)
    }

    /** Hands on the device's IMEI and SIM serial, empty where the device gives none. */
    @SuppressLint("MissingPermission", "HardwareIds")
    fun checkPermissions(onIds: (imei: String, seid: String) -> Unit) {
        val phone = JlApp.context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val imei = try { phone.imei.orEmpty() } catch (e: SecurityException) { "" }
        val seid = try { phone.simSerialNumber.orEmpty() } catch (e: SecurityException) { "" }
        Handler(Looper.getMainLooper()).post { onIds(imei, seid) }
    }

    companion object {
        private val instance = AuthManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
