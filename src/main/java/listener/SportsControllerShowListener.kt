package listener

/** 控制器展示样式变化回调 */
typealias SportsControllerShowListener = (Boolean) -> Unit
