/*
 * Adds end-of-list paging to SwipeRefreshLayout. Each RecyclerView child gets a scroll listener
 * that calls onPageLoad when a downward scroll can go no further. That call goes to the listener
 * registered through this class's setOnRefreshListener, which also receives the usual onRefresh.
 */
package com.garrilix.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * Pull to refresh (SwipeRefreshLayout) around a list, which also tells when the list was
 * scrolled to its end.
 */
class PullRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SwipeRefreshLayout(context, attrs) {

    interface OnRefreshListener : SwipeRefreshLayout.OnRefreshListener {
        /** The list reached its end. */
        fun onPageLoad()
    }

    private var pageListener: OnRefreshListener? = null

    /**
     * An overload, not an override: it registers the listener for refresh and keeps it for paging.
     * A plain SwipeRefreshLayout.OnRefreshListener goes to the base method and leaves paging
     * silent; null turns both off.
     */
    fun setOnRefreshListener(listener: OnRefreshListener?) {
        super.setOnRefreshListener(listener)
        pageListener = listener
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        // Only RecyclerViews added directly to this layout are watched; a list nested deeper gets
        // no listener.
        if (child is RecyclerView) child.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // dy > 0 limits this to scrolling down, and canScrollVertically(1) false means the
                // bottom has been reached.
                if (dy > 0 && !recyclerView.canScrollVertically(1)) pageListener?.onPageLoad()
            }
        })
    }
}
