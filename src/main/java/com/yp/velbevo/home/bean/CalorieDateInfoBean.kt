package com.yp.velbevo.home.bean

/**
 * Defaults give a week entry with empty date strings and all flags false.
 */
data class CalorieDateInfoBean(
    var startDate:String="",//周 开始时间
    var endDate:String="",//周 结束时间
    var thisWeek:Boolean=false,
    var thisMooth:Boolean=false,//周获取月数据的时候使用
    var moothData:String="",//月 数据
    var thisYear:Boolean=false,
    var yearData:String="",//年 数据
    var dateType:Int=0//0，选择周，1，选择月，2 选择年
)
