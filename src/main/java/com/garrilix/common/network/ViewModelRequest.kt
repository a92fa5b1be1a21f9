/*
 * Each request makes a new UiState and passes the caller's callback straight through, so results
 * come back only there and nothing is kept between calls. The constructor is private, which leaves
 * create as the only way in. subscribe and subscribeLogin reach the same targetWithdraw call,
 * passing false and true.
 */
package com.garrilix.common.network

import androidx.lifecycle.ViewModel
import com.garrilix.common.bean.TargetWithdrawResultBean
import com.garrilix.common.bean.WallpaperListModel
import unnamed.RequestCallback
import unnamed.UiState

/**
 * The walk module's requests from a view model, on the app's network layer (UiState and its
 * base-URL setting).
 */
class ViewModelRequest private constructor() {

    /** The wallpapers of [page] (from 1) and the report URL. */
    fun requestWallpaperList(page: String, callback: RequestCallback<WallpaperListModel.Result>) =
        UiState().wallpaperList(page, callback)

    /** The target withdrawal of the home page. */
    fun subscribe(callback: RequestCallback<TargetWithdrawResultBean>) = UiState().targetWithdraw(false, callback)

    /** The target withdrawal offered at login. */
    fun subscribeLogin(callback: RequestCallback<TargetWithdrawResultBean>) = UiState().targetWithdraw(true, callback)

    companion object {
        fun create(viewModel: ViewModel) = ViewModelRequest()
    }
}
