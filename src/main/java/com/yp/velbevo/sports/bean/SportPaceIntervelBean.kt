/*
 * Immutable pair of integer values, paceUp and paceDown.
 */
package com.yp.velbevo.sports.bean

data class SportPaceIntervelBean(
    val paceUp: Int,
    val paceDown: Int,
)
