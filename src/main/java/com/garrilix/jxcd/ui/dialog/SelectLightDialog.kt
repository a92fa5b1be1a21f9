/*
 * Centre popup for choosing the light level, either automatic or 1–100%, stored through SpUtils.
 * The stored int doubles as the picker index: 0 means automatic and n means n%. Confirm saves the
 * int and its label and then calls back, while Cancel leaves storage unchanged.
 */
package com.garrilix.jxcd.ui.dialog

import android.content.Context
import android.widget.TextView
import com.garrilix.jxcd.R
import com.lxj.xpopup.core.CenterPopupView
import me.simple.picker.widget.TextPickerView
import unnamed.SpUtils

class SelectLightDialog(
    context: Context,
    private val confirmCallback: () -> Unit
) : CenterPopupView(context) {

    /**
     * Seeded from storage, so confirming without scrolling saves the current value again.
     */
    private var selectedLight: Int = SpUtils.getInt("SELECT_NOW_LIGHT_INT")

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_select_light
    }

    override fun onCreate() {
        super.onCreate()
        val textPickerView = findViewById<TextPickerView>(R.id.textPickerView)


        findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            //取消
            dismiss()
        }

        findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
            SpUtils.putInt("SELECT_NOW_LIGHT_INT", selectedLight)
            // Runs after putInt, so getSelectText reads the value just saved. For example,
            // selectedLight 40 stores "40%" as the text.
            SpUtils.putString("SELECT_NOW_LIGHT_TEXT", getSelectText())
            confirmCallback()
            dismiss()
        }


        // Index 0 is 自动, followed by 1% through 100% at indices 1–100, so each index equals its
        // percent.
        val textList: MutableList<String> = ArrayList()
        val listInt: MutableList<String> = ArrayList()
        textList.add("自动")

        for (i in 1..100) {
            listInt.add(i.toString())
            textList.add("$i%")
        }

        textPickerView.setData(textList)
        val selectNowLightInt = getSelectText()
        textPickerView.setOnSelectedListener {
            selectedLight = it
        }
        // Selects the item by its label from getSelectText rather than by index.
        textPickerView.setSelectedItem(selectNowLightInt)
    }

    private fun getSelectText(): String {
        val selectNowLightInt = SpUtils.getInt("SELECT_NOW_LIGHT_INT")
        val selectNowLightText = if (selectNowLightInt == 0) {
            "自动"
        } else {
            "$selectNowLightInt%"
        }
        return selectNowLightText
    }

}
