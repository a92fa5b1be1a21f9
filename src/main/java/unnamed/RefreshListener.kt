/*
 * One callback the feed fires when its list needs extending.
 */
package unnamed

/** Hears the video feed asking for more videos. */
interface RefreshListener {
    fun onRefreshRequested()
}
