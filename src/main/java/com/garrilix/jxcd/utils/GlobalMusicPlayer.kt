/*
 * Holds one shared MediaPlayer and its state in the companion object, so every caller drives the
 * same player. play resets the player, loads a url and prepares it asynchronously. The prepared
 * listener sets the flag that pause, resume, setLooping and isPlaying check before touching the
 * player. Each state change goes to the single play-state listener. resume starts a once-a-second
 * tick on the main thread that reports progress until playback stops.
 */
package com.garrilix.jxcd.utils

import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.garrilix.jxcd.model.MusicData

/**
 * The app's one music player, on MediaPlayer, playing a track's url. Listeners hear its state
 * (the STATE_ numbers) and, while it plays, its progress in percent once a second.
 */
class GlobalMusicPlayer {
    companion object {
        const val STATE_IDLE = 1
        const val STATE_PREPARING = 2
        const val STATE_PLAYING = 3
        const val STATE_PREPARED = 4
        const val STATE_PAUSED = 5
        const val STATE_ERROR = 6
        const val STATE_COMPLETED = 7

        /**
         * Created once by init; later init calls keep the same player.
         */
        private var player: MediaPlayer? = null
        private var currentMusic: MusicData? = null
        /**
         * Set by the prepared listener and cleared by play and the error listener; most methods
         * test it first because playback calls on an unprepared MediaPlayer are invalid.
         */
        private var prepared = false
        /**
         * Remembered so that a looping choice made before preparation is applied when the prepared
         * listener runs.
         */
        private var looping = false
        /**
         * Only one listener of each kind is kept, and setting a new one replaces the old.
         */
        private var onProgress: ((Int) -> Unit)? = null
        private var onPlayState: ((Int) -> Unit)? = null
        /**
         * Posts to the main thread, where the progress tick runs.
         */
        private val main = Handler(Looper.getMainLooper())

        private val progressTick = object : Runnable {
            override fun run() {
                val mediaPlayer = player ?: return
                // It reposts itself only while playing, so a pause, completion or error ends the
                // loop.
                if (!prepared || !mediaPlayer.isPlaying) return
                val duration = mediaPlayer.duration
                // Percent of the track played: 45,000 ms of 180,000 gives 25. A duration of 0 or
                // less is skipped so that it is never a divisor.
                if (duration > 0) onProgress?.invoke(mediaPlayer.currentPosition * 100 / duration)
                main.postDelayed(this, 1000)
            }
        }

        fun init() {
            // Lets init be called repeatedly; play calls it every time.
            if (player != null) return
            player = MediaPlayer().apply {
                setOnPreparedListener {
                    prepared = true
                    isLooping = looping
                    state(STATE_PREPARED)
                }
                setOnCompletionListener { state(STATE_COMPLETED) }
                setOnErrorListener { _, what, extra ->
                    Log.w("GlobalMusicPlayer", "error $what $extra")
                    prepared = false
                    state(STATE_ERROR)
                    // Returning true marks the error as handled, so MediaPlayer does not also call
                    // the completion listener.
                    true
                }
            }
            state(STATE_IDLE)
        }

        /** Loads [music] and plays it once it is prepared. */
        fun play(music: MusicData) {
            init()
            val mediaPlayer = player!!
            currentMusic = music
            prepared = false
            try {
                // reset puts the player back in its idle state, the only state in which
                // setDataSource may be called, whatever it was doing before.
                mediaPlayer.reset()
                mediaPlayer.setDataSource(music.musicUrl)
                // prepareAsync returns at once, and the prepared listener fires later.
                mediaPlayer.prepareAsync()
                state(STATE_PREPARING)
            } catch (e: Exception) {
                Log.w("GlobalMusicPlayer", "cannot play ${music.musicUrl}", e)
                state(STATE_ERROR)
            }
        }

        fun pause() {
            val mediaPlayer = player ?: return
            if (prepared && mediaPlayer.isPlaying) {
                mediaPlayer.pause()
                state(STATE_PAUSED)
            }
        }

        /** Pauses the music when the app goes to the background. */
        fun pauseMusic() = pause()

        fun resume() {
            val mediaPlayer = player ?: return
            if (prepared && !mediaPlayer.isPlaying) {
                mediaPlayer.start()
                state(STATE_PLAYING)
                // Removing the tick first keeps only one queued, so repeated resumes do not report
                // progress twice a second.
                main.removeCallbacks(progressTick)
                main.post(progressTick)
            }
        }

        fun setLooping(looping: Boolean) {
            this.looping = looping
            // Before preparation only the field changes, and the prepared listener applies it.
            if (prepared) player?.isLooping = looping
        }

        fun getCurrentMusic(): MusicData? = currentMusic

        /**
         * isPlaying is asked only once prepared, and the == true makes a missing player count as
         * not playing.
         */
        fun isPlaying(): Boolean = prepared && player?.isPlaying == true

        fun setOnProgressListener(listener: ((Int) -> Unit)?) {
            onProgress = listener
        }

        fun setOnPlayStateListener(listener: ((Int) -> Unit)?) {
            onPlayState = listener
        }

        private fun state(state: Int) = onPlayState?.invoke(state)
    }
}
