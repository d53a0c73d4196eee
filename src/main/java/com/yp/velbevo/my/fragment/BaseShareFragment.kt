/*
 * Shared base for the share-card pages. It parses the sports detail, the card configuration and
 * the brand list from the fragment arguments as JSON, then lets each subclass fill its own card
 * through bindDetail. Subclasses build that card with bindHeader, bindPace and loadInto.
 * shareScreenshot turns the whole root view into a bitmap and passes it to the listener from
 * setCallback, so the callback must be set before that call or the bitmap goes nowhere.
 */
package com.yp.velbevo.my.fragment

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.google.gson.reflect.TypeToken
import com.yp.lib_common.R
import com.yp.velbevo.base.BaseViewBindingFragment
import com.yp.velbevo.base.User
import com.yp.velbevo.databinding.LayoutShareLogoBinding
import com.yp.velbevo.my.bean.ShareConfigBean
import com.yp.velbevo.my.bean.SportsDetailBean
import com.yp.velbevo.utils.ScreenshotUtils
import listener.ShareListener

/**
 * 分享卡片页的公共部分：参数 EXTRA_1 运动详情、EXTRA_2 卡片配置、EXTRA_3 品牌语、EXTRA_4 激励语（均为 JSON），
 * 截取整页图片交给 ShareActivity 的回调
 */
abstract class BaseShareFragment<T : ViewBinding> : BaseViewBindingFragment<T>() {

    protected var sportsDetail: SportsDetailBean? = null
    protected var shareConfig: ShareConfigBean.ShareConfig? = null
    protected var brandList = ArrayList<String>()
    /**
     * Null until setCallback runs. In that case shareScreenshot still captures the view but hands
     * the bitmap to no one.
     */
    private var callback: ShareListener? = null

    fun setCallback(shareListener: ShareListener) {
        this.callback = shareListener
    }

    fun shareScreenshot() {
        // Reads binding.root, so this must run after the fragment's view exists.
        val bitmap = ScreenshotUtils.getScrollViewBitmap(binding.root, requireActivity().filesDir.path + "/share")
        callback?.onBitmap(bitmap)
    }

    /** 解析参数，显示头像、昵称、时间与品牌名，然后交给各卡片填充数据 */
    override fun initLocalData() {
        arguments?.run {
            // A missing argument is parsed as an empty string. If parsing yields null,
            // sportsDetail stays null and bindDetail is skipped.
            sportsDetail = GsonUtils.fromJson(getString("EXTRA_1") ?: "", SportsDetailBean::class.java)
            shareConfig = GsonUtils.fromJson(getString("EXTRA_2") ?: "", ShareConfigBean.ShareConfig::class.java)
            // The elvis fallback keeps brandList non-null when EXTRA_3 is missing or parses to
            // null.
            brandList = GsonUtils.fromJson(getString("EXTRA_3") ?: "", object : TypeToken<ArrayList<String>>() {}.type) ?: ArrayList()
        }
        // A card whose detail failed to parse keeps its layout defaults, because bindDetail only
        // runs on a parsed detail.
        sportsDetail?.let { bindDetail(it) }
    }

    /**
     * Called only with a parsed detail. Each card shown here starts by calling bindHeader and then
     * fills its own fields.
     */
    abstract fun bindDetail(sd: SportsDetailBean)

    /** 头像、昵称、运动结束时间、品牌名与卡片背景 */
    protected fun bindHeader(ivAvatar: ImageView, tvName: TextView, tvTime: TextView, logo: LayoutShareLogoBinding, ivBg: ImageView) {
        val userInfo = User.getLoginInfo()
        Glide.with(this).load(userInfo?.avatar)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .apply(RequestOptions().placeholder(R.drawable.icon_user_avatar).error(R.drawable.icon_user_avatar))
            .into(ivAvatar)
        tvName.text = userInfo?.nickName
        tvTime.text = sportsDetail?.endTime
        // Only the first brand name is shown. An empty list leaves the logo text as the layout set
        // it.
        if (brandList.isNotEmpty()) logo.tvBrandName.text = brandList[0]
        loadInto(shareConfig?.picUrl, ivBg)
    }

    /** 跑步机显示配速（5.3 显示为 5'3''），划船机与其他设备显示平均速度 */
    protected fun bindPace(sd: SportsDetailBean, tvPace: TextView, tvPaceName: TextView) {
        when (sd.machineTypeCode) {
            "run" -> {
                // The decimal point is swapped for a minute mark and the digits are kept as
                // printed. For example, avgSpeed 5.25 gives 5'25''.
                tvPace.text = sd.avgSpeed.toString().replace(".", "'") + "''"
                tvPaceName.text = getString(R.string.pace_run)
            }
            "row" -> {
                tvPace.text = sd.avgSpeed.toString()
                tvPaceName.text = getString(R.string.pace_row)
            }
            else -> {
                tvPace.text = sd.avgSpeed.toString()
                tvPaceName.text = getString(R.string.pace_other)
            }
        }
    }

    /**
     * No placeholder or error image is set here, unlike the avatar in bindHeader. A null url
     * therefore leaves the view without an image.
     */
    protected fun loadInto(url: String?, imageView: ImageView) {
        Glide.with(this).load(url).into(imageView)
    }

    /**
     * Share cards have no listeners, click handling or visibility reactions, so these overrides
     * stay empty.
     */
    override fun initListener(view: View?) {
    }

    override fun click(view: View?) {
    }

    override fun visibleHint(isVisible: Boolean) {
    }
}
