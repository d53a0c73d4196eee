/*
 * Shows a swipeable gallery of badges passed in the launching intent, keeps the name, time and
 * description below the pager in step with the selected page, and offers a share panel.
 * initLocalData reads the list and start index, installs the adapter and page callback, then jumps
 * to the start index. The callback updates currentPosition, which the share button reads to fill
 * the share card. Each share option sets shareTarget, then shareCurrentImage captures the scroll
 * view and hands the bitmap to ScreenshotUtils. The dismiss listener, registered here and cleared
 * in onDestroy, hides the loading view and the panel.
 */
package com.yp.velbevo.my.activity

import app.adapter.BadgePagerAdapter
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.yp.velbevo.R
import com.yp.velbevo.base.BaseViewBindingActivity
import com.yp.velbevo.databinding.ActivityBadgeDetailBinding
import com.yp.velbevo.my.bean.MyBadgeV2Bean
import com.yp.velbevo.my.utils.GalleryPageTransformer
import com.yp.velbevo.utils.ScreenshotUtils
import listener.ShareListener

class BadgeDetailActivity : BaseViewBindingActivity<ActivityBadgeDetailBinding>() {
    private var badges: ArrayList<MyBadgeV2Bean.Badge.BadgeType.BadgeInfo>? = null
    /**
     * -1 means the intent gave no start index; after that, onPageSelected keeps this equal to the
     * page on screen.
     */
    private var currentPosition: Int = -1

    private var wxApi: IWXAPI? = null
    /**
     * Holds 0 until a share button sets its code just before calling shareCurrentImage.
     */
    private var shareTarget: Int = 0

    override fun loadViewLayout(): ActivityBadgeDetailBinding {
        return ActivityBadgeDetailBinding.inflate(LayoutInflater.from(this))
    }

    override fun initView() {
    }

    override fun initListener() {
        binding.llBadgeBack.setOnClickListener {
            finish()
        }
        binding.llShareWeixin.setOnClickListener {
            shareTarget = 1
            shareCurrentImage()
        }
        binding.llShareWeixinFriend.setOnClickListener {
            shareTarget = 2
            shareCurrentImage()
        }
        binding.llShareSavePhoto.setOnClickListener {
            shareTarget = 4
            shareCurrentImage()
        }
        binding.tvShareCancel.setOnClickListener {
            binding.rlShare.visibility = View.GONE
        }
        binding.tvShare.setOnClickListener {
            getBadges()?.takeIf { it.isNotEmpty() }?.let {
                // Indexes the list with currentPosition, so this card matches the badge the pager
                // last reported as selected.
                val badge = it[currentPosition]
                Glide.with(this@BadgeDetailActivity)
                    .load(badge.iconUrl)
                    .into(binding.ivShare)
                binding.tvShareBadgeName.text = badge.badgeName
                binding.tvShareBadgeTime.text = badge.getTime
                binding.tvShareBadgeDesc.text = badge.description
                binding.includeOne.tvBrandName.text = "${getString(R.string.brand_name)}"
            }


            // The panel becomes visible even when the list is null or empty, leaving the card
            // fields unfilled.
            binding.rlShare.visibility = View.VISIBLE
        }
    }

    override fun initLocalData() {
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false)

        // Android 13 (TIRAMISU) added the typed overload; older versions only have the untyped
        // call.
        badges = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableArrayListExtra("EXTRA_1", MyBadgeV2Bean.Badge.BadgeType.BadgeInfo::class.java)
        } else {
            intent.getParcelableArrayListExtra("EXTRA_1")
        }
        // For example, EXTRA_2 = 3 opens on the fourth badge; a missing extra gives -1, and the
        // pager is not moved.
        currentPosition = intent.getIntExtra("EXTRA_2", -1)

        badges?.takeIf {
            it.isNotEmpty()
        }?.let {
            binding.viewPager2.adapter = BadgePagerAdapter(this, it)
            binding.viewPager2.setPageTransformer(GalleryPageTransformer())
            // Keeps up to three pages on each side laid out, so neighbouring badges exist for the
            // gallery transformer to show.
            binding.viewPager2.offscreenPageLimit = 3
            binding.viewPager2.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    setCurrentPosition(position)
                    // The !! holds because this callback is only registered inside the branch
                    // where the list is non-null and non-empty.
                    val badge = getBadges()!![position]
                    binding.tvBadgeName.text = badge.badgeName
                    if (badge.getTime.isNullOrEmpty()) {
                        binding.tvBadgeTime.text = ""
                    } else {
                        binding.tvBadgeTime.text = badge.getTime
                    }
                    binding.tvBadgeDesc.text = badge.description
                    // The share button appears only when isHas is exactly the string "1".
                    binding.tvShare.visibility = if (badge.isHas == "1") View.VISIBLE else View.GONE
                }
            })

            // The jump is made after the callback is registered, so the starting page also fills
            // the text fields.
            if (currentPosition != -1) {
                binding.viewPager2.currentItem = currentPosition
            }
        }
        // Assigns the listener that ScreenshotUtils holds, replacing any listener set earlier.
        ScreenshotUtils.setShareListener(object : ShareListener {
            override fun onDismiss() {
                hideLoading()
                binding.rlShare.visibility = View.GONE

            }
        })
    }

    override fun onDestroy() {
        // The listener is released when the screen is destroyed.
        ScreenshotUtils.shareListener = null
        super.onDestroy()
    }

    fun getBadges(): ArrayList<MyBadgeV2Bean.Badge.BadgeType.BadgeInfo>? = badges

    fun setCurrentPosition(position: Int) {
        currentPosition = position
    }

    override fun click(view: View?) {
    }

    fun shareCurrentImage () {
        // Loading stays visible until the share listener's onDismiss hides it.
        showLoading()

        // 截取滚动视图并存储到 files 目录下的 share 文件
        val currentBitmap = com.yp.velbevo.utils.ScreenshotUtils.getScrollViewBitmap(
            binding.scrollView,
            filesDir.path + "/share"
        )

        // Passes the code set by the tapped button, the captured bitmap and the WeChat API created
        // in initLocalData.
        com.yp.velbevo.utils.ScreenshotUtils.sharePhoto(shareTarget, currentBitmap, this, wxApi)
    }
}
