/*
 * Holds one page of run club stories: paging counters, a nullable rows list and a nullable rainbow
 * integer list, all Serializable.
 */
package com.yp.velbevo.community.bean

import java.io.Serializable

data class RunClubStoryBean(
    var pageNo: Int = 0,
    var pageSize: Int = 0,
    var totalPage: Int = 0,
    var totalRows: Int = 0,
    var rows: List<RowsDTO>? = null,
    var rainbow:List<Int>?=null,
) : Serializable {
    /**
     * One story row; with no arguments it has null text fields and zero praise and comment counts.
     */
    data class RowsDTO(
        var id: String? = null,
        var picUrl: String? = null, //图片
        var userId: String? = null, //用户ID
        var nickName: String? = null, //用户昵称
        var avatar: String? = null, // 头像
        var runClubName: String? = null, // 跑团名称
        var title: String? = null, // title
        var content: String? = null, // 跑团故事内容
        var releaseTime: String? = null, // 发表时间
        var praiseNum: Int = 0, // 点赞数量
        var commentNum: Int = 0 // 评论数量

    ) : Serializable


}
