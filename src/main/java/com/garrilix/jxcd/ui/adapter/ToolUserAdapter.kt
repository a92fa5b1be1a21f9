/*
 * Binds user-page entries as a title plus an icon that ImageLoader loads from the item's icon
 * value into the ivUserSetting view.
 */
package com.garrilix.jxcd.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.common.model.walk.ToolWalkUserModel
import com.garrilix.jxcd.R
import unnamed.ImageLoader

class ToolUserAdapter :
    BaseQuickAdapter<ToolWalkUserModel.Result.MyList, BaseViewHolder>(R.layout.tool_item_user, null) {

    override fun convert(holder: BaseViewHolder, item: ToolWalkUserModel.Result.MyList) {
        holder.setText(R.id.tvUserTitle, item.title)

        ImageLoader.loadImage(context, item.icon, holder.getView<ImageView>(R.id.ivUserSetting))
    }
}
