package com.garrilix.common.event

/** The positions that reward videos and their events are bound to. */
object BindEventConstants {
    /** A reward dialog's double reward. */
    const val POSITION = 1

    /** The event a home task's tap is tracked as. */
    const val taskClick = "homepg_task_click"
}
