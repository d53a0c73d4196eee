/*
 * Calorie share card. After the common header it shows an object image and a description from the
 * card configuration, then calories, duration and pace. When shareConfig is null, the image gets a
 * null url and the description is cleared.
 */
package com.yp.velbevo.my.fragment

import android.view.LayoutInflater
import com.yp.velbevo.databinding.FragmentShareCalorieBinding
import com.yp.velbevo.my.bean.SportsDetailBean

/** 分享卡片：消耗热量（shareType 2），配图与描述来自卡片配置 */
class ShareCalorieFragment : BaseShareFragment<FragmentShareCalorieBinding>() {
    override fun createBinding(): FragmentShareCalorieBinding =
        FragmentShareCalorieBinding.inflate(LayoutInflater.from(activity))

    override fun bindDetail(sd: SportsDetailBean) {
        binding.run {
            bindHeader(ivAvatar, tvName, tvTime, includeOne, ivShareScreenshotBg)
            // The image comes from shareConfig, not from the sports detail, so it is the same for
            // every run that uses this configuration.
            loadInto(shareConfig?.objPicUrl, ivFood)
            tvDesc.text = shareConfig?.objDesc
            tvSportsCalorie.text = sd.calorie.toString()
            tvSportsTime.text = sd.duration
            bindPace(sd, tvPace, tvPaceName)
        }
    }
}
