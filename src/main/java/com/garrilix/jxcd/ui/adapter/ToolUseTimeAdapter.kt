/*
 * Lists usage entries with a title, a time and an image. The vUseTime view is hidden for the entry
 * flagged isEnd and shown for all others.
 */
package com.garrilix.jxcd.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.common.model.walk.ToolUseTimeModel
import com.garrilix.jxcd.R
import unnamed.ImageLoader

class ToolUseTimeAdapter :
    BaseQuickAdapter<ToolUseTimeModel, BaseViewHolder>(R.layout.tool_item_use_time, null) {

    override fun convert(holder: BaseViewHolder, item: ToolUseTimeModel) {
        holder.setText(R.id.tvUseTitle, item.title)
        holder.setText(R.id.tvUseTime, item.time)
        ImageLoader.loadImage(context, item.image, holder.getView<ImageView>(R.id.ivUseTime))

        // Visibility is set in both branches so that a recycled holder never carries over the gone
        // state from an isEnd row.
        if (item.isEnd) {
            holder.setGone(R.id.vUseTime, true)
        } else {
            holder.setVisible(R.id.vUseTime, true)
        }
    }
}
