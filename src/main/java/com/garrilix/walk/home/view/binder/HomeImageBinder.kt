/*
 * Shares one holder among the picture rows. Every row inflates item_home_image, and subclasses
 * only bind, calling show to load the image through ImageLoader and set the title.
 */
package com.garrilix.walk.home.view.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garrilix.walk.R
import me.drakeet.multitype.ItemViewBinder
import unnamed.ImageLoader

/** The home rows that are pictures: the picture and its title. */
abstract class HomeImageBinder<T> : ItemViewBinder<T, HomeImageBinder.Holder>() {

    /**
     * The views are looked up once per holder, not on every bind.
     */
    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.imageIv)
        val title: TextView = view.findViewById(R.id.titleTv)

        fun show(img: String, title: String) {
            ImageLoader.loadImage(itemView.context, img, image)
            this.title.text = title
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
        Holder(inflater.inflate(R.layout.item_home_image, parent, false))
}
