/*
 * Keeps the chosen birth date, its hint text and the fetched birthday-password result for a
 * date-picker screen, and requestBirthdayPassword fetches that result for a date string and
 * publishes it.
 */
package com.garrilix.jxcd.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.garrilix.common.model.walk.ToolBirthdayPasswordModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.CallbackObserver
import unnamed.createUiState

class ToolBirthdayPasswordViewModel : BaseViewModel() {

    /**
     * 得到选择的日期
     */
    var selectedDate = ""

    /**
     * 选择日期提示
     */
    val dateHint = MutableLiveData<String>("选择出生日期")

    /**
     * 生日密码
     */
    var password = MutableLiveData<ToolBirthdayPasswordModel.Result.BirthdayPassword>()

    /**
     * 请求生日密码
     */
    fun requestBirthdayPassword(date: String) {
        // An empty date sends no request and leaves password unchanged.
        if (TextUtils.isEmpty(date)) {
            return
        }

        createUiState().birthdayPassword(date, CallbackObserver {
            // A null response or a null d_list is ignored, so password only ever receives a
            // non-null list.
            if (it?.d_list != null)
                password.value = it.d_list!!
        })
    }
}
