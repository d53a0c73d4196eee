package com.yp.velbevo.sports.bean

import l6.c
import java.io.Serializable

/**
 * All fields have defaults, so a no-argument constructor exists; changing fields alters the
 * computed serialization id.
 */
data class SportsThemeSeriesBean(

    @c("id")
    val id: String = "",

    @c("lockDistanceVal")
    val lockDistanceVal: Float = 0f,

    @c("lockRelId")
    val lockRelId: String = "",

    @c("lockRelName")
    val lockRelName: String = "",

    @c("lockScoreVal")
    val lockScoreVal: Int = 0,

    @c("lockStatus")
    val lockStatus: Int = 0,

    @c("lockType")
    val lockType: String = "",

    @c("name")
    val name: String = "",

    @c("userCompleteDistance")
    val userCompleteDistance: Float = 0f,

    @c("selectStatus")
    var selectStatus: Boolean = false,
) : Serializable
