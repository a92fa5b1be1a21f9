/*
 * Lists the power modes; tapping one opens that mode's explanation dialog, and confirming it calls
 * turnOn. turnOn writes the mode's brightness and screen-off time into the system settings and
 * stores the chosen position. This needs the write-settings permission: without it, the position
 * is parked in pendingPosition and the user is sent to the system permission page. onResume then
 * finishes the job on return.
 */
package com.garrilix.jxcd.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrilix.jxcd.databinding.ToolFragmentSelectModelBinding
import com.garrilix.jxcd.ui.adapter.ToolSelectModelAdapter
import com.garrilix.jxcd.ui.dialog.EyeProtectionModeDialog
import com.garrilix.jxcd.ui.dialog.InitialModeDialog
import com.garrilix.jxcd.ui.dialog.RequestWriteSettingsDialog
import com.garrilix.jxcd.ui.dialog.SleepModeDialog
import com.garrilix.jxcd.ui.dialog.SuperStandbyModeDialog
import com.garrilix.jxcd.viewmodel.ToolSelectModelViewModel
import com.garrilix.mvvm.base.BaseDbFragment
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.lxj.xpopup.XPopup
import unnamed.SpUtils

/**
 * The power modes: a mode's dialog tells what it sets; confirming turns it on and applies its
 * screen settings.
 */
class ToolSelectModelFragment : BaseDbFragment<ToolSelectModelViewModel, ToolFragmentSelectModelBinding>() {

    private val modelAdapter = ToolSelectModelAdapter()
    private val presenter = Presenter()

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setViewModel(mViewModel)
        mDatabind.setPresenter(presenter)
        mDatabind.titleBar.titleBar.setTitle("省电模式")
        mDatabind.titleBar.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                activity?.finish()
            }
        })
        mDatabind.rvSelectModel.layoutManager = LinearLayoutManager(mActivity)
        mDatabind.rvSelectModel.adapter = modelAdapter
        // Clicks go to the same presenter instance that the binding holds.
        modelAdapter.setOnItemClickListener { _, _, position -> presenter.showModeDialog(position) }
    }

    /** The mode that waits for the write-settings permission, -1 when none. */
    private var pendingPosition = -1

    override fun onResume() {
        super.onResume()
        // Runs on every resume but acts only when a mode is waiting and the permission has since
        // been granted; turnOn then clears the wait.
        if (pendingPosition >= 0 && Settings.System.canWrite(mActivity)) presenter.turnOn(pendingPosition)
    }

    override fun createObserver() {
        mViewModel.modes.observe(viewLifecycleOwner) { modelAdapter.setList(it) }
    }

    inner class Presenter {
        fun showModeDialog(position: Int) {
            val confirm = { turnOn(position) }
            // Positions 0 to 2 have their own dialogs, and any higher position gets the super
            // standby one.
            val dialog = when (position) {
                0 -> InitialModeDialog(mActivity, confirm)
                1 -> EyeProtectionModeDialog(mActivity, confirm)
                2 -> SleepModeDialog(mActivity, confirm)
                else -> SuperStandbyModeDialog(mActivity, confirm)
            }
            XPopup.Builder(mActivity).asCustom(dialog).show()
        }

        /**
         * Applies the mode's screen settings and then marks it on; without the permission the mode
         * waits for it (applied in onResume once granted).
         */
        fun turnOn(position: Int) {
            // Cleared first, so a resume after a successful write does not apply the mode again.
            pendingPosition = -1
            if (Settings.System.canWrite(mActivity)) {
                // For example, position 2 yields brightness 20 and a 15,000 ms timeout, so the
                // screen goes off after 15 seconds.
                val (brightness, timeout) = SCREEN_SETTINGS[position]
                val resolver = mActivity.contentResolver
                // Settings.System writes are refused without the write-settings permission, which
                // is why canWrite guards this branch.
                Settings.System.putInt(resolver, Settings.System.SCREEN_BRIGHTNESS, brightness)
                Settings.System.putInt(resolver, Settings.System.SCREEN_OFF_TIMEOUT, timeout)
                // Stored only after both writes, so the saved position matches what the system
                // settings hold.
                SpUtils.putInt("SELECT_MODEL_POSITION", position)
                // Rebinds every row after the stored position changes.
                modelAdapter.notifyDataSetChanged()
            } else {
                pendingPosition = position
                // The dialog's confirm opens the system page where this app's write-settings
                // permission is granted; coming back runs onResume.
                XPopup.Builder(mActivity).asCustom(RequestWriteSettingsDialog(mActivity) {
                    startActivity(
                        Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:${mActivity.packageName}"))
                    )
                }).show()
            }
        }
    }

    /**
     * The settings are indexed by mode position, in the same order as the dialogs in
     * showModeDialog.
     */
    private companion object {
        /** Each mode's screen brightness (0 to 255) and screen-off time in ms. */
        val SCREEN_SETTINGS = listOf(128 to 60_000, 80 to 30_000, 20 to 15_000, 10 to 15_000)
    }
}
