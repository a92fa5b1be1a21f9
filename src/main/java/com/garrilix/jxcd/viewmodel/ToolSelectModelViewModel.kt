/*
 * Holds a fixed list of four power modes, each with a title, a description and an icon. The list
 * is set in modes at construction, so no load call is needed, and only the last mode passes true
 * as its extra flag.
 */
package com.garrilix.jxcd.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.model.walk.ToolUseTimeModel
import com.garrilix.jxcd.R
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ToolSelectModelViewModel : BaseViewModel() {

    /**
     * The power modes, in the order of their dialogs: initial, eye protection, sleep, super standby.
     */
    val modes = MutableLiveData(
        listOf(
            ToolUseTimeModel("初始模式", "恢复手机的默认亮度与锁屏时间", R.drawable.ic_mode_initial),
            ToolUseTimeModel("护眼模式", "降低屏幕亮度，保护眼睛", R.drawable.ic_mode_eye),
            ToolUseTimeModel("睡眠模式", "最低亮度，屏幕尽快熄灭", R.drawable.ic_mode_sleep),
            ToolUseTimeModel("超级待机", "最低亮度，最短锁屏，延长待机", R.drawable.ic_mode_standby, true)
        )
    )
}
