/*
 * Every call fetches the private jxcd SharedPreferences file from the app context. Writes use
 * apply, so they show in memory at once and reach disk in the background.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.garrilix.common.app.JlApp

/**
 * The app's stored values, in one SharedPreferences file. `getX`/`putX` and `encode`/`decodeX`
 * are the two spellings the code uses for the same store.
 */
object SpUtils {
    private val prefs: SharedPreferences
        get() = JlApp.context.getSharedPreferences("jxcd", Context.MODE_PRIVATE)

    /**
     * Falls back to default if the platform returns null, so callers never see null.
     */
    fun getString(key: String, default: String = ""): String = prefs.getString(key, default) ?: default

    fun getInt(key: String, default: Int = 0): Int = prefs.getInt(key, default)

    fun getBoolean(key: String, default: Boolean = false): Boolean = prefs.getBoolean(key, default)

    /**
     * A null value removes the key, so a later read gets the default.
     */
    fun putString(key: String, value: String?) = prefs.edit().putString(key, value).apply()

    fun putInt(key: String, value: Int) = prefs.edit().putInt(key, value).apply()

    fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    fun remove(key: String) = prefs.edit().remove(key).apply()

    fun encode(key: String, value: String?) = putString(key, value)

    fun encodeBoolean(key: String, value: Boolean) = putBoolean(key, value)

    fun decodeBoolean(key: String, default: Boolean = false): Boolean = getBoolean(key, default)
}
