/*
 * Backs the main tool screen with music and charging state, formats two time estimates from
 * WalkUtils usage figures, and fetches the main music data. Both formatters read the figures
 * afresh on each call, so callers must call them again to refresh the text.
 */
package com.garrilix.jxcd.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.model.walk.ToolMainChargeModel
import com.garrilix.common.model.walk.ToolMainMusicModel
import com.garrilix.walk.utils.WalkUtils
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.CallbackObserver
import unnamed.createUiState

class ToolMainViewModel : BaseViewModel() {

    val musicInfo = MutableLiveData<String>()

    /**
     * 是否正在播放音乐
     */
    val musicPlaying = MutableLiveData<Boolean>()

    /**
     * 主界面音乐数据
     */
    var musicResult = MutableLiveData<ToolMainMusicModel.Result>()

    val durationText = MutableLiveData<String>()

    val chargeTimeText = MutableLiveData<String>()

    var chargeList = MutableLiveData<List<ToolMainChargeModel.Result.MyList>>()

    /**
     * 计算音乐使用时间
     */
    fun formatMusicDuration(): String {
        val stringBuilder = StringBuilder()
        // Used time is scaled by 12.2; for example 10 gives 122.0, so hours is 2 and minutes is 2,
        // giving 2小时2分钟.
        val calcTimes = WalkUtils.usedTime(appContext) * 12.2
        val hours = kotlin.math.floor(calcTimes / 60).toInt()
        val minutes = calcTimes.toInt() % 60
        if (hours > 0) {
            stringBuilder.append(hours).append("小时")
        }
        // Zero parts are left out, so a zero result returns an empty string.
        if (minutes > 0) {
            stringBuilder.append(minutes).append("分钟")
        }
        return stringBuilder.toString()
    }

    /**
     * 计算可以剩余充电时间
     */
    fun formatChargeTime(): String {
        val stringBuilder = StringBuilder()
        val calcTimes =
            (WalkUtils.totalTime(appContext) - WalkUtils.usedTime(appContext)) * 1.5
        val hours = kotlin.math.floor(calcTimes / 60).toInt()
        val minutes = calcTimes.toInt() % 60
        if (hours > 0) {
            stringBuilder.append(hours).append("小时")
        }
        // Remaining time is scaled by 1.5, and minutes are appended even when zero: total 100 and
        // used 60 give 60.0, formatted as 1小时0分钟, and 30.0 gives 30分钟.
        stringBuilder.append(minutes).append("分钟")
        return stringBuilder.toString()
    }

    /**
     * 请求主界面信息-音乐
     */
    fun requestMainMusic() {
        createUiState().mainMusic(CallbackObserver {
            // Null responses are skipped, keeping the last published result.
            if (it != null) {
                musicResult.value = it
            }
        })
    }
}
