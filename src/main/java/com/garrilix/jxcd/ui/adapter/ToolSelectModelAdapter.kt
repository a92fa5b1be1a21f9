/*
 * Shows selectable modes with a title, a time and an image. Each bind checks the holder's layout
 * position against the SELECT_MODEL_POSITION value stored through SpUtils to decide whether that
 * row is labelled as enabled.
 */
package com.garrilix.jxcd.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.common.model.walk.ToolUseTimeModel
import com.garrilix.jxcd.R
import unnamed.ImageLoader
import unnamed.SpUtils

class ToolSelectModelAdapter :
    BaseQuickAdapter<ToolUseTimeModel, BaseViewHolder>(R.layout.tool_item_select_model, null) {

    override fun convert(holder: BaseViewHolder, item: ToolUseTimeModel) {
        holder.setText(R.id.tvMainTitle, item.title)
        holder.setText(R.id.tvMainContent, item.time)
        ImageLoader.loadImage(context, item.image, holder.getView<ImageView>(R.id.ivMain))

        // The stored position marks the currently enabled mode
        if (holder.layoutPosition == SpUtils.getInt("SELECT_MODEL_POSITION", -1)) {
            // With the default of -1, no row matches, so every row reads 开启 until a position is
            // stored. A newly stored value only shows once the rows are bound again.
            holder.setText(R.id.tvMainSetting, "已开启")
        } else {
            holder.setText(R.id.tvMainSetting, "开启")
        }
    }
}
