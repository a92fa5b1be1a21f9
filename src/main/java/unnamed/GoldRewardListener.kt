/*
 * A one-method callback handing an earned coin count to display code.
 */
package unnamed

/** Hears that [coins] were earned and should be shown. */
interface GoldRewardListener {
    fun onGoldRequested(coins: Int)
}
