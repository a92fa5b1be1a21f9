/*
 * Shows each ToolToolFragment.HotToolItem as an icon and a title in an item_hot_tool_list row.
 */
package com.garrilix.jxcd.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.jxcd.R
import com.garrilix.jxcd.ui.fragment.ToolToolFragment

class HotListAdapter :
    BaseQuickAdapter<ToolToolFragment.HotToolItem, BaseViewHolder>(R.layout.item_hot_tool_list,null) {

    override fun convert(holder: BaseViewHolder, item: ToolToolFragment.HotToolItem) {
        // item.icon is used as a drawable resource id, not as a URL.
        holder.setImageResource(R.id.itemHotListIv,item.icon)
        holder.setText(R.id.itemHotListTv,item.title)
    }
}
