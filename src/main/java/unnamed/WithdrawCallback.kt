/*
 * Receives a withdrawal outcome: a possibly null result, or an error message.
 */
package unnamed

import com.garrilix.common.bean.walk.WithdrawResult

interface WithdrawCallback {
    fun onWithdrawResult(data: WithdrawResult?)
    fun onError(msg: String)
}
