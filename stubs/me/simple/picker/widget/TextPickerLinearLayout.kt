// Stand-in for SimplePicker: a row of pickers side by side.
package me.simple.picker.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

open class TextPickerLinearLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = HORIZONTAL
    }

    /** Gives each picker in the row an equal share of the width. */
    open fun resetLayoutParams() {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child is TextPickerView) child.layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
        }
    }
}
