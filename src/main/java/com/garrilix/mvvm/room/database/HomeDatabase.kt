/*
 * Room database at version 1 for HomeEntity; getHomeDao returns the DAO from the first homeDao()
 * call, which the lazy delegate keeps for later calls.
 */
package com.garrilix.mvvm.room.database

import androidx.room.Database
import androidx.room.RoomDatabase
import unnamed.HomeDao
import unnamed.HomeEntity

@Database(entities = [HomeEntity::class], version = 1, exportSchema = false)
abstract class HomeDatabase : RoomDatabase() {

    abstract fun homeDao(): HomeDao

    private val homeDaoLazy = kotlin.lazy { homeDao() }

    fun getHomeDao() = homeDaoLazy.value

}
