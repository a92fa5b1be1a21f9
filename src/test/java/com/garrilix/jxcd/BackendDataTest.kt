/*
 * Checks the pages that fill from the backend: the home page's music lists and their taps, the
 * settings menu with its stored links and the web page it opens, and the fallback content when the
 * server cannot be reached. Each test taps through the real views and launches the recorded next
 * intent by hand. It then inspects the resulting fragment, its arguments or the web view's last
 * URL.
 */
package com.garrilix.jxcd

import android.content.Intent
import android.os.BatteryManager
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.garrilix.common.webview.WebViewActivity
import com.garrilix.jxcd.Pages.tapRow
import com.garrilix.jxcd.model.MusicData
import com.garrilix.jxcd.ui.adapter.ToolUserAdapter
import com.garrilix.jxcd.ui.fragment.ToolMusicPlayFragment
import com.garrilix.jxcd.ui.fragment.ToolSelectModelFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.SpUtils

@RunWith(RobolectricTestRunner::class)
class BackendDataTest {
    @Test
    fun homePageShowsTheServersMusicAndItsTapsOpenTheirPages() {
        Backend.use()
        // Half a charge: 50 × 12.2 minutes of music, and 50 × 1.5 minutes to a full charge.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(
            Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 50).putExtra(BatteryManager.EXTRA_SCALE, 100)
        )
        val main = AppStart.launch(AppStart.launcherIntent())
        // The titles come over the network, so the wait idles until the first one arrives before
        // anything else is read.
        Backend.waitFor("the music list") { "雨夜轻音" in AppStart.screenTexts(main) }
        // The durations trace the numbers above: 50 × 12.2 = 610 minutes shows as 10 hours 10
        // minutes, and 50 × 1.5 = 75 minutes shows as 1 hour 15 minutes.
        assertTrue(AppStart.screenTexts(main).containsAll(listOf("海浪之声", "专注冥想", "10小时10分钟", "1小时15分钟", "省电模式")))

        // Row 1 of the top list must carry the sea track; its URL is checked with endsWith because
        // the host part includes the server's chosen port.
        main.findViewById<RecyclerView>(R.id.rvTopMusic).tapRow(1)
        val play = AppStart.launch(shadowOf(main).nextStartedActivity) as FragmentActivity
        val page = play.supportFragmentManager.fragments.single() as ToolMusicPlayFragment
        val music = page.requireArguments().getSerializable("MusicData") as MusicData
        assertEquals("海浪之声", music.musicName)
        assertTrue(music.musicUrl.endsWith("/files/sea.wav"))

        // nextStartedActivity removes the intent it returns, so this call reads the intent from
        // this tap and not the earlier one.
        main.findViewById<RecyclerView>(R.id.rvMain).tapRow(0)
        val modes = AppStart.launch(shadowOf(main).nextStartedActivity) as FragmentActivity
        assertTrue(modes.supportFragmentManager.fragments.single() is ToolSelectModelFragment)
    }

    @Test
    fun settingsPageShowsTheServersMenuAndOpensItsPages() {
        Backend.use()
        val main = AppStart.launch(AppStart.launcherIntent())
        // The settings tab loads its menu from the server, and the wait on the agreement title
        // covers the round trip.
        main.findViewById<View>(R.id.tabSetting).performClick()
        Backend.waitFor("the menu") { "用户协议" in AppStart.screenTexts(main) }
        val menu = main.findViewById<RecyclerView>(R.id.rvUser).adapter as ToolUserAdapter
        assertEquals(listOf("关于我们", "用户协议", "隐私政策"), menu.data.map { it.title })
        // Links for two titles that are not menu rows are expected in SpUtils, stored under those
        // titles.
        assertTrue(SpUtils.getString("注销").endsWith("/pages/logout.html"))
        assertTrue(SpUtils.getString("第三方SDK列表").endsWith("/pages/sdk.html"))

        main.findViewById<RecyclerView>(R.id.rvUser).tapRow(1)
        val web = AppStart.launch(shadowOf(main).nextStartedActivity) as WebViewActivity
        assertTrue("用户协议" in AppStart.screenTexts(web))
        // The web activity shows the tapped row's title, and its WebView was loaded with that
        // row's page.
        assertTrue(shadowOf(web.webView).lastLoadedUrl.endsWith("/pages/agreement.html"))
    }

    @Test
    fun withTheServerDownThePagesShowTheirStaticContent() {
        Backend.down()
        val main = AppStart.launch(AppStart.launcherIntent())
        // A failed request gives no condition to wait on, so a fixed 300 ms lets the failure
        // arrive before the looper runs.
        Thread.sleep(300)
        AppStart.idle()
        assertTrue(AppStart.screenTexts(main).containsAll(listOf("省电模式", "首页")))
        main.findViewById<View>(R.id.tabSetting).performClick()
        AppStart.idle()
        // Without server data the settings page shows its defaults, and the menu adapter stays
        // empty.
        assertTrue(AppStart.screenTexts(main).containsAll(listOf("游客", "ID:")))
        assertEquals(0, main.findViewById<RecyclerView>(R.id.rvUser).adapter!!.itemCount)
    }
}
