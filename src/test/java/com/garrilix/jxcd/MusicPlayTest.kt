/*
 * Tests the music play page and the global player it drives, with Robolectric's MediaPlayer shadow
 * told before each test that the track lasts 60 seconds. The page reads its track from the
 * MusicData argument. The play mode lives in ToolMusicPlayFragment's static playMode and is reset
 * before each test. Looper time is advanced in set amounts, and timers that run their own loops
 * are waited on with real sleeps.
 */
package com.garrilix.jxcd

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.ListView
import android.widget.ProgressBar
import androidx.fragment.app.FragmentActivity
import androidx.startup.InitializationProvider
import com.garrilix.common.utils.CountDownTimer
import com.garrilix.jxcd.model.MusicData
import com.garrilix.jxcd.ui.fragment.ToolMusicPlayFragment
import com.garrilix.jxcd.ui.fragment.ToolMusicPlayFragment.Companion.MusicPlayMode
import com.garrilix.jxcd.utils.GlobalMusicPlayer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MusicPlayTest {
    private val track = MusicData("海浪之声", "http://localhost/files/sea.wav", "http://localhost/files/cover_sea.png")

    @Before
    fun tracksPlayForAMinute() {
        // MediaInfo takes the duration (60 000 ms) and a preparation delay of 0.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(track.musicUrl), ShadowMediaPlayer.MediaInfo(60_000, 0))
        // playMode is static and outlives a page, so a mode picked in one test would otherwise
        // carry into the next.
        ToolMusicPlayFragment.playMode = MusicPlayMode.Default
    }

    /**
     * The track is passed under the key MusicData, and the controller is returned so tests can
     * drive the lifecycle.
     */
    private fun openPlayPage() =
        Pages.openController(ToolMusicPlayFragment().apply { arguments = Bundle().apply { putSerializable("MusicData", track) } })

    /**
     * Unlike AppStart.idle's fixed 20 ms, this moves the looper clock by any amount, so playback
     * progress can grow.
     */
    private fun advance(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @Test
    fun thePagePlaysItsTrackAndThePauseAndPlayControlsAnswer() {
        val controller = openPlayPage()
        val page = controller.get()
        // 1.5 seconds of looper time lets the player prepare and the progress bar update at least
        // once.
        advance(1500)
        assertTrue(GlobalMusicPlayer.isPlaying())
        assertTrue(AppStart.screenTexts(page).containsAll(listOf("海浪之声", "暂停")))
        assertTrue(page.findViewById<ProgressBar>(R.id.progressBar).progress > 0)

        page.findViewById<View>(R.id.tvPause).performClick()
        AppStart.idle()
        assertFalse(GlobalMusicPlayer.isPlaying())
        assertTrue("播放" in AppStart.screenTexts(page))

        page.findViewById<View>(R.id.tvPlay).performClick()
        AppStart.idle()
        assertTrue(GlobalMusicPlayer.isPlaying())

        // A closed page's progress bar hears no more of the player.
        val bar = page.findViewById<ProgressBar>(R.id.progressBar)
        val shown = bar.progress
        // Destroying the activity must detach the page from the player, which keeps playing
        // because it is global, so the bar keeps its last value.
        controller.pause().stop().destroy()
        advance(3000)
        assertTrue(GlobalMusicPlayer.isPlaying())
        assertEquals(shown, bar.progress)
    }

    /**
     * A null label cancels the picker; otherwise the label's index is clicked and confirmed. A
     * label not in the list would give index -1.
     */
    private fun pickMode(page: FragmentActivity, label: String?) {
        page.findViewById<View>(R.id.tvTiming).performClick()
        AppStart.idle()
        val picker = page.window.decorView.findViewById<ListView>(R.id.musicTimeTpv)
        val labels = (0 until picker.adapter.count).map { picker.adapter.getItem(it) }
        assertEquals(listOf("播放一次", "循环播放", "30分钟", "60分钟", "90分钟"), labels)
        if (label == null) {
            page.window.decorView.findViewById<View>(R.id.tvCancel).performClick()
        } else {
            picker.performItemClick(null, labels.indexOf(label), 0)
            page.window.decorView.findViewById<View>(R.id.tvConfirm).performClick()
        }
        AppStart.idle()
    }

    @Test
    fun aTimedModeCountsTheTimeAndPausesTheMusicWhenItEnds() {
        val page = openPlayPage().get()
        advance(500)
        pickMode(page, "30分钟")
        assertEquals(MusicPlayMode.Play30Min, ToolMusicPlayFragment.playMode)
        assertTrue("定时中" in AppStart.screenTexts(page))
        // The regex matches 00:01 through 00:09, so the wait ends once the count has shown at
        // least one elapsed second.
        Backend.waitFor("the elapsed time") { AppStart.screenTexts(page).any { it.matches(Regex("00:0[1-9]")) } }

        // Another timed mode replaces the running one, and the old timer's end changes nothing.
        pickMode(page, "60分钟")
        repeat(60) { AppStart.idle(); Thread.sleep(25) } // the old timer's loop ends within a second
        assertEquals(MusicPlayMode.Play60Min, ToolMusicPlayFragment.playMode)
        assertTrue("定时中" in AppStart.screenTexts(page))

        // The count-down's end, as the timer reports it after 30 minutes.
        ToolMusicPlayFragment.countDownTimer!!.stateListener(1)
        AppStart.idle()
        assertFalse(GlobalMusicPlayer.isPlaying())
        // After the end the mode falls back to Default.
        assertEquals(MusicPlayMode.Default, ToolMusicPlayFragment.playMode)
    }

    @Test
    fun aCancelledTimerReportsItsCancelAndNoEnd() {
        val states = mutableListOf<Int>()
        val timer = CountDownTimer(100, 50).apply { stateListener = { states += it } }
        timer.start()
        advance(10)
        timer.cancel()
        repeat(20) { AppStart.idle(); Thread.sleep(25) } // the loop ends within its gap
        // Start reports 0 and cancel reports 2, and no 1 for the end may follow a cancel.
        assertEquals(listOf(0, 2), states)
    }

    @Test
    fun loopAndOnceSetTheLoopingAndCancelChangesNothing() {
        val page = openPlayPage().get()
        advance(500)
        pickMode(page, "循环播放")
        assertEquals(MusicPlayMode.Loop, ToolMusicPlayFragment.playMode)
        // The private static field player is read by reflection to check looping on the
        // MediaPlayer itself.
        val player = GlobalMusicPlayer::class.java.getDeclaredField("player").apply { isAccessible = true }
            .get(null) as android.media.MediaPlayer
        assertTrue(player.isLooping)

        // Cancelling the picker keeps Loop.
        pickMode(page, null)
        assertEquals(MusicPlayMode.Loop, ToolMusicPlayFragment.playMode)

        pickMode(page, "播放一次")
        assertEquals(MusicPlayMode.PlayOnce, ToolMusicPlayFragment.playMode)
        assertFalse(player.isLooping)
    }

    @Test
    fun sendingTheAppToTheBackgroundPausesTheMusic() {
        // The host's part: the system creates the manifest's providers, androidx.startup's among them.
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        GlobalMusicPlayer.play(track)
        advance(500)
        assertTrue(GlobalMusicPlayer.isPlaying())
        // Stopping the only activity sends the app to the background, and a second of looper time
        // lets any delayed reaction pause the player.
        main.pause().stop()
        advance(1000)
        assertFalse(GlobalMusicPlayer.isPlaying())
    }
}
