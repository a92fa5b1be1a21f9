/*
 * Shows a centred picker of six lock-screen durations and saves the choice to SpUtils. The stored
 * index under SELECT_NOW_LOCK_SCREEN_INT is read when the dialog is built and used to preselect
 * the picker. Confirm writes the index and its label, then runs the callback. The callback
 * receives no value, so callers must read the choice back from SpUtils.
 */
package com.garrilix.jxcd.ui.dialog

import android.content.Context
import android.widget.TextView
import com.garrilix.jxcd.R
import com.lxj.xpopup.core.CenterPopupView
import me.simple.picker.widget.TextPickerView
import unnamed.SpUtils

class SelectLockScreenDialog(context: Context, private val confirmCallback: () -> Unit) :
    CenterPopupView(context) {
    /**
     * Holds the stored index from construction onward. It changes only when the picker reports a
     * selection, so confirming without scrolling saves the stored value again.
     */
    private var selectedIndex = SpUtils.getInt("SELECT_NOW_LOCK_SCREEN_INT")

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_select_screen_lock
    }

    override fun onCreate() {
        super.onCreate()
        val textPickerView = findViewById<TextPickerView>(R.id.textPickerView)
        findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
            // The int must be written before the text, because getSelectText reads the stored int.
            // For example, picking index 2 stores 2 and then "1分钟".
            SpUtils.putInt("SELECT_NOW_LOCK_SCREEN_INT", selectedIndex)
            SpUtils.putString("SELECT_NOW_LOCK_SCREEN_TEXT", getSelectText())
            confirmCallback.invoke()
            dismiss()
        }
        val data = arrayListOf("15S", "30S", "1分钟", "2分钟", "5分钟", "10分钟")
        textPickerView.setData(data)
        textPickerView.setOnSelectedListener { index ->
            selectedIndex = index
        }
        textPickerView.setSelectedItem(getSelectText())
    }

    /**
     * Reads the stored index from SpUtils rather than selectedIndex, and maps it to the label at
     * the same position in the picker data. Index 5 and any value outside 0 to 4 map to "10分钟".
     */
    private fun getSelectText(): String {
        return when (SpUtils.getInt("SELECT_NOW_LOCK_SCREEN_INT")) {
            0 -> "15S"
            1 -> "30S"
            2 -> "1分钟"
            3 -> "2分钟"
            4 -> "5分钟"
            else -> "10分钟"
        }
    }
}
