/*
 * Lets the user pick the loan's repayment way, term and rate from fixed lists in a dialog; each
 * choice is kept as display text in the view model. The loan page is then opened with numbers cut
 * out of those texts. The page also shows a grid of hot tools, and each tap opens the page paired
 * with its item.
 */
package com.garrilix.jxcd.ui.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.garrilix.common.utils.ToastUtils
import com.garrilix.jxcd.R
import com.garrilix.jxcd.databinding.ToolFragmentToolBinding
import com.garrilix.jxcd.ui.adapter.HotListAdapter
import com.garrilix.jxcd.ui.dialog.SelectTextDialog
import com.garrilix.jxcd.viewmodel.ToolToolViewModel
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import com.lxj.xpopup.XPopup

/**
 * The tool page: the loan calculator and the list of hot tools.
 */
class ToolToolFragment : BaseDbFragment<ToolToolViewModel, ToolFragmentToolBinding>() {

    /** A hot tool: its icon, one of the app's drawables, and its title. */
    data class HotToolItem(val icon: Int, val title: String)

    private val hotListAdapter = HotListAdapter()

    /** The hot tools and the pages they open. */
    private val hotTools: List<Pair<HotToolItem, () -> Fragment>> = listOf(
        HotToolItem(R.drawable.ic_tool_birthday, "生日密码") to ::ToolBirthdayPasswordFragment,
        HotToolItem(R.drawable.ic_tool_oil, "实时油价") to ::ToolOilPriceFragment,
        HotToolItem(R.drawable.ic_tool_translate, "简繁转换") to ::ToolLanguageTranslateFragment
    )

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setViewModel(mViewModel)
        mDatabind.setProxyClick(ProxyClick())
        /**
         * Four hot tools per grid row.
         */
        mDatabind.hotToolRecyclerView.layoutManager = GridLayoutManager(mActivity, 4)
        mDatabind.hotToolRecyclerView.adapter = hotListAdapter
        /**
         * The adapter gets only the items, while the click handler reads the page from hotTools at
         * the same position, so the two stay in step.
         */
        hotListAdapter.setList(hotTools.map { it.first })
        hotListAdapter.setOnItemClickListener { _, _, position ->
            BaseReplaceFragmentActivity.start(hotTools[position].second(), activity)
        }
    }

    inner class ProxyClick {
        /**
         * Each option passes its title, its list and the current text, and stores the picked text
         * back in the view model.
         */
        fun optionOneClick() = select("还款方式", PRINCIPLES, mViewModel.principleText.value) {
            mViewModel.principleText.value = it
        }

        fun optionTwoClick() = select("贷款期限", TERMS, mViewModel.termText.value) {
            mViewModel.termText.value = it
        }

        fun optionThreeClick() = select("贷款利率", RATES, mViewModel.rateText.value) {
            mViewModel.rateText.value = it
        }

        /** Opens the provident fund loan page with the amount typed, the term, the rate and the way. */
        fun shapeTextClick() {
            val money = mDatabind.inputEditText.text.toString().trim()
            // Only the amount is checked; after trim, spaces alone count as empty.
            if (money.isEmpty()) {
                ToastUtils.showToast("请输入贷款金额")
                return
            }
            val term = mViewModel.termText.value.orEmpty()
            val rate = mViewModel.rateText.value.orEmpty()
            // indexOf gives -1 when nothing is chosen yet or the text is not in the list, and
            // coerceAtLeast turns that into 0, equal payments.
            val way = PRINCIPLES.indexOf(mViewModel.principleText.value).coerceAtLeast(0)
            // The term keeps what comes before 年, so 20年（240个月） becomes 20. The rate keeps what
            // lies between the full-width bracket and %, so 首套利率（2.85%） becomes 2.85.
            BaseReplaceFragmentActivity.start(
                ToolProvidentFundLoanFragment.newInstance(
                    money, term.substringBefore("年"), rate.substringAfter("（").substringBefore("%"), way
                ), activity
            )
        }

        /**
         * The dialog reports the picked index, which is mapped back to the text in the same list;
         * the current text is handed over empty when none is chosen.
         */
        private fun select(title: String, values: List<String>, current: String?, picked: (String) -> Unit) {
            XPopup.Builder(mActivity).asCustom(
                SelectTextDialog(mActivity, title, values, current.orEmpty()) { picked(values[it]) }
            ).show()
        }
    }

    companion object {
        /**
         * The index in this list is the way number that the loan page receives and uses to name
         * the way.
         */
        val PRINCIPLES = listOf("等额本息（每月等额还款）", "等额本金（每月递减还款）")
        /**
         * Built from the year counts; 5 becomes 5年（60个月）.
         */
        val TERMS = listOf(5, 10, 15, 20, 25, 30).map { "${it}年（${it * 12}个月）" }
        /**
         * The rate figure must sit between the full-width bracket and the percent sign for
         * shapeTextClick to cut it out.
         */
        val RATES = listOf("基准利率（3.25%）", "首套利率（2.85%）", "二套利率（3.325%）")
    }
}
