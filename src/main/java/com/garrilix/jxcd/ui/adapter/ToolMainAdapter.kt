/*
 * Shows each main-screen entry with a title, a subtitle and a remotely loaded icon. The action
 * label is chosen by the entry's type.
 */
package com.garrilix.jxcd.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.common.model.walk.ToolMainChargeModel
import com.garrilix.jxcd.R
import unnamed.ImageLoader

class ToolMainAdapter :
    BaseQuickAdapter<ToolMainChargeModel.Result.MyList, BaseViewHolder>(R.layout.tool_item_main, null) {

    override fun convert(holder: BaseViewHolder, item: ToolMainChargeModel.Result.MyList) {
        holder.setText(R.id.tvMainTitle, item.title)
        holder.setText(R.id.tvMainContent, item.sub_title)
        ImageLoader.loadImage(context, item.icon, holder.getView<ImageView>(R.id.ivMain))

        // Only type 2 gets the 立即设置 label. Every other type value, including ones not listed here,
        // falls through to 立即查看. Both branches set the text, so recycled rows are always
        // relabelled.
        if (item.type == 2) {
            holder.setText(R.id.tvMainSetting, "立即设置")
        } else {
            holder.setText(R.id.tvMainSetting, "立即查看")
        }
    }
}
