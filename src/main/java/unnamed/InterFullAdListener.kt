/*
 * Three callbacks that follow one interstitial ad to its end.
 */
package unnamed

/** Hears an interstitial ad: shown, closed, or failed to show. */
interface InterFullAdListener {
    fun onAdShow()
    fun onAdClose()
    fun onAdFailed()
}
