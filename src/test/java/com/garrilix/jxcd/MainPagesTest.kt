/*
 * Launches the manifest's launcher activity without the backend and switches its three tabs. After
 * each switch it checks that the page's own texts appear and the previous tab's are no longer
 * shown. The idle after each click lets the fragment switch finish before screenTexts walks the
 * views.
 */
package com.garrilix.jxcd

import android.view.View
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainPagesTest {
    @Test
    fun startShowsTheHomePageAndTheTabsSwitchPages() {
        val main = AppStart.launch(AppStart.launcherIntent())
        assertTrue(main is MainActivity)
        assertTrue(AppStart.screenTexts(main).containsAll(listOf("省电模式", "立即设置", "使用时长", "立即查看")))

        main.findViewById<View>(R.id.tabTool).performClick()
        AppStart.idle()
        val tool = AppStart.screenTexts(main)
        assertTrue(tool.containsAll(listOf("等额本息（每月等额还款）", "30年（360个月）", "基准利率（3.25%）", "生日密码")))
        // This holds only because screenTexts skips views that are not shown, so the hidden home
        // page does not count.
        assertTrue("省电模式" !in tool)

        main.findViewById<View>(R.id.tabSetting).performClick()
        AppStart.idle()
        val setting = AppStart.screenTexts(main)
        assertTrue(setting.containsAll(listOf("游客", "ID:")))
        assertTrue("基准利率（3.25%）" !in setting)

        main.findViewById<View>(R.id.tabHome).performClick()
        AppStart.idle()
        assertTrue("省电模式" in AppStart.screenTexts(main))
    }
}
