/*
 * Holds three observable text values for a charging-calendar screen, a total plus hours and
 * minutes, and has no logic of its own.
 */
package com.garrilix.jxcd.viewmodel

import androidx.lifecycle.MutableLiveData
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ToolChargingCalendarViewModel : BaseViewModel() {

    val chargingTotal = MutableLiveData<String>()
    val chargingHours = MutableLiveData<String>()
    val chargingMinutes = MutableLiveData<String>()
}
