/*
 * Shows a music-playback screen on top of the shared GlobalMusicPlayer and lets the user choose a
 * play mode: play once, endless loop, or a 30, 60 or 90 minute timed session. State that outlives
 * one fragment instance lives in the companion object: the mode, the track, the timer and the
 * callbacks. The companion's init block subscribes to the player once and handles completion and
 * preparation. initView copies the passed track into the view model and companion, starts it, and
 * points the companion callbacks at this fragment's binding; onDestroy clears them. Picking a mode
 * in the dialog sets playMode and calls startCountDownTimer, which sets looping, replaces any
 * running timer and resumes playback.
 */
package com.garrilix.jxcd.ui.fragment

import android.graphics.Color
import android.os.Bundle
import androidx.core.content.res.ResourcesCompat
import com.hjq.bar.TitleBar
import com.hjq.bar.OnTitleBarListener
import com.garrilix.common.utils.CountDownTimer
import com.garrilix.jxcd.R
import com.garrilix.jxcd.databinding.ToolFragmentMusicPlayBinding
import com.garrilix.jxcd.model.MusicData
import com.garrilix.jxcd.ui.dialog.SelectMusicKeepTimeDialog
import com.garrilix.jxcd.utils.GlobalMusicPlayer
import com.garrilix.jxcd.viewmodel.ToolMusicPlayViewModel
import com.garrilix.mvvm.base.BaseDbFragment
import com.lxj.xpopup.XPopup
import unnamed.StatusBarUtils
import unnamed.ViewPaddingUtils
import unnamed.ImageLoader

class ToolMusicPlayFragment : BaseDbFragment<ToolMusicPlayViewModel, ToolFragmentMusicPlayBinding>() {

