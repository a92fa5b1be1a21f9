package com.garrilix.walk.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.Switch

/**
 * The walk module's small switch.
 */
class SmallTrackSwitch @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    Switch(context, attrs)
