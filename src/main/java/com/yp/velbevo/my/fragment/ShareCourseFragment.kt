/*
 * Renders a shareable summary card for either a course or a real-scene session, and hands a
 * screenshot of it to a listener. initLocalData reads the arguments bundle, where the SHARE_TYPE
 * value picks which JSON bean is parsed and which bind method fills the shared layout. It then
 * adds the logged-in user's avatar, name, a random incentive line and a brand line. The host must
 * call setCallback before shareScreenshot, because the bitmap is delivered only through that
 * listener.
 */
package com.yp.velbevo.my.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.StringAdapter
import app.codec.HexTimeUtil
import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.google.gson.reflect.TypeToken
import com.yp.lib_common.R
import com.yp.velbevo.Class.bean.CourseDetailBean
import com.yp.velbevo.base.BaseViewBindingFragment
import com.yp.velbevo.base.User
import com.yp.velbevo.bluetooth.utils.GetBlueToothUtiles
import com.yp.velbevo.databinding.FragmentShareCourseBinding
import com.yp.velbevo.my.bean.EncouragePhrasesBean
import com.yp.velbevo.unity.bean.RealDetailBean
import com.yp.velbevo.utils.ScreenshotUtils
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import com.bumptech.glide.load.MultiTransformation
import listener.ShareListener
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import viewmodel.ShareViewModel
import com.bumptech.glide.request.RequestOptions

/**
 * 课程分享页面,分为课程视频分享和场景分享，根据SHARE_TYPE有所区别
 */
class ShareCourseFragment : BaseViewBindingFragment<FragmentShareCourseBinding>() {

    companion object {
        /**
         * Argument keys the host uses to fill the bundle: the share type as an Int, then the
         * detail bean and the encouragement bean as JSON strings.
         */
        const val SHARE_TYPE = "EXTRA_1"
        const val DETAIL_BEAN = "EXTRA_2"
        const val EN_BEAN = "EXTRA_3"

        fun onShareResult(result: String?) {

        }
    }

    /**
     * 2 means course sharing, and it is also the default when the bundle has no type. Any other
     * value takes the real-detail path, where 3 means scene.
     */
    private var shareType = 2
    private var encouragePhrases: EncouragePhrasesBean? = null

    private var courseDetail: CourseDetailBean? = null
    private var realDetail: RealDetailBean? = null

    private var callback: ShareListener? = null

    /**
     * Scoped to the activity, so share results posted there reach this fragment too.
     */
    private val viewModel: ShareViewModel by activityViewModels()

    override fun createBinding(): FragmentShareCourseBinding {
        return FragmentShareCourseBinding.inflate(LayoutInflater.from(activity))
    }

    override fun initLocalData() {
        // requireArguments throws if the fragment was created without a bundle, so the host must
        // always pass one.
        val bundle: Bundle = requireArguments()

        shareType = bundle.getInt(SHARE_TYPE, 2)
        // A missing key becomes an empty string before parsing, whichever bean type is chosen
        // below.
        val json = bundle.getString(DETAIL_BEAN) ?: ""

        // Each bind method runs right after its bean is parsed, because it reads only that field
        // and does nothing while the field is null.
        if (shareType == 2) {
            courseDetail = GsonUtils.fromJson(json, object : TypeToken<CourseDetailBean>(){}.type)
            bindCourseDetail()
        } else {
            realDetail = GsonUtils.fromJson(json, object : TypeToken<RealDetailBean>(){}.type)
            bindRealDetail()
        }

        val en = bundle.getString(EN_BEAN) ?: ""
        // Parsed after the detail binding, so getIncentiveText below sees these phrases.
        encouragePhrases = GsonUtils.fromJson(en, object : TypeToken<EncouragePhrasesBean>(){}.type)

        val user = com.yp.velbevo.base.User.getLoginInfo()

        // Image loads are skipped when the fragment is not attached to an activity. The name text
        // below is still set.
        activity?.apply {
            val avatarOptions = RequestOptions()
                .placeholder(R.drawable.icon_user_avatar)
                .fallback(R.drawable.icon_user_avatar)
                .error(R.drawable.icon_user_avatar)
            // Glide shows the placeholder while loading, the fallback for a null avatar URL and
            // the error image on failure, all cropped to a circle.
            Glide.with(this)
                .load(user?.avatar)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .apply(avatarOptions)
                .into(binding.ivAvatar)
        }
        binding.tvName.text = user?.nickName
        binding.tvIncentive.text = getIncentiveText()

        encouragePhrases?.apply {
            // Only the first brand description is shown. A null or empty list leaves the layout's
            // default text.
            if (brandDescList?.isNotEmpty() == true) {
                binding.includeOne.tvBrandName.text = brandDescList[0]
            }
        }

        // Tied to the view lifecycle, so observation stops when the view is destroyed.
        viewModel.shareResult().observe(viewLifecycleOwner) {
            onShareResult(it)
        }
    }

    override fun initListener(view: View) {
    }

    override fun click(view: View) {
    }

    override fun visibleHint(isVisible: Boolean) {
    }

