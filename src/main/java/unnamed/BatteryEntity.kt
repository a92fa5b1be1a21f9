package unnamed

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A day's battery record: the charge gained with the screen on, the extra gained while charging,
 * the day's count of charges, and when the record was started.
 */
@Entity(tableName = "battery")
data class BatteryEntity(
    var baseCharge: Int,
    var lightNum: Int,
    var count: Int,
    var time: Long = System.currentTimeMillis(),
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
)
