package com.garrilix.common.event

/** The positions that reward videos and their events are bound to. */
object BindEventConstants {
    /** A reward dialog's double reward. */
    const val POSITION = 1

    /** The answer module's sign-in reward video. */
    const val ANSWER_SIGN_IN = 2

    /** The withdrawal dialog's WeChat bind. */
    const val BIND_WX_POSITION = 3

    /** The wallet's WeChat bind. */
    const val POSITION_WX_BIND = 4

    /** The wallet's withdrawal reward video. */
    const val POSITION_WALLET_WITHDRAW = 5

    /** Tells WeChat's answers to bind requests apart from others. */
    const val bindEventId = "bind"

    /** The event a home task's tap is tracked as. */
    const val taskClick = "homepg_task_click"
}
