/*
 * Room access to the wallpaper table of saved ids.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface WallpaperDao {
    /** The downloaded wallpapers. */
    @Query("SELECT * FROM wallpaper")
    fun queryWallpapers(): List<WallpaperEntity>

    /**
     * REPLACE makes an id that is already stored overwrite its row, so each id keeps one row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity: WallpaperEntity)
}
