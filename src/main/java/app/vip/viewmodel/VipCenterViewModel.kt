package app.vip.viewmodel

import androidx.lifecycle.ViewModel

/**
 * 会员中心的 ViewModel（ViewModelFactories 中登记，暂无状态）
 */
class VipCenterViewModel : ViewModel()
