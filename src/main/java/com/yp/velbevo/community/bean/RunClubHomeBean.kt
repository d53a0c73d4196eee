/*
 * Groups four parts into one serializable tree: a club rank summary, a weekly rank list, a single
 * weekly rank entry and a list of story items. Every field is a mutable var with a default, so an
 * instance can be built empty and then filled field by field. Absent references stay null.
 */
package com.yp.velbevo.community.bean

import java.io.Serializable

/**
 * Each nested class also implements Serializable, which java.io serialization needs for every
 * non-transient field value reachable from an instance.
 */
data class RunClubHomeBean(
    var runClubRankRep: RunClubRankRepDTO? = null,
    var runClubWeekRankRep: List<RunClubWeekRankRepDTO>? = null,
    var runClubMyWeekRankRep: RunClubMyWeekRankRepDTO? = null,
    var runClubMonthUserStoryList: List<RunClubStoreListDTO>? = null
):Serializable  {
    data class RunClubRankRepDTO(
        var isJoin: Int = 0,
        var runClubName: String? = null,
        var userNumber: String? = null,
        var rankVal: Int = 0,
        var distance: Double = 0.0,
        var sportNum: Int = 0
    ):Serializable

    /**
     * Has the same fields as RunClubMyWeekRankRepDTO but is a distinct type, so one cannot be
     * passed where the other is expected.
     */
    data class RunClubWeekRankRepDTO(
        var rankVal: Int = 0,
        var userId: String? = null,
        var isCaptain: Int = 0,
        var avatar: String? = null,
        var nickName: String? = null,
        var userNumber: String? = null,
        var distance: Double = 0.0
    ):Serializable

    data class RunClubMyWeekRankRepDTO(
        var rankVal: Int = 0,
        var userId: String? = null,
        var isCaptain: Int = 0,
        var avatar: String? = null,
        var nickName: String? = null,
        var userNumber: String? = null,
        var distance: Double = 0.0
    ):Serializable

    /**
     * Numbers default to 0 and strings to null, so a field that is never set reads as 0 or null
     * rather than failing.
     */
    data class RunClubStoreListDTO(
        var id: String? = null,
        var title: String? = null,
        var userName: String? = null,
        var periodNum: Int = 0,
        var coverPicUrl: String? = null,
        var videoFileUrl: String? = null,
        var playCount: Int = 0,
        var runClubName: String? = null
    ):Serializable
}
