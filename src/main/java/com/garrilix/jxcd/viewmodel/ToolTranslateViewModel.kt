/*
 * Requests a translation of text through createUiState().translate, passing type through
 * unchanged. Each non-null callback result is published to translationResult; a null result is
 * dropped, so observers keep the previous value.
 */
package com.garrilix.jxcd.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.model.walk.ToolTranslateModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.CallbackObserver
import unnamed.createUiState

class ToolTranslateViewModel : BaseViewModel() {

    val translationResult = MutableLiveData<ToolTranslateModel.Result>()

    /**
     * 翻译
     */
    fun requestTranslation(text: String, type: Int) {
        createUiState().translate(text, type, CallbackObserver {
            if (it != null) {
                translationResult.value = it
            }
        })
    }
}
