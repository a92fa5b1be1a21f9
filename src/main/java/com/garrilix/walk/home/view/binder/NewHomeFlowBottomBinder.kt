/*
 * Sets the bottom row of the home flow list to a 15dp or zero bottom margin, depending on the
 * HomeBottomLine flag; the holder finds the root layout once, when it is created.
 */
package com.garrilix.walk.home.view.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hjq.shape.layout.ShapeConstraintLayout
import com.garrilix.common.bean.walk.HomeBottomLine
import com.garrilix.walk.R
import me.drakeet.multitype.ItemViewBinder
import unnamed.DensityUtils

class NewHomeFlowBottomBinder : ItemViewBinder<HomeBottomLine, NewHomeFlowBottomBinder.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, item: HomeBottomLine) {
        holder.rootLayout?.let {
            val layoutParams = it.layoutParams as RecyclerView.LayoutParams
            // Both branches assign the margin because holders are recycled: a row that once got
            // 15dp must go back to 0 when it is bound to an item without the flag, and assigning
            // layoutParams again makes the change take effect.
            if (item.isNeedBottomMargin) {
                layoutParams.bottomMargin = DensityUtils.dp2px(15)
            } else {
                layoutParams.bottomMargin = 0
            }
            it.layoutParams = layoutParams
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.layout_home_flow_bottom, parent, false))
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rootLayout: ShapeConstraintLayout? = itemView.findViewById(R.id.cl_root)
    }
}
