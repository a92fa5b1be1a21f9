/*
 * Shows a list of device facts. initData asks the view model to load them, with the activity as
 * context, and the deviceInfo observer replaces the adapter's rows each time the view model
 * publishes a list. Only the title bar's left click acts, finishing the activity.
 */
package com.garrilix.jxcd.ui.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrilix.jxcd.databinding.ToolFragmentDeviceInfoBinding
import com.garrilix.jxcd.ui.adapter.ToolDeviceInfoAdapter
import com.garrilix.jxcd.viewmodel.ToolDeviceInfoViewModel
import com.garrilix.mvvm.base.BaseDbFragment
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar

/**
 * Device info: the device's facts, read from the system.
 */
class ToolDeviceInfoFragment : BaseDbFragment<ToolDeviceInfoViewModel, ToolFragmentDeviceInfoBinding>() {

    private val deviceInfoAdapter = ToolDeviceInfoAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setViewModel(mViewModel)
        mDatabind.setProxyClick(ProxyClick())
        mDatabind.titleBar.titleBar.setTitle("设备信息")
        mDatabind.titleBar.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                activity?.finish()
            }
        })
        mDatabind.rvDevice.layoutManager = LinearLayoutManager(mActivity)
        mDatabind.rvDevice.adapter = deviceInfoAdapter
    }

    override fun createObserver() {
        // Each new value replaces the whole list rather than adding to it.
        mViewModel.deviceInfo.observe(viewLifecycleOwner) { deviceInfoAdapter.setList(it) }
    }

    override fun initData() = mViewModel.loadDeviceInfo(mActivity)

    /** The page's clicks: only the title bar's, which it handles itself. */
    inner class ProxyClick
}
