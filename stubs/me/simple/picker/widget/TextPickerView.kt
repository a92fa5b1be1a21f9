// Stand-in for SimplePicker (not served as a package): a scrollable pick list of the texts set;
// a tap picks a row, and the listener hears the picked index.
package me.simple.picker.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import me.simple.picker.PickerConfig
import android.widget.ListView

/**
 * A ListView in single-choice mode showing the texts given to setData; a tap or either setter
 * checks a row, scrolls to it and passes its index to the listener.
 */
open class TextPickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ListView(context, attrs) {

    private var items: List<String> = emptyList()
    private var onSelected: ((Int) -> Unit)? = null

    init {
        choiceMode = CHOICE_MODE_SINGLE
        setOnItemClickListener { _, _, position, _ -> select(position) }
    }

    fun setData(data: List<String>) {
        items = data
        adapter = object : ArrayAdapter<String>(context, android.R.layout.simple_list_item_single_choice, data) {
            override fun getView(position: Int, convertView: View?, parent: ViewGroup) =
                super.getView(position, convertView, parent).apply { minimumHeight = PickerConfig.itemHeight }
        }
    }

    /** The picked row's index, -1 before a pick. */
    val selectedPosition: Int
        get() = checkedItemPosition

    /** Picks the row showing [item]; a text not in the list picks nothing. */
    fun setSelectedItem(item: String) {
        val index = items.indexOf(item)
        if (index >= 0) select(index)
    }

    /** Picks the row at [index] and scrolls to it. */
    fun setSelectedPosition(index: Int) {
        if (index in items.indices) select(index)
    }

    /** Sets the listener that hears each pick. */
    fun setOnSelectedListener(listener: (Int) -> Unit) {
        onSelected = listener
    }

    private fun select(index: Int) {
        setItemChecked(index, true)
        setSelection(index)
        onSelected?.invoke(index)
    }
}
