package com.garrilix.common.event

/** The positions that reward videos and their events are bound to. */
object BindEventConstants {
    /** A reward dialog's double reward. */
    const val POSITION = 1
}
