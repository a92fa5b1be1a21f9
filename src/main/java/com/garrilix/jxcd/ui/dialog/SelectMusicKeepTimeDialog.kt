/*
 * Shows a centred picker over the caller's strings and passes the chosen string to the callback on
 * confirm. Cancel closes the dialog without calling the callback.
 */
package com.garrilix.jxcd.ui.dialog

import android.content.Context
import com.hjq.shape.view.ShapeTextView
import com.garrilix.jxcd.R
import com.lxj.xpopup.core.CenterPopupView
import me.simple.picker.widget.TextPickerView

/**
 * 选择乐音持续时长
 */
class SelectMusicKeepTimeDialog(
    context: Context,
    private val contentList: Array<String>,
    private val confirmCallback: (String) -> Unit
) : CenterPopupView(context) {
    /**
     * Starts at the middle entry; for five entries this is contentList[2]. An empty array throws
     * here, during construction.
     */
    private var selectedText = contentList[contentList.size / 2]

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_select_music_keep_time
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<ShapeTextView>(R.id.tvCancel).setOnClickListener {
            dismiss()
        }
        findViewById<ShapeTextView>(R.id.tvConfirm).setOnClickListener {
            confirmCallback.invoke(selectedText)
            dismiss()
        }
        val textPickerView = findViewById<TextPickerView>(R.id.musicTimeTpv).apply {
            setData(contentList.asList())
            setSelectedItem(selectedText)
            setOnSelectedListener { index ->
                /**
                 * 选择音乐的保持时长
                 */
                selectedText = contentList[index].trim()
            }
        }
    }

    override fun getPopupWidth(): Int {
        return 0
    }

    override fun getPopupHeight(): Int {
        return 0
    }
}
