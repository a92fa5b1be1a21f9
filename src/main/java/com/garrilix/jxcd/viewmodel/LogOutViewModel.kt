/*
 * Backs account cancellation: requestClearUser sends the clear-user request and stores the
 * callback's result in user, while clearStatus and loading are held only for binding.
 */
package com.garrilix.jxcd.viewmodel

import androidx.lifecycle.MutableLiveData
import java.util.Objects
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.CallbackObserver
import unnamed.createUiState

class LogOutViewModel : BaseViewModel() {

    val clearStatus = MutableLiveData<Boolean>()

    val loading = MutableLiveData<Boolean>()

    //注销用户
    var user = MutableLiveData<Objects>()

    fun requestClearUser() {
        createUiState().clearUser(CallbackObserver {
            user.value = it
        })
    }
}
