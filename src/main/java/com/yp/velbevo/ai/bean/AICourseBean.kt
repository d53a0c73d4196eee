package com.yp.velbevo.ai.bean

data class AICourseBean(
    val id: String = "", // 课程ID
    val title: String = "", // 课程标题
    val description: String = "", // 课程描述
    val imageUrl: String = "" // 课程图片URL
)
