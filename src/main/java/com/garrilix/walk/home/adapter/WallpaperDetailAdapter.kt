/*
 * Binds each wallpaper page. The image loads from item.img, the download label follows isDownload,
 * and the action bar hides when isShowAllScreen is set.
 */
package com.garrilix.walk.home.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.common.bean.WallpaperListModel
import com.garrilix.walk.R
import unnamed.ImageLoader

/**
 * The wallpaper pages: the picture, and below it download (or downloaded) and report, which full
 * screen hides.
 */
class WallpaperDetailAdapter :
    BaseQuickAdapter<WallpaperListModel.Result.MyList, BaseViewHolder>(R.layout.item_wallpaper_detail) {

    init {
        // Taps on these three views go to the adapter's child click listener, which tells the
        // picture, download and report apart by view id.
        addChildClickViewIds(R.id.llDownload, R.id.ivWallpaperDetail, R.id.ivReport)
    }

    override fun convert(holder: BaseViewHolder, item: WallpaperListModel.Result.MyList) {
        ImageLoader.loadImage(context, item.img, holder.getView<ImageView>(R.id.ivWallpaperDetail))
        holder.setText(R.id.tvDownload, if (item.isDownload) "已下载" else "下载")
        holder.getView<View>(R.id.llActions).visibility = if (item.isShowAllScreen) View.GONE else View.VISIBLE
    }
}
