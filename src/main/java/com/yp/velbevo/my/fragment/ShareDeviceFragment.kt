/*
 * Device share card. After the common header it shows the device image, the title, a horizontal
 * tag row, distance, calories, duration and pace.
 */
package com.yp.velbevo.my.fragment

import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.TextAdapter
import com.yp.velbevo.databinding.FragmentShareDeviceBinding
import com.yp.velbevo.my.bean.SportsDetailBean

/** 分享卡片：设备（shareType 1） */
class ShareDeviceFragment : BaseShareFragment<FragmentShareDeviceBinding>() {
    override fun createBinding(): FragmentShareDeviceBinding =
        FragmentShareDeviceBinding.inflate(LayoutInflater.from(activity))

    override fun bindDetail(sd: SportsDetailBean) {
        binding.run {
            bindHeader(ivAvatar, tvName, tvTime, includeOne, ivShareScreenshotBg)
            // The configuration's object image is used only when machinePicUrl is an empty string;
            // a non-empty device URL is always loaded.
            loadInto(sd.machinePicUrl.ifEmpty { shareConfig?.objPicUrl }, ivDevice)
            tvTitle.text = sd.shareTitle
            // Tags are laid out in one horizontal row, the same way as on the all-data card.
            rvLabel.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            rvLabel.adapter = TextAdapter(sd.shareTags)
            tvDistance.text = sd.distance.toString()
            tvCalorie.text = sd.calorie.toString()
            tvSportsTime.text = sd.duration
            bindPace(sd, tvPace, tvPaceName)
        }
    }
}
