/*
 * Renders four-column table rows for a list that starts empty. Index 0 gets the header style and
 * every other row gets the body style. Each branch sets all four cells, so recycled views are
 * fully restyled.
 */
package com.garrilix.jxcd.ui.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.jxcd.R

class ProvidentFundLoanListAdapter :
    BaseQuickAdapter<ProvidentFundLoanListAdapter.ItemData, BaseViewHolder>(R.layout.item_provident_fund_loan_list,null) {

    /**
     * Because this is a data class, equality is structural. The position lookup in convert
     * therefore resolves two rows with identical values to the same index.
     */
    data class ItemData(val value1:String,val value2:String,val value3:String,val value4:String)

    /**
     * The position comes from finding the item in the data list, not from the holder's adapter
     * position.
     */
    override fun convert(holder: BaseViewHolder, item: ItemData) {
        // Row 0 is the header row
        when(getItemPosition(item)){
            0->{
                holder.setTextColor(R.id.itemText1,Color.parseColor("#ffffffff"))
                holder.setTextColor(R.id.itemText2,Color.parseColor("#ffffffff"))
                holder.setTextColor(R.id.itemText3,Color.parseColor("#ffffffff"))
                holder.setTextColor(R.id.itemText4,Color.parseColor("#ffffffff"))
                holder.setBackgroundColor(R.id.itemText1,Color.parseColor("#1173FB"))
                holder.setBackgroundColor(R.id.itemText2,Color.parseColor("#1173FB"))
                holder.setBackgroundColor(R.id.itemText3,Color.parseColor("#1173FB"))
                holder.setBackgroundColor(R.id.itemText4,Color.parseColor("#1173FB"))
            }
            else->{
                // Body rows keep the first column in the header blue with white text, so it reads
                // as a row label. The other three cells are white with dark text.
                holder.setTextColor(R.id.itemText1,Color.parseColor("#ffffffff"))
                holder.setTextColor(R.id.itemText2,Color.parseColor("#1D1D1D"))
                holder.setTextColor(R.id.itemText3,Color.parseColor("#1D1D1D"))
                holder.setTextColor(R.id.itemText4,Color.parseColor("#1D1D1D"))
                holder.setBackgroundColor(R.id.itemText1,Color.parseColor("#1173FB"))
                holder.setBackgroundColor(R.id.itemText2,Color.parseColor("#ffffffff"))
                holder.setBackgroundColor(R.id.itemText3,Color.parseColor("#ffffffff"))
                holder.setBackgroundColor(R.id.itemText4,Color.parseColor("#ffffffff"))
            }
        }
        /**
         * The values go to the four cells in order, after styling.
         */
        holder.setText(R.id.itemText1,item.value1)
        holder.setText(R.id.itemText2,item.value2)
        holder.setText(R.id.itemText3,item.value3)
        holder.setText(R.id.itemText4,item.value4)
    }
}
