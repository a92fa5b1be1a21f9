/*
 * Binds music entries from ToolMainMusicModel into cards. mb3Txt1 becomes the title, mb3Txt2
 * becomes the content, and mb3Img1 is loaded through ImageLoader.loadRoundedImage with a rounding
 * argument of 16.
 */
package com.garrilix.jxcd.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.common.model.walk.ToolMainMusicModel
import com.garrilix.jxcd.R
import unnamed.ImageLoader

class ToolMainTopMusicAdapter :
    BaseQuickAdapter<ToolMainMusicModel.Result.Yin, BaseViewHolder>(R.layout.tool_item_main_top_music, null) {

    override fun convert(holder: BaseViewHolder, item: ToolMainMusicModel.Result.Yin) {
        holder.setText(R.id.tvTopTitle, item.mb3Txt1)
        holder.setText(R.id.tvTopContent, item.mb3Txt2)
        ImageLoader.loadRoundedImage(
            context,
            item.mb3Img1,
            holder.getView<ImageView>(R.id.ivTopMusic),
            16
        )
    }
}
