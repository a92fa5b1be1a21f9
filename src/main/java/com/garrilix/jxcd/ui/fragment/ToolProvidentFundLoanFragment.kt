/*
 * Takes the loan figures from its arguments, shows them with their units, and asks the view model
 * to compute the loan when an amount is present. The loanResult observer then writes the summary
 * sentence, naming the repayment way. It also fills the schedule list with a header row followed
 * by one row per period.
 */
package com.garrilix.jxcd.ui.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrilix.jxcd.databinding.ToolFragmentProvidentFundLoanBinding
import com.garrilix.jxcd.ui.adapter.ProvidentFundLoanListAdapter
import com.garrilix.jxcd.viewmodel.ToolProvidentFundLoanViewModel
import com.garrilix.mvvm.base.BaseDbFragment
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar

/**
 * The provident fund loan: the amount, years and rate it is opened with, the total repayment and
 * the schedule, computed by the backend.
 */
class ToolProvidentFundLoanFragment : BaseDbFragment<ToolProvidentFundLoanViewModel, ToolFragmentProvidentFundLoanBinding>() {

    private val scheduleAdapter = ProvidentFundLoanListAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setViewModel(mViewModel)
        mDatabind.setPresenter(Presenter())
        mDatabind.titleBar.titleBar.setTitle("公积金贷款")
        mDatabind.titleBar.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                activity?.finish()
            }
        })
        mDatabind.repaymentRv.layoutManager = LinearLayoutManager(mActivity)
        mDatabind.repaymentRv.adapter = scheduleAdapter
    }

    override fun createObserver() {
        mViewModel.loanResult.observe(viewLifecycleOwner) { result ->
            result ?: return@observe
            // The way index picks a PRINCIPLES label and keeps the part before the full-width
            // bracket, so index 0 gives 等额本息; a missing arguments bundle falls back to 0.
            val way = ToolToolFragment.PRINCIPLES[arguments?.getInt(WAY) ?: 0].substringBefore("（")
            mViewModel.resultText.value = "${way}：还款总额${result.total}元，其中利息${result.interest}元"
            // A header row of column names is placed before the periods, so the list is one longer
            // than result.list.
            scheduleAdapter.setList(
                listOf(ProvidentFundLoanListAdapter.ItemData("期数", "月供(元)", "本金(元)", "利息(元)")) +
                    result.list.map { ProvidentFundLoanListAdapter.ItemData(it.period, it.payment, it.principal, it.interest) }
            )
        }
    }

    /** With no amount the page asks nothing. */
    override fun initData() {
        // Missing arguments read as empty strings, never null.
        val money = arguments?.getString(MONEY).orEmpty()
        val year = arguments?.getString(YEAR).orEmpty()
        val rate = arguments?.getString(RATE).orEmpty()
        // Units are added for display only: an amount of 300000 shows as 300000元, while the
        // request gets the bare strings.
        mViewModel.money.value = "${money}元"
        mViewModel.year.value = "${year}年"
        mViewModel.activeRate.value = "$rate%"
        // Only the amount is checked; empty year or rate strings still go to the view model.
        if (money.isNotEmpty()) mViewModel.calculateProvidentFundLoan(money, year, rate, arguments?.getInt(WAY) ?: 0)
    }

    /** The page's clicks: only the title bar's, which it handles itself. */
    inner class Presenter

    companion object {
        /**
         * These keys are written in newInstance and read back in initData and in the loan
         * observer.
         */
        private const val MONEY = "money"
        private const val YEAR = "year"
        private const val RATE = "rate"
        private const val WAY = "way"

        /**
         * The page for a loan of [money] yuan over [year] years at [rate] percent a year, repaid the
         * [way] of ToolToolFragment.PRINCIPLES (0 equal payments, 1 equal principal).
         */
        fun newInstance(money: String, year: String, rate: String, way: Int) = ToolProvidentFundLoanFragment().apply {
            arguments = Bundle().apply {
                putString(MONEY, money)
                putString(YEAR, year)
                putString(RATE, rate)
                putInt(WAY, way)
            }
        }
    }
}
