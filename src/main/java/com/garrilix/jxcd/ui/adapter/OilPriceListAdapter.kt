/*
 * Renders oil price rows as a five-column table of city and the h92, h95, h98 and h0 values. The
 * adapter starts with no data. convert first colors all five cells according to the row's index in
 * the data list, then writes the text. Because every branch sets the text and background color of
 * every cell, a recycled row never keeps colors from the row it showed before.
 */
package com.garrilix.jxcd.ui.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.common.model.walk.ToolMainOilPriceModel
import com.garrilix.jxcd.R

class OilPriceListAdapter :
    BaseQuickAdapter<ToolMainOilPriceModel.Result.OilPrice, BaseViewHolder>(R.layout.item_oil_price_list,null) {

    /**
     * The index comes from looking the item up in the adapter's data list rather than from the
     * holder. It is looked up once for the when and again for the odd/even test.
     */
    override fun convert(holder: BaseViewHolder, item: ToolMainOilPriceModel.Result.OilPrice) {
        // Row 0 is the header row; the remaining rows alternate colors
        when(getItemPosition(item)){
            0->{
                holder.setTextColor(R.id.itemText1,Color.parseColor("#ffffffff"))
                holder.setTextColor(R.id.itemText2,Color.parseColor("#ffffffff"))
                holder.setTextColor(R.id.itemText3,Color.parseColor("#ffffffff"))
                holder.setTextColor(R.id.itemText4,Color.parseColor("#ffffffff"))
                holder.setTextColor(R.id.itemText5,Color.parseColor("#ffffffff"))
                holder.setBackgroundColor(R.id.itemText1,Color.parseColor("#257EFC"))
                holder.setBackgroundColor(R.id.itemText2,Color.parseColor("#257EFC"))
                holder.setBackgroundColor(R.id.itemText3,Color.parseColor("#257EFC"))
                holder.setBackgroundColor(R.id.itemText4,Color.parseColor("#257EFC"))
                holder.setBackgroundColor(R.id.itemText5,Color.parseColor("#257EFC"))
            }
            else->{
                // Odd rows (1, 3, 5 and so on) take this shading and even rows (2, 4 and so on)
                // take the else branch. For example, row 3 gives 3 % 2 == 1, so it gets this
                // branch.
                if (getItemPosition(item)%2==1){
                    holder.setTextColor(R.id.itemText1,Color.parseColor("#002861"))
                    holder.setTextColor(R.id.itemText2,Color.parseColor("#002861"))
                    holder.setTextColor(R.id.itemText3,Color.parseColor("#002861"))
                    holder.setTextColor(R.id.itemText4,Color.parseColor("#002861"))
                    holder.setTextColor(R.id.itemText5,Color.parseColor("#002861"))
                    // Color.parseColor reads eight-digit values as ARGB, so these backgrounds are
                    // partly transparent, and the first column gets a different shade from the
                    // other four.
                    holder.setBackgroundColor(R.id.itemText1,Color.parseColor("#9689BAFF"))
                    holder.setBackgroundColor(R.id.itemText2,Color.parseColor("#96CFE3FF"))
                    holder.setBackgroundColor(R.id.itemText3,Color.parseColor("#96CFE3FF"))
                    holder.setBackgroundColor(R.id.itemText4,Color.parseColor("#96CFE3FF"))
                    holder.setBackgroundColor(R.id.itemText5,Color.parseColor("#96CFE3FF"))
                }else{
                    // On even rows the first column keeps the header blue with white text, while
                    // the remaining cells use a light background with dark text.
                    holder.setTextColor(R.id.itemText1,Color.parseColor("#FFFFFF"))
                    holder.setTextColor(R.id.itemText2,Color.parseColor("#002861"))
                    holder.setTextColor(R.id.itemText3,Color.parseColor("#002861"))
                    holder.setTextColor(R.id.itemText4,Color.parseColor("#002861"))
                    holder.setTextColor(R.id.itemText5,Color.parseColor("#002861"))
                    holder.setBackgroundColor(R.id.itemText1,Color.parseColor("#257EFC"))
                    holder.setBackgroundColor(R.id.itemText2,Color.parseColor("#CFE3FF"))
                    holder.setBackgroundColor(R.id.itemText3,Color.parseColor("#CFE3FF"))
                    holder.setBackgroundColor(R.id.itemText4,Color.parseColor("#CFE3FF"))
                    holder.setBackgroundColor(R.id.itemText5,Color.parseColor("#CFE3FF"))
                }
            }
        }
        // Text is set after the colors, and the cells map in order to city, h92, h95, h98 and h0.
        holder.setText(R.id.itemText1,item.city)
        holder.setText(R.id.itemText2,item.h92)
        holder.setText(R.id.itemText3,item.h95)
        holder.setText(R.id.itemText4,item.h98)
        holder.setText(R.id.itemText5,item.h0)
    }
}
