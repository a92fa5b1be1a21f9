/*
 * Holds music player state for binding: progress text, playing and paused flags, and the current
 * track.
 */
package com.garrilix.jxcd.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrilix.jxcd.model.MusicData
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ToolMusicPlayViewModel : BaseViewModel() {

    /**
     * 播放进度
     */
    val progress = MutableLiveData<String>()

    /**
     *是否播放中
     */
    val playing = MutableLiveData<Boolean>()

    /**
     *是否播放暂停
     */
    val paused = MutableLiveData<Boolean>()

    val currentMusic = MutableLiveData<MusicData>()

    /**
     * Starts at 00:00, not playing and not paused, so observers never see these three unset;
     * currentMusic starts empty.
     */
    init {
        progress.value = "00:00"
        playing.value = false
        paused.value = false
    }
}
