/*
 * Requests a target-withdraw result via subscribeLogin and publishes it through
 * targetWithdrawResult, with null on failure.
 */
package com.garrilix.walk.home.model

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.bean.TargetWithdrawResultBean
import com.garrilix.common.network.ViewModelRequest
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.RequestCallback

class LoginViewModel:BaseViewModel() {
    val targetWithdrawResult = MutableLiveData<TargetWithdrawResultBean>()
    fun requestTargetWithdrawResult() {
        ViewModelRequest.create(this).subscribeLogin(RequestCallback(
            { result ->
                targetWithdrawResult.value = result
            }, {
                // A null value here means the request failed.
                targetWithdrawResult.value = null
            }))
    }
}
