/*
 * Builds a shareable card from values passed as arguments: a sports theme and a set of
 * encouragement phrases as JSON, and a background image URL as a string. It adds the logged-in
 * user's avatar and nickname to the card. initLocalData parses the arguments, loads the images
 * with Glide, fills the texts and wires the three share buttons. Each button renders the scroll
 * view to a bitmap and passes it to ScreenshotUtils with a different share type number.
 * pickIncentive picks a random line from the incentive list, using rangeOfIncentive for the index
 * range.
 */
package com.yp.velbevo.my.fragment

import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.google.gson.reflect.TypeToken
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.yp.lib_common.R
import com.yp.velbevo.base.BaseViewBindingFragment
import com.yp.velbevo.base.User
import com.yp.velbevo.databinding.FragmentShareThemeBinding
import com.yp.velbevo.my.bean.EncouragePhrasesBean
import com.yp.velbevo.sports.bean.SportsThemeSeriesBean
import com.yp.velbevo.utils.ScreenshotUtils
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions

class ShareThemeFragment : BaseViewBindingFragment<FragmentShareThemeBinding>() {

    private var sportsTheme: SportsThemeSeriesBean? = null
    private var encouragePhrases: EncouragePhrasesBean? = null
    private var wxApi: IWXAPI? = null
    private var bgImageUrl = ""

    override fun createBinding(): FragmentShareThemeBinding {
        return FragmentShareThemeBinding.inflate(LayoutInflater.from(activity))
    }

    override fun initLocalData() {
        // The two JSON arguments are parsed first, because the blessing, title, brand text and
        // incentive below all read their fields.
        sportsTheme = GsonUtils.fromJson(
            requireArguments().getString("EXTRA_2", ""),
            object : TypeToken<SportsThemeSeriesBean>() {}.type
        )
        encouragePhrases = GsonUtils.fromJson(
            requireArguments().getString("EXTRA_3", ""),
            object : TypeToken<EncouragePhrasesBean>() {}.type
        )
        bgImageUrl = requireArguments().getString("EXTRA_4", "")
        val userInfo = User.getLoginInfo()

        // Image loading, the blessing span and the share listeners need a Context, so they run
        // only while an activity is attached; the name, incentive and title below are set in
        // either case.
        activity?.run {
            val requestOptions = RequestOptions().placeholder(R.drawable.icon_user_avatar)
                .fallback(R.drawable.icon_user_avatar)
                .error(R.drawable.icon_user_avatar)
            // The avatar is cropped to a circle, and the placeholder, fallback and error images
            // are all the default avatar, so a null avatar URL and a failed load look the same.
            Glide.with(this).load(userInfo?.avatar).apply(RequestOptions.bitmapTransform(CircleCrop()))
                .apply(requestOptions).into(binding.ivAvatar)

            val trans = MultiTransformation(
                RoundedCornersTransformation(
                    10, 0, RoundedCornersTransformation.CornerType.ALL
                )
            )
            Glide.with(this).load(bgImageUrl).apply(RequestOptions.bitmapTransform(trans)).into(binding.ivBg)

            // The blessing reads as a prefix string, then the theme's lockDistanceVal at 18sp in
            // the accent colour, then a suffix string; SpanUtils styles only the piece appended
            // just before setFontSize and setForegroundColor.
            val spans = SpanUtils.with(binding.tvBlessing).append(getString(R.string.my_part5_199))
            spans.append(sportsTheme?.lockDistanceVal.toString()).setFontSize(
                SizeUtils.sp2px(18f)
            ).setForegroundColor(
                ContextCompat.getColor(this, R.color.color_4060FF)
            ).append(getString(R.string.my_part5_200)).create()

            wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false)

            // The bitmap is taken when the button is clicked, so it matches the card as currently
            // laid out; only the first argument (1, 2 or 4) differs between the buttons.
            binding.llShareWeixin.setOnClickListener {
                ScreenshotUtils.sharePhoto(1,
                    ImageUtils.view2Bitmap(binding.scrollView),
                    it.context,
                    wxApi
                )
            }
            binding.llShareWeixinFriend.setOnClickListener {
                ScreenshotUtils.sharePhoto(2,
                    ImageUtils.view2Bitmap(binding.scrollView),
                    it.context,
                    wxApi
                )
            }
            binding.llShareSavePhoto.setOnClickListener {
                ScreenshotUtils.sharePhoto(4,
                    ImageUtils.view2Bitmap(binding.scrollView),
                    it.context,
                    wxApi
                )
            }
        }
        binding.tvName.text = userInfo?.nickName
        binding.tvIncentive.text = pickIncentive()
        encouragePhrases?.run {
            if (brandDescList != null && brandDescList.isNotEmpty()) {
                binding.includeOne.tvBrandName.text = brandDescList.get(0) as CharSequence?
            }
        }
        sportsTheme?.run {
            binding.tvTitleName.text = name
            binding.rvLabel.visibility = View.INVISIBLE
        }

        binding.includeOne.tvBrandName.textSize = 8f
    }

    /**
     * Gives the index range of incentiveList, or 0..0 when the phrase set or its list is null.
     * pickIncentive checks for an empty list itself, because an empty list gives an empty range
     * and random() on that range throws.
     */
    private val rangeOfIncentive get() = encouragePhrases?.incentiveList?.run {
        return@run indices
    } ?: IntRange(0, 0)

    override fun initListener(view: View?) {
        binding.rlFinish.setOnClickListener {
            requireActivity().finish()
        }
    }

    override fun click(view: View?) {
    }

    override fun visibleHint(isVisible: Boolean) {

    }

    fun pickIncentive(): String {
        return encouragePhrases?.run {
            if (incentiveList == null || incentiveList.isEmpty()) {
                return@run ""
            }
            return@run incentiveList.get(rangeOfIncentive.random())
        } ?: ""
    }
}
