/*
 * Loads wallpapers page by page through the network request helper and turns each response into a
 * PageListState. It also exposes the whole result, its report address and the locally saved
 * wallpaper ids. The private page counter is shared across calls: a refresh resets it to 1 and
 * each success advances it, so repeated non-refresh calls move forward through the pages.
 */
package com.garrilix.walk.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garrilix.common.bean.WallpaperListModel
import com.garrilix.common.network.ViewModelRequest
import com.garrilix.mvvm.room.manager.DatabaseManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.PageListState
import unnamed.RequestCallback

class WallpaperListViewModel : BaseViewModel() {
    val wallpapersState = MutableLiveData<PageListState<WallpaperListModel.Result.MyList>>()
    val resultState = MutableLiveData<WallpaperListModel.Result>()
    val wallpaperIds = MutableLiveData<List<String>>()
    val reportUrl = MutableLiveData<String>().apply {
        value = "https://stat.example/web/jubao_h5/#/"
    }

    fun getWallpaperList(isRefresh: Boolean) {
        if (isRefresh) {
            page = 1
        }
        // The callbacks set LiveData values directly, not through postValue; a null result emits
        // nothing, so wallpapersState gets no update in that case.
        ViewModelRequest.create(this)
            .requestWallpaperList(page.toString(), RequestCallback(success = { result ->
                result?.let {
                    // 保存完整的 Result 对象
                    resultState.value = it
                    // 使用Result中的reportUrl更新LiveData
                    reportUrl.value = it.reportUrl

                    // Only an empty first page counts as no data; an empty page 3, for example,
                    // reports isNoData as false.
                    hasNoData = it.list.isEmpty() && page == 1
                    val state = PageListState(
                        isSuccess = true,
                        isRefresh = isRefresh,
                        isNoData = hasNoData,
                        page = page,
                        data = it.list
                    )
                    // Incremented after the state is built, so the state carries the page just
                    // loaded; errors leave it unchanged, so the next call asks for the same page
                    // again.
                    page++
                    wallpapersState.value = state
                }
            }, error = {
                wallpapersState.value = PageListState(isSuccess = false, isRefresh = isRefresh, isNoData = false, page = page, data = null)
            }))
    }

    private var page = 1
    private var hasNoData = false


    fun getDataBase() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val list =
                    DatabaseManager.getInstance().wallpaperDao().queryWallpapers()
                // An empty table posts nothing, which leaves wallpaperIds at its last value.
                if (list.isEmpty()) return@launch
                wallpaperIds.postValue(list.map {
                    it.wallpaperId
                })
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


}
