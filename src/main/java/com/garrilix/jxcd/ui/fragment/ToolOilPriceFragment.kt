/*
 * Asks the backend for oil prices in initData. The oilPrices observer then replaces the adapter's
 * rows with each list that arrives. The title bar's left click finishes the activity.
 */
package com.garrilix.jxcd.ui.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrilix.jxcd.databinding.ToolFragmentOilPriceBinding
import com.garrilix.jxcd.ui.adapter.OilPriceListAdapter
import com.garrilix.jxcd.viewmodel.ToolOilPriceViewModel
import com.garrilix.mvvm.base.BaseDbFragment
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar

/**
 * Oil prices by region, asked of the backend; the table's first row holds the labels.
 */
class ToolOilPriceFragment : BaseDbFragment<ToolOilPriceViewModel, ToolFragmentOilPriceBinding>() {

    private val oilPriceAdapter = OilPriceListAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setVm(mViewModel)
        mDatabind.titleBar.titleBar.setTitle("实时油价")
        mDatabind.titleBar.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                activity?.finish()
            }
        })
        mDatabind.oilRecyclerView.layoutManager = LinearLayoutManager(mActivity)
        mDatabind.oilRecyclerView.adapter = oilPriceAdapter
    }

    override fun createObserver() {
        // The list is handed over as it comes; nothing here adds, removes or sorts rows.
        mViewModel.oilPrices.observe(viewLifecycleOwner) { oilPriceAdapter.setList(it) }
    }

    override fun initData() = mViewModel.requestOilPrice()
}
