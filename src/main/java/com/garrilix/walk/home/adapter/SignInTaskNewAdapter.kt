/*
 * Shows the sign-in days. setData replaces the whole list and redraws every cell. Each bind
 * colours a cell as today, already signed, or still ahead, and today wins over signed.
 */
package com.garrilix.walk.home.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garrilix.common.bean.walk.SignInDataHomeBean
import com.garrilix.walk.R

/**
 * The sign-in days (the layout's four-column grid): the day and its gold, today marked, signed
 * days greyed; the last day (item type 1) in larger type.
 */
class SignInTaskNewAdapter : RecyclerView.Adapter<SignInTaskNewAdapter.Holder>() {

    private var days: List<SignInDataHomeBean.DailyGold> = emptyList()

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    fun setData(list: List<SignInDataHomeBean.DailyGold>) {
        days = list
        notifyDataSetChanged()
    }

    override fun getItemCount() = days.size

    /**
     * The bean's itemType becomes the view type, so the last day's cells get their own recycled
     * holders.
     */
    override fun getItemViewType(position: Int) = days[position].itemType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_sign_in_task_new, parent, false) as TextView)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val day = days[position]
        // A cell counts as today only when its day equals todayDay and is_today() holds. If either
        // fails, it shows as "第N天".
        val today = day.day == day.todayDay && day.is_today()
        holder.text.text = (if (today) "今天" else "第${day.day}天") + "\n+${day.gold}"
        holder.text.setBackgroundColor(
            when {
                today -> Color.parseColor("#FF7A45")
                // is_sign 1 greys the day; any other value leaves it in the pending colour.
                day.is_sign == 1 -> Color.parseColor("#D9D9D9")
                else -> Color.parseColor("#FFF1E6")
            }
        )
        holder.text.setTextColor(if (today) Color.WHITE else Color.parseColor("#333333"))
        holder.text.textSize = if (day.itemType == 1) 16f else 12f
    }
}
