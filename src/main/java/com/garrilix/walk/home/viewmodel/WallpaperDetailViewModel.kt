/*
 * Keeps a local list of saved wallpaper ids. Saving inserts one entity on the IO dispatcher.
 * Loading reads all entities and posts either their ids or an empty signal, using postValue
 * because the work runs off the main thread.
 */
package com.garrilix.walk.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garrilix.mvvm.room.manager.DatabaseManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.WallpaperEntity

class WallpaperDetailViewModel : BaseViewModel() {
    val wallpaperIds = MutableLiveData<List<String>>()
    /**
     * Only ever posted as true, both when the table is empty and when the query throws; nothing
     * here resets it to false.
     */
    val emptyFlag = MutableLiveData<Boolean>()

    val fullScreenFlag = MutableLiveData(false)

    /**
     * 保存单个壁纸到数据库
     */
    fun saveDataBase(wallpaperId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val bean = WallpaperEntity(wallpaperId = wallpaperId)
            try {
                DatabaseManager.getInstance().wallpaperDao().insert(bean)
            } catch (e: Exception) {
                // An insert failure is only printed, and no LiveData reports it.
                e.printStackTrace()
            }
        }
    }

    fun getDataBase() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val list = DatabaseManager.getInstance().wallpaperDao().queryWallpapers()
                if (list.isEmpty()) {
                    emptyFlag.postValue(true)
                    return@launch
                }
                wallpaperIds.postValue(list.map {
                    it.wallpaperId
                })
            } catch (e: Exception) {
                e.printStackTrace()
                // 加载失败
                emptyFlag.postValue(true)

            }
        }
    }
}
