/*
 * Fetches live oil prices and exposes the list for binding.
 */
package com.garrilix.jxcd.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.model.walk.ToolMainOilPriceModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.CallbackObserver
import unnamed.createUiState

class ToolOilPriceViewModel : BaseViewModel() {

    var oilPrices = MutableLiveData<List<ToolMainOilPriceModel.Result.OilPrice>>()

    /**
     * 请求实时油价
     */
    fun requestOilPrice() {
        createUiState().oilPrice(CallbackObserver {
            // A null response or a missing d_list is ignored, leaving the last published list in
            // place.
            if (it?.d_list != null)
                oilPrices.value = it.d_list!!
        })
    }
}
