/*
 * Lists device info entries as a title and subtitle row. The vDeviceInfo view is hidden only for
 * the entry flagged isEnd.
 */
package com.garrilix.jxcd.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.common.model.walk.ToolDeviceInfoModel
import com.garrilix.jxcd.R

class ToolDeviceInfoAdapter :
    BaseQuickAdapter<ToolDeviceInfoModel, BaseViewHolder>(R.layout.tool_item_device_info, null) {

    override fun convert(holder: BaseViewHolder, item: ToolDeviceInfoModel) {
        holder.setText(R.id.tvDeviceTitle, item.title)
        holder.setText(R.id.tvDeviceTime, item.subTitle)

        // Both branches set the visibility so that a holder recycled from an isEnd row does not
        // keep vDeviceInfo gone.
        if (item.isEnd) {
            holder.setGone(R.id.vDeviceInfo, true)
        } else {
            holder.setVisible(R.id.vDeviceInfo, true)
        }
    }
}
