/*
 * Lists the withdrawal tasks: setRuleList hands the list to setList, replacing whatever was shown,
 * and convert fills each row's amount, title and status button.
 */
package com.garrilix.answer.mvvm.ui.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.answer.R
import com.garrilix.common.bean.qcjb.AnswerWithdrawBean

/**
 * The wallet's withdrawal tasks: the amount, the title, and the button by status (1 answer first,
 * 2 withdraw, else withdrawn).
 */
class WithdrawTaskAdapter : BaseQuickAdapter<AnswerWithdrawBean.Result.Rule_list, BaseViewHolder>(R.layout.item_withdraw_task) {

    fun setRuleList(rules: List<AnswerWithdrawBean.Result.Rule_list>?) = setList(rules)

    override fun convert(holder: BaseViewHolder, item: AnswerWithdrawBean.Result.Rule_list) {
        holder.setText(R.id.tv_money, "${item.money}元")
        holder.setText(R.id.tv_title, item.title)
        // withdraw_status 1 and 2 each get their own text and colour; anything else, 0 included,
        // reads as already withdrawn.
        holder.setText(R.id.stv_status_btn, when (item.withdraw_status) { 1 -> "去答题"; 2 -> "提现"; else -> "已提现" })
        holder.setBackgroundColor(
            R.id.stv_status_btn,
            Color.parseColor(when (item.withdraw_status) { 1 -> "#FF7A45"; 2 -> "#E6393F"; else -> "#BFBFBF" })
        )
    }
}
