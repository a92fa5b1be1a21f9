package com.garrilix.common.app

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * App-wide events that pages observe.
 */
class AppViewModel : ViewModel() {
    /** Posted each minute by TimeChangingReceiver. */
    val timeTickEvent = MutableLiveData<Boolean>()
}

/** The app's one AppViewModel. */
val appViewModel: AppViewModel by lazy { AppViewModel() }
