/*
 * Opens VideoActivity through a Robolectric controller, with Backend in use, and checks the feed,
 * the gold dialog and the cases where rewards are off. open keeps the controller, so close can
 * destroy the activity if the test did not. close also sets redSwitch back to 0, because a test
 * changes it. pager digs the feed's RecyclerView out of the content frame, goldDialogs lists the
 * activity's ShowGoldDialogFragment instances, and watch advances the main looper's clock.
 */
package com.garrilix.jxcd

import android.os.Looper
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.garrilix.common.event.RewardEvent
import com.garrilix.walk.R
import com.garrilix.walk.dialog.ShowGoldDialogFragment
import com.garrilix.walk.home.fragment.NewDrawVideoFragment
import com.garrilix.walk.plays.activity.VideoActivity
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import unnamed.AppConfig
import unnamed.SpUtils
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class VideoPageTest {
    private lateinit var controller: ActivityController<VideoActivity>

    private fun open(): VideoActivity {
        Backend.use()
        controller = Robolectric.buildActivity(VideoActivity::class.java).setup()
        return controller.get()
    }

    @After
    fun close() {
        // A test that already destroyed the controller, as the loop test does, must not destroy it
        // twice.
        if (!controller.get().isDestroyed) controller.destroy()
        AppConfig.config.redSwitch = 0
    }

    private fun VideoActivity.pager() =
        (findViewById<FrameLayout>(R.id.content).getChildAt(0) as FrameLayout).getChildAt(0) as RecyclerView

    private fun VideoActivity.goldDialogs() = supportFragmentManager.fragments.filterIsInstance<ShowGoldDialogFragment>()

    private fun watch(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Test
    fun theFeedPlaysOneVideoAPageAndTheLastAsksForMore() {
        val page = open()
        assertTrue(page.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0)
        assertTrue(page.supportFragmentManager.findFragmentById(R.id.content) is NewDrawVideoFragment)
        val pager = page.pager()
        Backend.waitFor("the first videos") { pager.adapter!!.itemCount >= 3 }
        assertTrue("清晨的海边" in AppStart.screenTexts(page))
        assertTrue("草地上的风" !in AppStart.screenTexts(page))

        // Reaching the third item makes the feed ask for more, bringing the count to exactly five.
        pager.scrollToPosition(2)
        Backend.waitFor("more videos") { pager.adapter!!.itemCount == 5 }
    }

    @Test
    fun aWatchedVideoPaysItsGoldInOneDialogAndOtherRewardsDoNothing() {
        SpUtils.putString("KEY_USER_ID", "video-watcher")
        val page = open()
        Backend.waitFor("the first videos") { page.pager().adapter!!.itemCount >= 3 }
        watch(5)
        Backend.waitFor("the gold") { page.goldDialogs().isNotEmpty() }
        val dialog = page.goldDialogs().single()
        assertTrue(dialog.isShowing())
        assertEquals("+30金币", dialog.requireDialog().findViewById<android.widget.TextView>(R.id.goldTv).text.toString())

        // Reward events for other videos must not add a second dialog; the sleep and idle give
        // them time to act before the list is compared.
        EventBus.getDefault().post(RewardEvent(1, "v2"))
        EventBus.getDefault().post(RewardEvent(2, "v3"))
        Thread.sleep(500)
        AppStart.idle()
        assertEquals(listOf(dialog), page.goldDialogs())

        // Two rewards in one turn of the main loop show the one dialog once.
        dialog.dismiss()
        AppStart.idle()
        page.onGoldRequested(30)
        page.onGoldRequested(30)
        AppStart.idle()
        assertEquals(listOf(dialog), page.goldDialogs())
    }

    @Test
    fun withTheRedSwitchOrTheLimitThePageOnlyPlays() {
        // Each way of turning rewards off is tried on a fresh activity; after that, a reward event
        // and a scroll to the last item must neither show gold nor load more.
        for (off in listOf({ AppConfig.config.redSwitch = 1 }, { SpUtils.putBoolean("LIMITED_13", true) })) {
            off()
            val page = open()
            Backend.waitFor("the first videos") { page.pager().adapter!!.itemCount >= 3 }
            val videos = page.pager().adapter!!.itemCount
            EventBus.getDefault().post(RewardEvent(1, "v4"))
            page.pager().scrollToPosition(videos - 1)
            Thread.sleep(500)
            AppStart.idle()
            assertTrue(page.goldDialogs().isEmpty())
            assertEquals(videos, page.pager().adapter!!.itemCount)
            // Destroyed here because open reassigns controller on the next pass; redSwitch is
            // reset so that the second pass tests only the limit flag.
            controller.destroy()
            AppConfig.config.redSwitch = 0
        }
    }
}
