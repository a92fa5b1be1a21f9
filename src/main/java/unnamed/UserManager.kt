/*
 * currentUser is rebuilt from SpUtils on every read, with an empty id until one is stored;
 * clearUser deletes the stored id.
 */
package unnamed

/**
 * The current user, kept in SpUtils; a guest until the app stores an id.
 */
object UserManager {
    private const val KEY_USER_ID = "KEY_USER_ID"

    data class User(val userId: String)

    val currentUser: User
        get() = User(SpUtils.getString(KEY_USER_ID))

    fun clearUser() = SpUtils.remove(KEY_USER_ID)
}
