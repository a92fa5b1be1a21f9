/*
 * Binds the wallpaper grid: each cell only loads item.img into its image through ImageLoader,
 * while BaseQuickAdapter and item_wallpaper_list supply the layout.
 */
package com.garrilix.walk.home.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.common.bean.WallpaperListModel
import com.garrilix.walk.R
import unnamed.ImageLoader

/**
 * The wallpaper grid: a picture a row.
 */
class WallpaperListAdapter :
    BaseQuickAdapter<WallpaperListModel.Result.MyList, BaseViewHolder>(R.layout.item_wallpaper_list) {

    override fun convert(holder: BaseViewHolder, item: WallpaperListModel.Result.MyList) {
        ImageLoader.loadImage(context, item.img, holder.getView<ImageView>(R.id.ivWallpaper))
    }
}
