/*
 * Keeps one Room database file, battery.db, on the application context. It is built on the first
 * read of database or getInstance and reused after that.
 */
package com.garrilix.mvvm.room.manager

import androidx.room.Room
import com.garrilix.common.app.AppKT
import com.garrilix.mvvm.room.database.BatteryDatabase

/**
 * The app's database (battery records, downloaded wallpapers), built on first use.
 */
object DatabaseManager {
    val database: BatteryDatabase by lazy {
        Room.databaseBuilder(AppKT.appContext, BatteryDatabase::class.java, "battery.db").build()
    }

    fun getInstance() = database
}
