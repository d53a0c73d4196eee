package com.yp.velbevo.home.bean

/**
 * Defaults describe a week view of calorie data, with direction -1.
 */
data class CalorieDateClickBean(var direction:Int=-1,
                                var dateType:Int=0,//0，选择周，1，选择月，2 选择年
                                var statisticsType:Int=1//1卡路里消耗 2睡眠 3心率 4深睡 5 呼吸 ，5种类型
)
