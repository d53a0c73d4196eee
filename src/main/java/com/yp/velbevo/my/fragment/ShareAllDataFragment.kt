/*
 * Share card for the full data set. After the common header it shows the cover and device images,
 * the device name, the title, a tag row, distance, calories and duration. It then fills three
 * extra slots: pace or average speed from bindPace, average heart rate, and the settlement score.
 */
package com.yp.velbevo.my.fragment

import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.TextAdapter
import com.yp.lib_common.R
import com.yp.velbevo.databinding.FragmentShareAllDataBinding
import com.yp.velbevo.my.bean.SportsDetailBean

/** 分享卡片：全部数据（shareType 7），设备、标签与三项附加数据（平均速度、平均心率、得分） */
class ShareAllDataFragment : BaseShareFragment<FragmentShareAllDataBinding>() {
    override fun createBinding(): FragmentShareAllDataBinding =
        FragmentShareAllDataBinding.inflate(LayoutInflater.from(activity))

    override fun bindDetail(sd: SportsDetailBean) {
        binding.run {
            bindHeader(ivAvatar, tvName, tvTime, includeOne, ivShareScreenshotBg)
            loadInto(sd.coverPicUrl, ivCover)
            loadInto(sd.machinePicUrl, ivDevice)
            tvDeviceName.text = sd.machineGoodsName
            tvTitle.text = sd.shareTitle
            // Tags scroll in a single horizontal row. TextAdapter receives sd.shareTags as it is.
            rvLabel.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            rvLabel.adapter = TextAdapter(sd.shareTags)
            tvDistance.text = sd.distance.toString()
            tvCalorie.text = sd.calorie.toString()
            tvSportsTime.text = sd.duration
            bindPace(sd, tvOne, tvOneName)
            tvTwo.text = sd.avgHeartRate.toString()
            // This label comes from the app's own R. The points label below comes from
            // lib_common's R, which is imported as R.
            tvTwoName.text = getString(com.yp.velbevo.R.string.share_avg_heart_rate)
            tvThree.text = sd.settleScore.toString()
            tvThreeName.text = getString(R.string.goods_points_suffix)
        }
    }
}
