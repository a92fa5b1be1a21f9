/*
 * Room reads and writes for the battery table.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface BatteryDao {
    /** Every record, oldest first. */
    @Query("SELECT * FROM battery ORDER BY time, id")
    fun queryBatteryList(): List<BatteryEntity>

    @Insert
    fun insert(entity: BatteryEntity)

    /**
     * Update finds the row to change by the entity's primary key id.
     */
    @Update
    fun update(entity: BatteryEntity)
}
