/*
 * Test helpers that open a fragment the way the app does and then drive the screen. openController
 * starts from a bare FragmentActivity, lets BaseReplaceFragmentActivity.start record its intent on
 * that activity's shadow, and builds and sets up the host from the recorded intent. The view, tap
 * and tapRow extensions then find and click views in that host, and each click is followed by
 * AppStart.idle before the caller checks the screen.
 */
package com.garrilix.jxcd

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Opens pages as the app does, and finds what popups show over them. */
object Pages {
    /** Opens [page] through BaseReplaceFragmentActivity, from a plain activity. */
    fun open(page: Fragment): FragmentActivity = openController(page).get()

    /** The same, with the controller that moves the page's activity through its lifecycle. */
    fun openController(page: Fragment): ActivityController<BaseReplaceFragmentActivity> {
        // The caller must be a real, set-up activity, because the next started intent is read from
        // its shadow.
        val from = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        BaseReplaceFragmentActivity.start(page, from)
        val intent = shadowOf(from).nextStartedActivity
        return Robolectric.buildActivity(BaseReplaceFragmentActivity::class.java, intent).setup().also { AppStart.idle() }
    }

    fun <T : View> FragmentActivity.view(id: Int): T = window.decorView.findViewById(id)

    fun FragmentActivity.tap(id: Int) {
        view<View>(id).performClick()
        AppStart.idle()
    }

    /** A pull to refresh, as the layout tells its listener. */
    fun SwipeRefreshLayout.pull() =
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(this) as SwipeRefreshLayout.OnRefreshListener).onRefresh()

    /** Time past the fast-click guard's half second, so that the next tap counts. */
    fun pastFastClick() = shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600))

    /**
     * The row must already be laid out: findViewHolderForAdapterPosition returns null for a
     * position with no bound holder, and !! then throws.
     */
    fun RecyclerView.tapRow(position: Int) {
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        AppStart.idle()
    }
}
