/*
 * Distance share card. After the common header it shows an image and a description from the card
 * configuration, then distance, duration and pace. A null shareConfig leaves the image unloaded
 * and the description empty.
 */
package com.yp.velbevo.my.fragment

import android.view.LayoutInflater
import com.yp.velbevo.databinding.FragmentShareDistanceBinding
import com.yp.velbevo.my.bean.SportsDetailBean

/** 分享卡片：运动距离（shareType 3），配图与描述来自卡片配置 */
class ShareDistanceFragment : BaseShareFragment<FragmentShareDistanceBinding>() {
    override fun createBinding(): FragmentShareDistanceBinding =
        FragmentShareDistanceBinding.inflate(LayoutInflater.from(activity))

    override fun bindDetail(sd: SportsDetailBean) {
        binding.run {
            bindHeader(ivAvatar, tvName, tvTime, includeOne, ivShareScreenshotBg)
            // Like the calorie card, the picture depends only on the configuration and not on the
            // run itself.
            loadInto(shareConfig?.objPicUrl, ivDistance)
            tvDesc.text = shareConfig?.objDesc
            tvDistance.text = sd.distance.toString()
            tvSportsTime.text = sd.duration
            bindPace(sd, tvPace, tvPaceName)
        }
    }
}
