package com.yp.velbevo.sports.bean

/**
 * modelCode defaults to the string "10"; selectState is mutable yet included in equals and
 * hashCode.
 */
data class RemoteIgniteModelBean(
    //点火模式编号
    val modelCode: String = "10",
    //模式名称
    val name: String = "",
    //图片
    val icon: Int = 0,
    //选择状态
    var selectState: Boolean = false,
    //最大速度
    var maxSpeed: Int = 0,
    //最小速度
    var minSpeed: Int = 0,
    //速度单位
    var speedUnit: Int = 0,
    //最大等级
    var maxLevel: Int = 0,
    //最小等级
    var minLevel: Int = 0,
    //等级单位
    var levelUnit: Int = 0,
    //倒计时时长
    var countdown: Int = 0,
)
