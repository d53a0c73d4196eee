/*
 * Pairs a statistics type name with a mutable selected flag, which starts unselected.
 */
package com.yp.velbevo.home.bean

data class StatisticsTypeBean(val name: String = "", var select: Boolean = false)
