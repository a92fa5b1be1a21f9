/*
 * Drives the quiz page against the local backend. The first test logs in as user 42 and waits for
 * the home screen's figures. It then taps start and checks that the next activity hosts exactly
 * the idiom-quiz fragment under a title bar shorter than a quarter of the window. The second test
 * starts with the backend unreachable and waits for the failure label. It then points the app back
 * at the server and taps that label to reload.
 */
package com.garrilix.jxcd

import android.widget.TextView
import androidx.core.view.allViews
import androidx.fragment.app.FragmentActivity
import com.garrilix.answer.R
import com.garrilix.answer.mvvm.ui.activity.AnswerQYActivity
import com.garrilix.answer.fragment.AnswerIdiomNewFragment
import com.garrilix.jxcd.Pages.tap
import com.hjq.bar.TitleBar
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.SpUtils

@RunWith(RobolectricTestRunner::class)
class AnswerPageTest {
    @Test
    fun theAnswerPageShowsTheAnswerHomeAndOpensTheAnswering() {
        Backend.use()
        // The stored user id is set before launch so the home screen can show the name built from
        // it, which is what the wait below looks for.
        SpUtils.putString("KEY_USER_ID", "42")
        val page = AppStart.launch(AnswerQYActivity::class.java) as FragmentActivity
        Backend.waitFor("the answer home") { "用户42" in AppStart.screenTexts(page) }
        assertTrue(AppStart.screenTexts(page).containsAll(listOf("千元答题", "剩余体力：0", "第1关 · 已答对0题", "红包：0.00元")))

        page.tap(R.id.startBtn)
        // The tap only records an intent; launching that intent by hand is what creates the
        // answering activity.
        val answering = AppStart.launch(shadowOf(page).nextStartedActivity) as FragmentActivity
        assertTrue(answering.supportFragmentManager.fragments.single() is AnswerIdiomNewFragment)
        assertTrue("成语答题" in AppStart.screenTexts(answering))
        val bar = answering.window.decorView.allViews.filterIsInstance<TitleBar>().single()
        // A height of 0 would mean the bar never laid out, and the quarter-of-the-window bound
        // catches an oversized bar.
        assertTrue(bar.height in 1 until answering.window.decorView.height / 4)
    }

    @Test
    fun withTheServerDownThePageSaysSoAndRetries() {
        Backend.down()
        val page = AppStart.launch(AnswerQYActivity::class.java) as FragmentActivity
        val state = page.findViewById<TextView>(R.id.stateTv)
        Backend.waitFor("the failure") { state.text == "加载失败，点击重试" }
        // The base URL is switched back before the tap, so the retry reaches the server; the wait
        // then proves it by the home screen's text.
        Backend.use()
        page.tap(R.id.stateTv)
        Backend.waitFor("the answer home") { "剩余体力：0" in AppStart.screenTexts(page) }
    }
}
