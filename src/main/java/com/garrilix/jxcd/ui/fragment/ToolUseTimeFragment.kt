/*
 * Reads the battery's present level in initData and hands it to the view model's calculate. The
 * useTimeList observer then replaces the list with the use times the view model publishes. Only
 * the title bar's left click acts, finishing the activity.
 */
package com.garrilix.jxcd.ui.fragment

import android.content.Context
import android.os.BatteryManager
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrilix.jxcd.databinding.ToolFragmentUseTimeBinding
import com.garrilix.jxcd.ui.adapter.ToolUseTimeAdapter
import com.garrilix.jxcd.viewmodel.ToolUseTimeViewModel
import com.garrilix.mvvm.base.BaseDbFragment
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar

/**
 * Use time: how long the battery's present level lasts for each use.
 */
class ToolUseTimeFragment : BaseDbFragment<ToolUseTimeViewModel, ToolFragmentUseTimeBinding>() {

    private val useTimeAdapter = ToolUseTimeAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setViewModel(mViewModel)
        mDatabind.setProxy(UseTimeClickHandler())
        mDatabind.titleBarBinding.titleBar.setTitle("使用时长")
        mDatabind.titleBarBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                activity?.finish()
            }
        })
        mDatabind.useTimeList.layoutManager = LinearLayoutManager(mActivity)
        mDatabind.useTimeList.adapter = useTimeAdapter
    }

    override fun createObserver() {
        // Each published list replaces the previous rows entirely.
        mViewModel.useTimeList.observe(viewLifecycleOwner) { useTimeAdapter.setList(it) }
    }

    override fun initData() {
        // BATTERY_PROPERTY_CAPACITY gives the remaining charge as a whole percent, so calculate
        // receives a value such as 80 for a battery at 80 percent.
        val battery = mActivity.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
        mViewModel.calculate(battery.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY))
    }

    /** The page's clicks: only the title bar's, which it handles itself. */
    inner class UseTimeClickHandler
}
