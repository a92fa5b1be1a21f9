/*
 * Holds the name and description of a custom model as observable strings, with no logic.
 */
package com.garrilix.jxcd.viewmodel

import androidx.lifecycle.MutableLiveData
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ToolDiyModelViewModel : BaseViewModel() {

    val modelName = MutableLiveData<String>()
    val modelDesc = MutableLiveData<String>()
}
