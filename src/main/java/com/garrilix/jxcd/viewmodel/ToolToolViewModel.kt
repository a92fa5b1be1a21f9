/*
 * Holds a loading flag and three preset loan-option labels for binding.
 */
package com.garrilix.jxcd.viewmodel

import androidx.lifecycle.MutableLiveData
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ToolToolViewModel : BaseViewModel() {

    /**
     * loading starts false, so observers get a value at once.
     */
    val loading = MutableLiveData<Boolean>(false)

    init {
        MutableLiveData("")
    }

    val principleText = MutableLiveData<String>("等额本息（每月等额还款）")
    val termText = MutableLiveData<String>("30年（360个月）")
    val rateText = MutableLiveData<String>("基准利率（3.25%）")
}
