package unnamed

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A downloaded wallpaper, by its id.
 */
@Entity(tableName = "wallpaper")
data class WallpaperEntity(
    @PrimaryKey
    var wallpaperId: String
)
