// Stand-in for the calendar library (not served as a package): this month's calendar, a row a
// week, today marked.
package com.sch.calendar

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.GridLayout
import android.widget.LinearLayout
import android.widget.TextView
import java.util.Calendar

class CalendarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
        val today = Calendar.getInstance()
        addView(TextView(context).apply {
            text = "${today.get(Calendar.YEAR)}年${today.get(Calendar.MONTH) + 1}月"
            gravity = Gravity.CENTER
        })
        val grid = GridLayout(context).apply { columnCount = 7 }
        "日一二三四五六".forEach { grid.addView(cell(it.toString())) }
        val first = (today.clone() as Calendar).apply { set(Calendar.DAY_OF_MONTH, 1) }
        repeat(first.get(Calendar.DAY_OF_WEEK) - 1) { grid.addView(cell("")) }
        for (day in 1..today.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            grid.addView(cell(day.toString()).apply {
                if (day == today.get(Calendar.DAY_OF_MONTH)) setBackgroundColor(Color.parseColor("#2F80ED"))
            })
        }
        addView(grid)
    }

    private fun cell(text: String) = TextView(context).apply {
        this.text = text
        gravity = Gravity.CENTER
        val size = (36 * resources.displayMetrics.density).toInt()
        layoutParams = GridLayout.LayoutParams().apply { width = size; height = size }
    }
}
