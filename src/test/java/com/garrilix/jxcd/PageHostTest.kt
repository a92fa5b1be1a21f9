/*
 * Checks that BaseReplaceFragmentActivity.start, called from a running DemoActivity, leads to a
 * host that is a BaseReplaceFragmentActivity holding the very fragment passed in, with that
 * fragment's view on screen.
 */
package com.garrilix.jxcd

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.example.ui.demo.DemoActivity
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A minimal page whose only view is one TextView, so the screen text it leaves is known exactly.
 */
class TextPage : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply { text = "一个页面" }
}

@RunWith(RobolectricTestRunner::class)
class PageHostTest {
    @Test
    fun startHostsTheFragmentInItsOwnActivity() {
        val from = AppStart.launch(DemoActivity::class.java)
        val page = TextPage()
        BaseReplaceFragmentActivity.start(page, from)
        // Under Robolectric, start only records an intent on the caller's shadow; the host exists
        // only once that intent is launched here.
        val host = AppStart.launch(shadowOf(from).nextStartedActivity) as FragmentActivity
        assertEquals(BaseReplaceFragmentActivity::class.java, host.javaClass)
        // assertSame, not assertEquals: the host must hold the same object given to start, and
        // single() also fails if any other fragment was added.
        assertSame(page, host.supportFragmentManager.fragments.single())
        assertEquals(listOf("一个页面"), AppStart.screenTexts(host))
    }
}
