/*
 * Shares one holder among the text rows. show sets the title, description and action, and hides
 * any line whose text is empty, so subclasses choose what appears by passing "". clock formats the
 * countdowns those rows show.
 */
package com.garrilix.walk.home.view.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garrilix.walk.R
import me.drakeet.multitype.ItemViewBinder

/** The home rows that are texts: a title, a line below it and an action on the right. */
abstract class HomeTextBinder<T> : ItemViewBinder<T, HomeTextBinder.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.titleTv)
        val desc: TextView = view.findViewById(R.id.descTv)
        val action: TextView = view.findViewById(R.id.actionTv)

        fun show(title: String, desc: String, action: String) {
            this.title.text = title
            this.desc.text = desc
            // Visibility is set both ways on every bind, so a recycled row that hid a line shows
            // it again once its text is not empty.
            this.desc.visibility = if (desc.isEmpty()) View.GONE else View.VISIBLE
            this.action.text = action
            this.action.visibility = if (action.isEmpty()) View.GONE else View.VISIBLE
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
        Holder(inflater.inflate(R.layout.item_home_text, parent, false))
}

/** Seconds as mm:ss. */
internal fun clock(seconds: Int) = "%02d:%02d".format(seconds / 60, seconds % 60)
