/*
 * Holds the loan form inputs and result text as observable strings, and sends a provident-fund
 * loan calculation whose response is published in loanResult.
 */
package com.garrilix.jxcd.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.model.walk.ToolLoanCalcModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.CallbackObserver
import unnamed.createUiState

class ToolProvidentFundLoanViewModel : BaseViewModel() {

    //借款总额
    val money = MutableLiveData("")

    //是否活跃会员
    val activeRate = MutableLiveData("")

    //借款年数
    val year = MutableLiveData("")

    //贷款总额
    val resultText = MutableLiveData("")

    var loanResult = MutableLiveData<ToolLoanCalcModel.Result?>()

    /**
     * The inputs arrive as parameters rather than being read from the money, year and activeRate
     * fields, and way is passed through unchanged.
     */
    fun calculateProvidentFundLoan(
        money: String,
        year: String,
        active: String,
        way: Int
    ) {
        createUiState().providentFundLoan(money, year, active, way, CallbackObserver {
            loanResult.value = it
        })
    }
}
