/*
 * Keeps one battery record per day in the database, driven by the once-a-minute time tick
 * broadcast. If the last queried row's time is today, that row is updated; otherwise a new row is
 * inserted. Both paths add a random base amount of 10 to 20, and while charging they add a random
 * 20 to 50 to lightNum. The work runs in a GlobalScope coroutine and then posts true to
 * appViewModel.timeTickEvent.
 */
package com.garrilix.common.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.garrilix.common.app.AppKT
import com.garrilix.common.app.appViewModel
import com.garrilix.mvvm.room.manager.DatabaseManager
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.BatteryEntity
import unnamed.BatteryUtils
import unnamed.SpUtils
import unnamed.TimeUtils

class TimeChangingReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // Broadcasts with any other action are ignored.
        if (intent.action == Intent.ACTION_TIME_TICK) {
            // The event is posted once the database work that this launches has ended.
            checkBatteryData()
        }
    }

    /**
     * 检查电池数据
     */
    private fun checkBatteryData() {
        GlobalScope.launch {
            try {
                val batteryEntityList = DatabaseManager.database.batteryDao().queryBatteryList()
                // Both checks read the same list, which was queried before any insert, so an empty
                // table gets exactly one insert and the second branch is skipped.
                if (batteryEntityList.isEmpty()) {//没数据，插入数据
                    insertBatteryRecord()
                }
                if (batteryEntityList.isNotEmpty()) {
                    // The last element is taken as the latest record, and its time decides between
                    // updating it and starting a new row.
                    val lastTime = batteryEntityList[batteryEntityList.size - 1].time
                    val isToday = TimeUtils.isToday(lastTime)
                    if (isToday) {
                        updateBatteryData(batteryEntityList)
                    } else {
                        insertBatteryRecord()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // This sits outside the try, so observers get the tick even when the database work
            // threw.
            appViewModel.timeTickEvent.postValue(true)
        }
    }

    /**
     * 更新今日充电数据
     */
    private fun updateBatteryData(batteryEntityList: List<BatteryEntity>) {
        // This runs in the caller's coroutine, before the tick event, and logs its own failures.
        run {
            try {
                val entity = batteryEntityList[batteryEntityList.size - 1]
                val lightNum: Int = if (
                    BatteryUtils.isCharging(AppKT.appContext) //充电状态
                ) {
                    randomChargeGain()
                } else {
                    0
                }
                // For example, baseCharge 100 and lightNum 40 while charging, with draws of 15 and
                // 30, become 115 and 70.
                entity.baseCharge = entity.baseCharge + randomBaseCharge()
                entity.lightNum = entity.lightNum + lightNum
                DatabaseManager.database.batteryDao().update(entity)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 插入新的电池数据
     */
    private fun insertBatteryRecord() {
        val lightNum: Int = if (
            BatteryUtils.isCharging(AppKT.appContext) //充电状态
        ) {
            randomChargeGain()
        } else {
            0
        }
        // The stored TODAY_CHARGING_NUM count is copied into the new record as its third
        // constructor argument.
        val todayCount = SpUtils.getInt("TODAY_CHARGING_NUM")
        val record = BatteryEntity(
            randomBaseCharge(),
            lightNum,
            todayCount,
        )
        // Only the insert is guarded here; a failure in isCharging or SpUtils propagates to the
        // catch in checkBatteryData.
        try {
            DatabaseManager.database.batteryDao().insert(record)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     *  亮屏充电基础量
     */
    private fun randomBaseCharge() = (10..20).random()
    /**
     *  充电激励盈利值
     */
    private fun randomChargeGain() = (20..50).random()
}
