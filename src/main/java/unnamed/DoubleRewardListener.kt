/*
 * One callback passing the reward dialog's chosen action as an int.
 */
package unnamed

/** Hears the reward dialog's main button: 1 for withdraw. */
interface DoubleRewardListener {
    fun onDoubleReward(type: Int)
}
