/*
 * Fetches a target-withdraw result and publishes it through targetWithdrawResult, setting the
 * value to null when the request fails.
 */
package com.garrilix.walk.home.model

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.bean.TargetWithdrawResultBean
import com.garrilix.common.network.ViewModelRequest
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.RequestCallback

class HomeRtaWithdrawViewModel : BaseViewModel() {
    val targetWithdrawResult = MutableLiveData<TargetWithdrawResultBean>()
    fun requestTargetWithdrawResult() {
        ViewModelRequest.create(this).subscribe(RequestCallback(
            { result ->
                targetWithdrawResult.value = result
            }, {
                // Observers must check for null, since a failed request shows up as null.
                targetWithdrawResult.value = null
            }))
    }
}
