package unnamed

/**
 * The config's stored values.
 */
object ConfigUtils {
    /** The config code that the backend gave this install, stored under CONFIG_CODE; 0 before one. */
    fun getCode(): Int = SpUtils.getInt("CONFIG_CODE")
}
