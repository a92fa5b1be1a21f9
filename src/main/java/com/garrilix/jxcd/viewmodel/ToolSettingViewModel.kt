/*
 * Backs the settings screen: it seeds the guest name and user ID, checks for a new version and
 * loads the settings menu. requestToolSetting splits the returned entries so that two titled ones
 * are saved to SpUtils by URL and dropped from the menu, while the rest are published in order; it
 * also stores the IS_VIVO flag and the avatar.
 */
package com.garrilix.jxcd.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.bean.UpdateInfoBean
import com.garrilix.common.model.walk.ToolWalkUserModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.CallbackObserver
import unnamed.SpUtils
import unnamed.UserManager
import unnamed.createUiState

class ToolSettingViewModel : BaseViewModel() {

    var updateInfo = MutableLiveData<UpdateInfoBean>()

    //昵称
    val nickname = MutableLiveData<String>()

    //用户ID
    val userId = MutableLiveData<String>()

    //头像
    val avatar = MutableLiveData<String>()

    //手机号码
    val userPhone = MutableLiveData<String>()

    //是否显示渠道号
    val showVivo = MutableLiveData<Boolean>()

    //缓存大小
    val cacheSize = MutableLiveData<String>()

    //版本号
    val versionName = MutableLiveData<String>()

    var menuList = MutableLiveData<MutableList<ToolWalkUserModel.Result.MyList>>()

    init {
        nickname.value = "游客"
        // UserManager is read once at construction, so a later change of user does not update this
        // text.
        userId.value = "ID:" + UserManager.currentUser.userId
    }

    /**
     * 请求更新版本
     */
    fun requestNewVersion(version: String) {
        createUiState().newVersion(version, CallbackObserver {
            updateInfo.value = it
        })
    }

    /**
     * 请求设置界面信息
     */
    fun requestToolSetting() {
        createUiState().toolSetting(CallbackObserver {
            it?.apply {
                val menus = mutableListOf<ToolWalkUserModel.Result.MyList>()
                // The entry titled 注销账户 is saved under the key 注销 rather than its title, while the
                // SDK-list entry uses its title as the key.
                list.forEach { menu ->
                    when (menu.title) {
                        "注销账户" -> {
                            SpUtils.encode("注销", menu.url)
                        }

                        "第三方SDK列表" -> {
                            SpUtils.encode("第三方SDK列表", menu.url)
                        }

                        else -> {
                            menus.add(menu)
                        }
                    }
                }
                // ToolAboutUsModel reads this flag to set notVivo; the menu's observer reads it too.
                SpUtils.encodeBoolean("IS_VIVO", isViVo)
                // Nothing happens on a null response, so the previous menu and avatar stay.
                menuList.value = menus
                avatar.value = userInfo.pic
            }
        })
    }
}
