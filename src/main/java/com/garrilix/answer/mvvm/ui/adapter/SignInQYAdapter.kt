/*
 * Fills each sign-in day cell with two lines: the day's name, and below it either the status text
 * or, when status is null, the money.
 */
package com.garrilix.answer.mvvm.ui.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.answer.R
import com.garrilix.common.bean.qcjb.AnswerSignInBean

/**
 * The answer sign-in days: the day and its red packet; the chosen day marked, today named, a day
 * that can be claimed (is_signed 1) in red, the others grey.
 */
class SignInQYAdapter : BaseQuickAdapter<AnswerSignInBean.Result.Daily_gold, BaseViewHolder>(R.layout.item_sign_in_qy) {
    override fun convert(holder: BaseViewHolder, item: AnswerSignInBean.Result.Daily_gold) {
        // A cell whose day equals today shows today's label instead of its number; for example,
        // day 3 with today 3.
        val name = if (item.day == item.today) "今天" else "第${item.day}天"
        holder.setText(R.id.dayTv, "$name\n${item.status ?: "${item.money}元"}")
        holder.setBackgroundColor(
            R.id.dayTv,
            when {
                // select is checked before is_signed, so a chosen day that can also be claimed
                // shows the chosen colour.
                item.select -> Color.parseColor("#FF7A45")
                item.is_signed == 1 -> Color.parseColor("#FFE1E1")
                else -> Color.parseColor("#EEEEEE")
            }
        )
    }
}
