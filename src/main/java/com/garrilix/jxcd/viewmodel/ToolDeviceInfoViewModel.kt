/*
 * Collects seven facts about the phone (brand, model, Android release, screen size, density,
 * battery charge and charging state) as title and value pairs, and publishes them together as one
 * list through deviceInfo. The list stays empty until loadDeviceInfo is called with a Context.
 */
package com.garrilix.jxcd.viewmodel

import android.content.Context
import android.os.BatteryManager
import android.os.Build
import androidx.lifecycle.MutableLiveData
import com.garrilix.common.model.walk.ToolDeviceInfoModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.BatteryUtils

class ToolDeviceInfoViewModel : BaseViewModel() {

    val deviceInfo = MutableLiveData<List<ToolDeviceInfoModel>>()

    /** Reads the device's facts from the system. */
    fun loadDeviceInfo(context: Context) {
        val metrics = context.resources.displayMetrics
        val battery = context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
        val facts = listOf(
            "手机品牌" to Build.BRAND,
            "手机型号" to Build.MODEL,
            "系统版本" to "Android ${Build.VERSION.RELEASE}",
            "屏幕分辨率" to "${metrics.widthPixels}×${metrics.heightPixels}",
            "屏幕密度" to "${metrics.densityDpi}dpi",
            "电池电量" to "${battery.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)}%",
            "电池状态" to if (BatteryUtils.isCharging(context)) "充电中" else "未充电"
        )
        // Only the last row gets true as its third argument. With seven facts, index 6 is flagged
        // and rows 0 to 5 are not.
        deviceInfo.value = facts.mapIndexed { index, (title, value) -> ToolDeviceInfoModel(title, value, index == facts.lastIndex) }
    }
}
