package com.garrilix.mvvm.room.database

import androidx.room.Database
import androidx.room.RoomDatabase
import unnamed.BatteryDao
import unnamed.BatteryEntity

@Database(version = 1, exportSchema = false, entities = [BatteryEntity::class])
abstract class BatteryDatabase : RoomDatabase() {

    abstract fun batteryDao(): BatteryDao

    /**
     * Caches the Room-generated DAO, so every getBatteryDao call returns the same instance.
     */
    private val batteryDaoLazy = lazy { batteryDao() }

    fun getBatteryDao() = batteryDaoLazy.value
}
