/*
 * Shows a titled bottom sheet with a picker over valuesList and reports the chosen index on
 * confirm. The sheet can be preselected in two ways: through preSelectText during onCreate, or
 * later through setSelectItem.
 */
package com.garrilix.jxcd.ui.dialog

import android.content.Context
import android.widget.TextView
import com.garrilix.jxcd.R
import com.lxj.xpopup.core.BottomPopupView
import me.simple.picker.widget.TextPickerView

class SelectTextDialog(
    context: Context,
    private val title: String,
    private val valuesList: List<String>,
    private val preSelectText: String,
    private val confirmCallback: (Int) -> Unit
) : BottomPopupView(context) {

    /**
     * Starts at 0 and changes only from the picker listener, so confirming without a reported
     * selection passes index 0.
     */
    private var selectedIndex = 0

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_select_text
    }

    /**
     * Ignores items that are not in valuesList. The safe call skips the update when the picker
     * view is not found.
     */
    fun setSelectItem(item: String) {
        if (valuesList.contains(item)) {
            val textPickerView = findViewById<TextPickerView>(R.id.textPickerView)
            textPickerView?.setSelectedItem(item)
        }
    }

    override fun onCreate() {
        super.onCreate()
        val textPickerView = findViewById<TextPickerView>(R.id.textPickerView)
        findViewById<TextView>(R.id.tvTitle).text = title
        findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
            confirmCallback.invoke(selectedIndex)
            dismiss()
        }
        textPickerView.setData(valuesList)
        textPickerView.setOnSelectedListener { index ->
            selectedIndex = index
        }
        // A preselect text that is not in the list leaves the picker at its default position.
        if (valuesList.contains(preSelectText)) {
            textPickerView.setSelectedItem(preSelectText)
        }
    }
}
