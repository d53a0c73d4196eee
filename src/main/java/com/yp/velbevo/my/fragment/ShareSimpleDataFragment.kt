/*
 * The smallest share card: the common header plus distance, calories, duration and pace. From the
 * card configuration it uses only the background that bindHeader loads.
 */
package com.yp.velbevo.my.fragment

import android.view.LayoutInflater
import com.yp.velbevo.databinding.FragmentShareSimpleDataBinding
import com.yp.velbevo.my.bean.SportsDetailBean

/** 分享卡片：简要数据（shareType 5） */
class ShareSimpleDataFragment : BaseShareFragment<FragmentShareSimpleDataBinding>() {
    override fun createBinding(): FragmentShareSimpleDataBinding =
        FragmentShareSimpleDataBinding.inflate(LayoutInflater.from(activity))

    override fun bindDetail(sd: SportsDetailBean) {
        binding.run {
            bindHeader(ivAvatar, tvName, tvTime, includeOne, ivShareScreenshotBg)
            tvDistance.text = sd.distance.toString()
            tvCalorie.text = sd.calorie.toString()
            tvSportsTime.text = sd.duration
            bindPace(sd, tvPace, tvPaceName)
        }
    }
}