    /**
     * Holds only the argument track; replays on completion use the companion's currentMusic
     * instead.
     */
    private var musicData: MusicData? = null

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ProxyClick()
        mDatabind.vm = mViewModel
        activity?.let { activity ->
            StatusBarUtils.transparentStatusBar(activity)
            ViewPaddingUtils.setPaddingTop(mDatabind.flTranslucent, StatusBarUtils.getStatusBarHeight(activity))
        }
        arguments?.let {
            // A missing "MusicData" argument gives null, and that null is also written to the view
            // model and the companion.
            musicData = it.getSerializable("MusicData") as MusicData?
            mViewModel.currentMusic.value = musicData
            currentMusic = musicData
        }
        mDatabind.includeTitle.titleBar.titleView.setTextColor(Color.parseColor("#0C0F1E"))
        mDatabind.includeTitle.titleBar.setLeftIcon(
            ResourcesCompat.getDrawable(resources, R.mipmap.ic_left_back, null)
        )
        mDatabind.includeTitle.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                activity?.finish()
            }
        })

        //设置监听
        GlobalMusicPlayer.setOnProgressListener {
            // The progress listener is global, so once the fragment is hidden it removes itself
            // and progress stops updating until initView registers it again.
            if (!isHidden) {
                mDatabind.progressBar.progress = it
            } else {
                GlobalMusicPlayer.setOnProgressListener(null)
            }
        }

        // Playing refreshes the title and cover from the player. A timed or loop mode always
        // disables pause and shows the mode label instead.
        playerStateCallback = {
            if (it == GlobalMusicPlayer.STATE_PLAYING) {
                GlobalMusicPlayer.getCurrentMusic()?.let { music ->
                    mDatabind.vm?.currentMusic?.value = music
                    ImageLoader.loadImage(mActivity, music.imageUrl, mDatabind.musicIv)
                }
            }
            mDatabind.vm?.paused?.value = playMode != MusicPlayMode.Default
            if (playMode != MusicPlayMode.Default) {
                mDatabind.vm?.progress?.value = playMode.value
            }
            mDatabind.vm?.playing?.value = GlobalMusicPlayer.isPlaying()
        }
        currentMusic?.let {
            // currentMusic is companion state, so a track passed to an earlier instance is played
            // again here even when this instance got no arguments.
            GlobalMusicPlayer.play(it)
        }
        // Fills title and cover from the player right away instead of waiting for the
        // STATE_PLAYING callback.
        GlobalMusicPlayer.getCurrentMusic()?.let {
            mDatabind.vm?.currentMusic?.value = it
            ImageLoader.loadImage(mActivity, it.imageUrl, mDatabind.musicIv)
        }
        mDatabind.vm?.playing?.value = GlobalMusicPlayer.isPlaying()
        // In this screen paused = true means pause is unavailable, so it starts false and is set
        // true only while a mode is active.
        mDatabind.vm?.paused?.value = false
        if (playMode != MusicPlayMode.Default) {
            // 正在计时或跑计划，暂停不可点
            mDatabind.vm?.paused?.value = true
            mDatabind.vm?.progress?.value = playMode.value
        }

        // A timer started by an earlier instance keeps running and reports to whichever instance
        // assigned these callbacks last.
        timerStateCallback = ::onUpdateTimerState
        timerDataCallback = ::onUpdateTimerData
    }

    private fun onUpdateTimerData(total: Long, remain: Long) { //计时回调更新UI
        // The caller passes remain = total - elapsed, so this is the elapsed time and the label
        // counts up. For example, total 1,800,000 and remain 1,734,500 give 65 s, which becomes 1
        // minute and 5 seconds, shown as "01:05".
        val duration: Long = (total - remain) / 1000

        val minute = duration / 60
        val second = duration % 60

        val minuteStr = if (minute < 10) "0$minute" else minute.toString()
        val secondStr = if (second < 10) "0$second" else second.toString()

        mDatabind.vm?.progress?.value = "$minuteStr:$secondStr"
    }

    /**
     * The timer's stateListener resets playMode before calling this, so when the timer ends paused
     * becomes false and the progress label keeps its last time text.
     */
    private fun onUpdateTimerState(mode: Int){
        mDatabind.vm?.paused?.value = playMode != MusicPlayMode.Default
        if (playMode != MusicPlayMode.Default) {
            // 计时后的模式显示不可点
            mDatabind.vm?.progress?.value = playMode.value
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // These are static references to this fragment's binding, so they must be cleared or the
        // companion and the player keep the destroyed view alive.
        playerStateCallback = null
        timerDataCallback = null
        timerStateCallback = null
        GlobalMusicPlayer.setOnProgressListener(null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initData() {
    }

    /**
     * Bound to the layout as click, so the layout's data binding calls these methods.
     */
    inner class ProxyClick {

        fun pausePlayback() { // 暂停播放
            GlobalMusicPlayer.pause()
        }

        fun resumePlayback() {
            GlobalMusicPlayer.resume()
        }

        fun toSetTiming() { // 设置时长
            val popupView = SelectMusicKeepTimeDialog(
                mActivity,
                modeLabels
            ) { mode ->
                var interval = 0L
                // mode is the label string returned by the dialog and is matched by value.
                // interval stays 0 for PlayOnce and for unmatched labels, which turns looping off.
                when (mode) {
                    MusicPlayMode.PlayOnce.value -> {
                        playMode = MusicPlayMode.PlayOnce
                    }
                    MusicPlayMode.Loop.value -> {//无限循环
                        playMode = MusicPlayMode.Loop
                        interval = -1L
                    }
                    MusicPlayMode.Play30Min.value -> {
                        playMode = MusicPlayMode.Play30Min
                        // The timer takes milliseconds: 30 * 60 * 1000 = 1,800,000.
                        interval = 30 * 60 * 1000L
                    }
                    MusicPlayMode.Play60Min.value -> {
                        playMode = MusicPlayMode.Play60Min
                        interval = 60 * 60 * 1000L
                    }
                    MusicPlayMode.Play90Min.value -> {
                        playMode = MusicPlayMode.Play90Min
                        interval = 90 * 60 * 1000L
                    }
                    else -> {
                        // Reached only if the dialog returns a label outside modeLabels, because
                        // Default is not offered there.
                        playMode = MusicPlayMode.Default
                    }
                }
                mDatabind.vm?.paused?.value = playMode != MusicPlayMode.Default
                if (playMode != MusicPlayMode.Default) {
                    mDatabind.vm?.progress?.value = playMode.value
                }
                startCountDownTimer(interval)//开始倒计时
            }
            XPopup.Builder(mActivity)
                .asCustom(popupView).show()
        }

    }

    companion object {

        /**
         * The private setters keep assignment inside this fragment class, while other code can
         * still read the values.
         */
        var timerDataCallback: ((Long, Long) -> Unit)? = null
            private set
        var currentMusic: MusicData? = null
            private set
        var playerStateCallback: ((Int) -> Unit)? = null
            private set
        var timerStateCallback: ((Int) -> Unit)? = null
            private set

        /**
         * A single shared timer; startCountDownTimer cancels and replaces it.
         */
        var countDownTimer: CountDownTimer? = null

        val modeLabels = arrayOf(
            MusicPlayMode.PlayOnce.value,    // 播放一次
            MusicPlayMode.Loop.value,    // 循环播放
            MusicPlayMode.Play30Min.value, // 30分钟
            MusicPlayMode.Play60Min.value, // 60分钟
            MusicPlayMode.Play90Min.value // 90分钟
        )

        /**
         * 播放模式 同一时间只允许一种模式生效
         */
        var playMode: MusicPlayMode = MusicPlayMode.Default

        /**
         * The sign of duration selects the behaviour: above zero a timed session with ticks every
         * interval ms, below zero player looping, zero neither.
         */
        private fun startCountDownTimer(duration: Long, interval: Long = 1000 ) {
            // Only one timer may run at a time; any earlier one is dropped before the new mode
            // takes effect; its late state report must not reset the mode just chosen.
            countDownTimer?.stateListener = { }
            countDownTimer?.cancel()
            countDownTimer = null
            if (duration > 0L) {
                GlobalMusicPlayer.setLooping(false)
                countDownTimer = CountDownTimer(duration, interval)
                // The timer reports elapsed time, but the fragment callback expects the remaining
                // time.
                countDownTimer?.updateListener = { total, elapsed ->
                    timerDataCallback?.invoke(total, total - elapsed)
                }
                countDownTimer?.stateListener = { state ->
                    when (state) {
                        // State 1 pauses playback and resets the mode, state 2 only resets it, and
                        // any other state leaves the mode unchanged.
                        1 -> {
                            GlobalMusicPlayer.pause()// 暂停播放
                            playMode = MusicPlayMode.Default// 重置播放模式
                        }
                        2 -> {
                            playMode = MusicPlayMode.Default// 重置播放模式
                        }
                        else -> {}
                    }
                    timerStateCallback?.invoke(state)
                }
                countDownTimer?.start()
            } else if (duration < 0L) {
                GlobalMusicPlayer.setLooping(true)
            } else {
                GlobalMusicPlayer.setLooping(false)
            }
            // Resume is called in every branch, so choosing any mode also restarts a paused track.
            GlobalMusicPlayer.resume()
        }

        /**
         * Runs once, the first time the companion is used, so the play-state listener is
         * registered once no matter how many fragments are created.
         */
        init {
            GlobalMusicPlayer.init()
            // 监听播放状态回调
            GlobalMusicPlayer.setOnPlayStateListener { state ->
                if (state == GlobalMusicPlayer.STATE_COMPLETED) {
                    // When a track ends, PlayOnce drops back to Default, and Loop and
                    // Default do nothing here. Timed modes replay the current track so sound
                    // continues until the timer fires.
                    if (playMode == MusicPlayMode.PlayOnce || playMode == MusicPlayMode.Loop || playMode == MusicPlayMode.Default) {// 播放一次或循环播放 || 普通播放
                        if (playMode == MusicPlayMode.PlayOnce) {
                            playMode = MusicPlayMode.Default
                        }
                    } else {
                        // Replays the companion's track, not necessarily the one the player last
                        // played.
                        currentMusic?.let {
                            GlobalMusicPlayer.play(it)
                        }
                    }
                } else if (state == GlobalMusicPlayer.STATE_PREPARED) {
                    // A prepared track is always answered with resume.
                    GlobalMusicPlayer.resume()
                }
                // Forwarded to the current fragment's handler when one is set; after onDestroy it
                // is null and the events are dropped.
                playerStateCallback?.invoke(state)
            }
        }

        /**
         * value is both the label shown in the dialog and the key the dialog returns, so two modes
         * must not share a label.
         */
        enum class MusicPlayMode(val value: String) {
            Default("默认"),
            PlayOnce("播放一次"),
            Loop("循环播放"),
            Play30Min("30分钟"),
            Play60Min("60分钟"),
            Play90Min("90分钟")
        }
    }
}
