/*
 * Receives lifecycle events from whichever LifecycleOwner it is registered with and logs each one
 * under a single tag. Besides logging, the only action is pausing the shared GlobalMusicPlayer on
 * ON_STOP, so playback halts whenever that owner stops.
 */
package com.garrilix.common.app

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.garrilix.jxcd.utils.GlobalMusicPlayer

class ApplicationObserver: LifecycleEventObserver {
    /**
     * One fixed tag lets every event be filtered together in logcat.
     */
    private val logTag = "LifecycleOwner"

    /**
     * The when lists every Lifecycle.Event value, including ON_ANY, so it stays exhaustive.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                Log.d(logTag, "onCreate")
            }

            Lifecycle.Event.ON_START -> {
                Log.d(logTag, "onStart")
            }

            Lifecycle.Event.ON_RESUME -> {
                Log.d(logTag, "onResume")
            }

            Lifecycle.Event.ON_PAUSE -> {
                Log.d(logTag, "onPause")
            }

            Lifecycle.Event.ON_STOP -> {
                // Pause the global music when the app goes to the background
                GlobalMusicPlayer.pauseMusic()
                Log.d(logTag, "onStop")
            }

            Lifecycle.Event.ON_DESTROY -> {
                Log.d(logTag, "onDestroy")
            }

            Lifecycle.Event.ON_ANY -> {
                Log.d(logTag, "onAny")
            }
        }
    }
}
