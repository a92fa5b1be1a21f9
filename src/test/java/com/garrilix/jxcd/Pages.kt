package com.garrilix.jxcd

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Opens pages as the app does, and finds what popups show over them. */
object Pages {
    /** Opens [page] through BaseReplaceFragmentActivity, from a plain activity. */
    fun open(page: Fragment): FragmentActivity {
        val from = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        BaseReplaceFragmentActivity.start(page, from)
        return AppStart.launch(shadowOf(from).nextStartedActivity) as FragmentActivity
    }

    fun <T : View> FragmentActivity.view(id: Int): T = window.decorView.findViewById(id)

    fun FragmentActivity.tap(id: Int) {
        view<View>(id).performClick()
        AppStart.idle()
    }

    fun RecyclerView.tapRow(position: Int) {
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        AppStart.idle()
    }
}
