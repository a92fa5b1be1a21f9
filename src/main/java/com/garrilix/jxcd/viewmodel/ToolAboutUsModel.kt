/*
 * Holds the about-page text and a notVivo flag, which is set once at construction as the inverse
 * of the stored IS_VIVO preference.
 */
package com.garrilix.jxcd.viewmodel

import androidx.lifecycle.MutableLiveData
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.SpUtils

class ToolAboutUsModel : BaseViewModel() {

    val aboutText = MutableLiveData<String>()
    val notVivo = MutableLiveData<Boolean>()

    init {
        notVivo.value = !SpUtils.decodeBoolean("IS_VIVO")
    }
}
