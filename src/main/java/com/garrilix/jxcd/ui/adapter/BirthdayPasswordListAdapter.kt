/*
 * Binds title and description pairs into rows of item_birthday_password_list for a
 * BaseQuickAdapter list that starts empty.
 */
package com.garrilix.jxcd.ui.adapter

import android.text.Html
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.jxcd.R

class BirthdayPasswordListAdapter :
    BaseQuickAdapter<BirthdayPasswordListAdapter.ItemData, BaseViewHolder>(R.layout.item_birthday_password_list,null) {
    data class ItemData(val title: String, val desc: String)

    override fun convert(holder: BaseViewHolder, item: ItemData) {
        holder.setText(R.id.titleTv,item.title)
        /**
         * The description is parsed as HTML, so tags in desc render as styled text rather than
         * showing up literally.
         */
        holder.setText(R.id.descTv, Html.fromHtml(item.desc, 0))
    }
}
