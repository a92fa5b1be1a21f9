/*
 * Room database at schema version 1 holding battery and wallpaper entities, with one abstract DAO
 * getter per entity. getBatteryDao hands out the battery DAO through a lazy cache.
 */
package com.garrilix.mvvm.room.database

import androidx.room.Database
import androidx.room.RoomDatabase
import unnamed.BatteryDao
import unnamed.BatteryEntity
import unnamed.WallpaperDao
import unnamed.WallpaperEntity

@Database(version = 1, exportSchema = false, entities = [BatteryEntity::class, WallpaperEntity::class])
abstract class BatteryDatabase : RoomDatabase() {

    abstract fun batteryDao(): BatteryDao

    /** The downloaded wallpapers of the walk module. */
    abstract fun wallpaperDao(): WallpaperDao

    /**
     * The lazy delegate calls batteryDao() on first access only, so every later getBatteryDao()
     * call returns that same instance.
     */
    private val batteryDaoLazy = lazy { batteryDao() }

    fun getBatteryDao() = batteryDaoLazy.value
}
