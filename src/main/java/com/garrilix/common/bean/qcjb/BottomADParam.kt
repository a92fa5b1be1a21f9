package com.garrilix.common.bean.qcjb

/** Where a banner shows: in a dialog or not, the module that shows it, and its id. */
data class BottomADParam(val isDialog: Boolean, val module_type: String, val did: String)
