/*
 * A centred settings popup with a close button, an activity-rules link and a music switch. The
 * music state is stored in SpUtils under "KEY_OPEN_ANSWER_MUSIC", with true as the default, and
 * shown through the binding. Toggling flips the stored value, updates the binding and tells
 * MusicToggleListener so the caller can start or stop playback. The rules link comes from the home
 * data and opens in WebActivity.
 */
package com.garrilix.answer.mvvm.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.garrilix.answer.R
import com.garrilix.answer.databinding.DialogSetupBinding
import com.garrilix.answer.mvvm.ui.activity.WebActivity
import com.garrilix.answer.mvvm.ui.dialog.base.BaseCenterPopupView
import com.garrilix.answer.mvvm.viewmodel.AnswerHomeViewModel
import com.garrilix.common.utils.ToastUtils
import unnamed.SpUtils

@SuppressLint("ViewConstructor")
class SetupDialog(
    context: Context,
    private val viewModel: AnswerHomeViewModel,
    private val listener: MusicToggleListener
) : BaseCenterPopupView(context) {
    private var binding: DialogSetupBinding? = null

    override fun getImplLayoutId(): Int = R.layout.dialog_setup

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind<DialogSetupBinding>(popupImplView)?.apply {
            setClickHandler(SetupClickHandler())
            // The first display reads the stored flag, so an unset value shows music as on.
            setMusicEnabled(SpUtils.getBoolean("KEY_OPEN_ANSWER_MUSIC", true))
        }
    }

    inner class SetupClickHandler {
        fun onCloseClick() {
            dismiss()
        }

        fun onRulesClick() {
            // The dialog closes before the link is checked, so it is gone even when only the toast
            // follows.
            dismiss()
            val url = viewModel.answerHomeLiveData.value?.data?.ctivity_rules_link
            if (!TextUtils.isEmpty(url)) {
                val intent = Intent(context, WebActivity::class.java)
                intent.putExtras(
                    bundleOf(
                        "web_url" to url, "web_titlebar_bg_is_alpha" to true
                    )
                )
                context.startActivity(intent)
            } else {
                ToastUtils.showToast("暂无链接")
            }
        }

        fun onMusicToggle() {
            binding?.apply {
                // The stored value, not the switch, decides the new state. For example, stored
                // true gives false, which is shown, saved and followed by onMusicDisabled. With a
                // null binding nothing changes.
                val isEnabled = SpUtils.getBoolean("KEY_OPEN_ANSWER_MUSIC", true)
                setMusicEnabled(!isEnabled)
                SpUtils.putBoolean("KEY_OPEN_ANSWER_MUSIC", !isEnabled)
                if (!isEnabled) {
                    listener.onMusicEnabled()
                } else {
                    listener.onMusicDisabled()
                }
            }
        }
    }

    /**
     * Implemented by the caller to react to the music switch after the new value has been saved.
     */
    interface MusicToggleListener {
        fun onMusicEnabled()
        fun onMusicDisabled()
    }
}
