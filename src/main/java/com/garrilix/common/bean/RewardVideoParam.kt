/*
 * A mutable holder filled field by field; each field starts at zero, null or false.
 */
package com.garrilix.common.bean

/**
 * What a reward video is played for: the reward type, the task and its position, the
 * double-reward id, and how the video shows.
 */
class RewardVideoParam {
    var type: Int = 0
    var taskId: String? = null
    var position: Int = 0
    var did: String? = null
    var showType: Int = 0
    var isForceShow: Boolean = false
}
