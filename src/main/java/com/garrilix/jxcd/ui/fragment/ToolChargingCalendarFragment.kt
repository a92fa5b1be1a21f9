/*
 * Fills the view model's total, hours and minutes from the battery records. This happens once in
 * initData and again on every time tick the app view model sends, so the elapsed time keeps
 * counting while the page is open. The title bar's left click finishes the activity.
 */
package com.garrilix.jxcd.ui.fragment

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.garrilix.common.app.appViewModel
import com.garrilix.jxcd.databinding.ToolChargingCalendarFragmentBinding
import com.garrilix.jxcd.viewmodel.ToolChargingCalendarViewModel
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mvvm.room.manager.DatabaseManager
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.TimeUtils

/**
 * The charging calendar: this month, and today's charging totals from the battery records.
 */
class ToolChargingCalendarFragment : BaseDbFragment<ToolChargingCalendarViewModel, ToolChargingCalendarFragmentBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setViewModel(mViewModel)
        mDatabind.setProxyClick(ProxyClick())
        mDatabind.titleBar.titleBar.setTitle("充电日历")
        mDatabind.titleBar.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                activity?.finish()
            }
        })
    }

    override fun createObserver() {
        appViewModel.timeTickEvent.observe(viewLifecycleOwner) { showToday() }
    }

    override fun initData() = showToday()

    /**
     * Today's record: its charge gained in all, and how long since it was started, in hours and
     * minutes. No record today shows zeros.
     */
    private fun showToday() {
        // Tied to the view's lifecycle, so a query still running when the view is destroyed is
        // cancelled and never writes into a gone page.
        viewLifecycleOwner.lifecycleScope.launch {
            val today = withContext(Dispatchers.IO) {
                // The database read runs on the IO dispatcher, off the main thread; of all
                // records, the last one in list order whose time is today is taken.
                DatabaseManager.database.batteryDao().queryBatteryList().lastOrNull { TimeUtils.isToday(it.time) }
            }
            // Whole minutes since the record's time, divided down from milliseconds; for example
            // 8,100,000 ms gives 135, shown as 2 hours and 15 minutes.
            val minutes = today?.let { (System.currentTimeMillis() - it.time) / 60_000 } ?: 0
            // The total is the record's baseCharge plus its lightNum, each taken as zero when
            // there is no record.
            mViewModel.chargingTotal.value = ((today?.baseCharge ?: 0) + (today?.lightNum ?: 0)).toString()
            mViewModel.chargingHours.value = (minutes / 60).toString()
            mViewModel.chargingMinutes.value = (minutes % 60).toString()
        }
    }

    /** The page's clicks: only the title bar's, which it handles itself. */
    inner class ProxyClick
}
