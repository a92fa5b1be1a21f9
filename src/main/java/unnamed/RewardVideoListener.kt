/*
 * Implemented by callers of reward videos; the gold bean and both strings may be null.
 */
package unnamed

import com.garrilix.common.bean.GoldBean

/** Hears a reward video: its reward (the gold, where the ad module gives one) and its close. */
interface RewardVideoListener {
    fun onRewardSuccess(bean: GoldBean?, str: String?)
    fun onVideoClose(msg: String?)
}