    /**
     * Returns a random element of incentiveList, or an empty string when the phrases or the list
     * are null or empty.
     */
    fun getIncentiveText(): String {
        return encouragePhrases?.run {
            if (incentiveList?.isNotEmpty() == true) {
                val start = 0
                val end = incentiveList.size - 1
                // For a list of 3 phrases the range is 0..2, so any index is valid.
                val index = (start..end).random()
                return@run incentiveList[index]
            } else {
                return ""
            }
        } ?: run {
            return ""
        }
    }

    fun bindCourseDetail() {
        courseDetail?.apply {
            activity?.apply {
                Glide.with(this)
                    .load(coverUrl)
                    .apply(RequestOptions.bitmapTransform(MultiTransformation(RoundedCornersTransformation(16, 0, RoundedCornersTransformation.CornerType.ALL))))
                    .into(binding.ivBg)

                val avatarOptions = RequestOptions()
                    .placeholder(R.drawable.icon_user_avatar)
                    .fallback(R.drawable.icon_user_avatar)
                    .error(R.drawable.icon_user_avatar)
                Glide.with(this)
                    .load(coachAvatar)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .apply(avatarOptions)
                    .into(binding.ivCoachAvatar)
            }

            binding.tvCoachName.text = coachName
            binding.tvTitleName.text = name

            // Tags appear in this fixed order, and null or empty ones are dropped. Subject and hot
            // tags alone give a list of two.
            val list = arrayListOf<String>()
            if (tagProp.subjectTag?.isNotEmpty() == true) list.add(tagProp.subjectTag)
            if (tagProp.diffTag?.isNotEmpty() == true) list.add(tagProp.diffTag)
            if (tagProp.fatTag?.isNotEmpty() == true) list.add(tagProp.fatTag)
            if (tagProp.machineName?.isNotEmpty() == true) list.add(tagProp.machineName)
            if (tagProp.durTag?.isNotEmpty() == true) list.add(tagProp.durTag)
            if (tagProp.hotTag?.isNotEmpty() == true) list.add(tagProp.hotTag)

            val labelAdapter = StringAdapter(list)
            // Horizontal row of label chips, with nested scrolling off so the outer scroll view
            // handles gestures.
            binding.rvLabel.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            binding.rvLabel.adapter = labelAdapter
            binding.rvLabel.isNestedScrollingEnabled = false

            binding.tvDistance.text = distance.toString()

            // The unit label follows the course's machine type: "run" shows kilometres, "row"
            // shows the feet string, and any other value shows rounds.
            if (machineTypeCode == "run") {
                binding.tvDistanceName.text = getString(R.string.course_distance_km)
            } else if (machineTypeCode == "row") {
                binding.tvDistanceName.text = getString(R.string.feet)
            } else {
                binding.tvDistanceName.text = getString(R.string.rounds)
            }

            binding.tvCalorie.text = calorie.toString()
            // The video length in seconds is widened to Long and formatted as a duration.
            binding.tvSportsTime.text = HexTimeUtil.formatDuration(videoTimeSecond.toLong())
        }
    }

    fun bindRealDetail() {
        realDetail?.apply {
            activity?.apply {
                Glide.with(this)
                    .load(picUrl)
                    .apply(RequestOptions.bitmapTransform(MultiTransformation(RoundedCornersTransformation(16, 0, RoundedCornersTransformation.CornerType.ALL))))
                    .into(binding.ivBg)
            }

            val list = arrayListOf<String>()

            // Type 3 fills the scene fields. INVISIBLE hides llOne but keeps its space, so the
            // layout does not shift.
            if (shareType == 3) {
                binding.tvSceneDesc.text = sceneDesc
                binding.tvTitleName.text = sceneName
                list.add(sceneTitle)
                binding.llOne.visibility = View.INVISIBLE
            } else {
                // Non-scene real details have no coach, so the avatar is removed and the
                // coach-name view holds the real title instead.
                binding.ivCoachAvatar.visibility = View.GONE
                binding.tvCoachName.text = realTitle
                binding.tvTitleName.text = realName
                list.add(sceneRate)
                binding.llOne.visibility = View.VISIBLE
            }

            val labelAdapter = StringAdapter(list)
            binding.rvLabel.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            binding.rvLabel.adapter = labelAdapter
            binding.rvLabel.isNestedScrollingEnabled = false

            binding.tvDistance.text = distance.toString()

            // Unlike the course path, the unit here comes from the machine type that
            // GetBlueToothUtiles reports, not from the bean.
            val scType = GetBlueToothUtiles.gainMachineTypeCode()

            if (scType == "run") {
                binding.tvDistanceName.text = getString(R.string.course_distance_km)
            } else if (scType == "row") {
                binding.tvDistanceName.text = getString(R.string.feet)
            } else {
                binding.tvDistanceName.text = getString(R.string.rounds)
            }

            binding.tvCalorie.text = calorie.toString()
            binding.tvSportsTime.text = HexTimeUtil.formatDuration(videoTime.toLong())
        }
    }

    /**
     * Must be set before shareScreenshot, or the captured bitmap goes nowhere.
     */
    fun setCallback(shareListener: ShareListener) {
        this.callback = shareListener
    }

    fun shareScreenshot() {
        // Captures the full scroll view content, including any part scrolled out of sight, using a
        // path under the app's private files directory.
        val bitmap = ScreenshotUtils.getScrollViewBitmap(binding.scrollView, requireActivity().filesDir.path + "/share")
        callback?.onBitmap(bitmap!!)
    }
}
