/*
 * Extends BaseView, so failures arrive through onError beside gold results and a sign-in task that
 * may be null.
 */
package unnamed

import com.garrilix.common.bean.GoldBean
import com.garrilix.common.bean.walk.HomeSignTask

/** A view that shows what tasks pay: a task's gold, and the sign-in task. */
interface SignTaskView : BaseView {
    fun onGoldResult(goldBean: GoldBean, msg: String)

    fun onSignTask(task: HomeSignTask?)
}
