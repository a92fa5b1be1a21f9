/*
 * Keeps both values read-only, exposed only through the two getters.
 */
package com.garrilix.common.event

/** A reward video of [type] played for the answer sign-in at [position]. */
class AnswerSignEvent(private val type: Int, private val position: Int) {
    fun getType() = type
    fun getPosition() = position
}
