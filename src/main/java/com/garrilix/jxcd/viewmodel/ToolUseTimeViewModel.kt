/*
 * Turns a battery level into estimated durations for five uses and publishes them through
 * useTimeList. Nothing is published until calculate runs.
 */
package com.garrilix.jxcd.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.model.walk.ToolUseTimeModel
import com.garrilix.jxcd.R
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ToolUseTimeViewModel : BaseViewModel() {

    val useTimeList = MutableLiveData<List<ToolUseTimeModel>>()

    /**
     * How long the battery's [level] (0 to 100) lasts for each use, at that use's minutes per
     * percent of charge.
     */
    fun calculate(level: Int) {
        // Minutes are truncated toward zero. For example, a level of 50 at 4.2 minutes per percent
        // gives 210 minutes, which is shown as 3 hours 30 minutes. A level of 0 gives 0 hours 0
        // minutes. Only the last use gets true as its flag.
        useTimeList.value = USES.mapIndexed { index, (title, minutesPerPercent, image) ->
            val minutes = (level * minutesPerPercent).toInt()
            ToolUseTimeModel(title, "${minutes / 60}小时${minutes % 60}分钟", image, index == USES.lastIndex)
        }
    }

    private companion object {
        val USES = listOf(
            Triple("通话", 6.0, R.drawable.ic_use_call),
            Triple("看视频", 4.2, R.drawable.ic_use_video),
            Triple("听音乐", 12.2, R.drawable.ic_use_music),
            Triple("玩游戏", 3.0, R.drawable.ic_use_game),
            Triple("待机", 36.0, R.drawable.ic_use_standby)
        )
    }
}
