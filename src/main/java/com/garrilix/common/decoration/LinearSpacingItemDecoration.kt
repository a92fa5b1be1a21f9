/*
 * Sets each row's top and bottom offsets from its adapter position alone.
 */
package com.garrilix.common.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Spaces a list's rows [spacing] apart, and [edge] from its ends when [includeEdge]. */
class LinearSpacingItemDecoration(private val spacing: Int, private val edge: Int, private val includeEdge: Boolean) :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Only rows after the first get spacing above them, so each gap is spacing once, not
        // twice.
        if (position > 0) outRect.top = spacing
        if (includeEdge) {
            // The first row's top becomes edge instead of spacing.
            if (position == 0) outRect.top = edge
            // With 5 rows, position 4 is the last and gets edge below it.
            if (position == (parent.adapter?.itemCount ?: 0) - 1) outRect.bottom = edge
        }
    }
}
