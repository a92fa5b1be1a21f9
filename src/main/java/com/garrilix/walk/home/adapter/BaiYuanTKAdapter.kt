/*
 * Lists the hundred-yuan winners through ListAdapter. A submitted list is compared with the old
 * one off the main thread, and only the rows that SAME reports as changed are updated.
 */
package com.garrilix.walk.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.garrilix.common.bean.walk.BaiYuanListBean
import com.garrilix.walk.R

/**
 * The hundred-yuan activity's winners: a name and an amount a row.
 */
class BaiYuanTKAdapter : ListAdapter<BaiYuanListBean.RollData, BaiYuanTKAdapter.Holder>(SAME) {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.nameTv)
        val money: TextView = view.findViewById(R.id.moneyTv)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_bai_yuan_tk, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        holder.name.text = item.nickname
        holder.money.text = item.money
    }

    private companion object {
        val SAME = object : DiffUtil.ItemCallback<BaiYuanListBean.RollData>() {
            // Items match only when they are the same object, so a freshly parsed list with equal
            // values counts as all-new rows.
            override fun areItemsTheSame(old: BaiYuanListBean.RollData, new: BaiYuanListBean.RollData) = old === new
            // Bean equality decides whether a matched row is bound again.
            override fun areContentsTheSame(old: BaiYuanListBean.RollData, new: BaiYuanListBean.RollData) = old == new
        }
    }
}
