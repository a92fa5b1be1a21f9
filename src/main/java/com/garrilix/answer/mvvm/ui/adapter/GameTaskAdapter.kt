/*
 * Fills each game task row from its bean: the title, a reward line made of "+", red and the
 * currency, and a button whose text and background both follow status.
 */
package com.garrilix.answer.mvvm.ui.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.answer.R
import com.garrilix.common.bean.qcjb.GameTaskBean

/**
 * The game tasks: title, red packet, and the button by status (0 to do, 1 take the reward, 2 taken).
 */
class GameTaskAdapter : BaseQuickAdapter<GameTaskBean.Result.TaskItemBean, BaseViewHolder>(R.layout.item_game_task) {
    override fun convert(holder: BaseViewHolder, item: GameTaskBean.Result.TaskItemBean) {
        holder.setText(R.id.titleTv, item.title)
        holder.setText(R.id.redTv, "+${item.red}元")
        // Only 0 and 1 are told apart; any other status, unknown ones included, shows as taken
        // with the grey background.
        holder.setText(R.id.stv_btn, when (item.status) { 0 -> "去完成"; 1 -> "领取"; else -> "已领取" })
        holder.setBackgroundColor(
            R.id.stv_btn,
            Color.parseColor(when (item.status) { 0 -> "#FF7A45"; 1 -> "#E6393F"; else -> "#BFBFBF" })
        )
    }
}
