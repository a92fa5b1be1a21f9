/*
 * One shared Config whose int switches all start at 0 and whose user data starts as an empty
 * UserData; other code reads and overwrites its fields.
 */
package unnamed

/**
 * The app's switches, as the backend's config sets them; each starts off.
 */
object AppConfig {
    /**
     * Exposes config to Java as a plain static field.
     */
    @JvmField
    val config = Config()

    class Config {
        /** 1: a reward dialog's close waits a moment (see ConfigUtils.getCode). */
        var xxlWrongClickSwitch: Int = 0

        /** 1: the red packets (the video page's rewards) are off. */
        var redSwitch: Int = 0

        /** 1: ads are off. */
        var adSwitch: Int = 0

        /** The user's state as the config tells it. */
        var userData: UserData? = UserData()
    }

    /** The user's sign-up to the answer activity (bmCgStatus: 0 not signed up, 1 limited, 2 signed up). */
    class UserData {
        var bmCgStatus: Int = 0
        var isVip: Boolean = false
    }
}
