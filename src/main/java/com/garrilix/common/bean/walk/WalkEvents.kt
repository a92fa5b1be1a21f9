/*
 * Event objects, one class per kind, each carrying just the values its receiver reads.
 * GoldUpdateEvent and TabConfigEvent carry none, so their arrival alone is the message.
 */
package com.garrilix.common.bean.walk

/** A reward dialog of [module] closed; [afterReward] when it closed after its reward. */
data class GoldCloseEvent(val module: String, val afterReward: Boolean)

/** The gold shown should be read again. */
class GoldUpdateEvent

/** The home page reloads; [position] is the task that changed. */
data class RefreshHomeEvent(val refresh: Boolean, val position: Int)

/** The home page's guide goes on after the dialog [from] closed. */
data class MainGuideEvent(val step: Int, val from: String)

/** A home guide's [status] at guide [position]. */
data class HomeGuideEvent(val position: Int, val status: Status) {
    /**
     * A guide step is either starting or ending; no other status exists.
     */
    enum class Status { START, END }
}

/** Whether the home list holds task rows, so that their title shows. */
data class HomeShowListTitleEvent(val hasTasks: Boolean)

/** The tabs' config should be read again. */
class TabConfigEvent
