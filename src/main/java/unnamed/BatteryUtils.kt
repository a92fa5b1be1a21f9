/*
 * Reports whether the device is charging or full, read from the battery status broadcast.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager

object BatteryUtils {
    fun isCharging(context: Context): Boolean {
        val iFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        // A null receiver only reads the sticky ACTION_BATTERY_CHANGED intent without registering;
        // if none comes back, status is null and the result is false.
        val batteryStatus = context.registerReceiver(null, iFilter)
        val status = batteryStatus?.getIntExtra(BatteryManager.EXTRA_STATUS, -1)

        val isCharging = status?.let { it == BatteryManager.BATTERY_STATUS_CHARGING } == true ||
                status?.let { it == BatteryManager.BATTERY_STATUS_FULL } == true

        return isCharging
    }
}
