/*
 * Shows a share screen whose mode comes from the EXTRA_1 intent value. Mode 0 fetches a share
 * config and builds a ViewPager2 with one capture fragment per supported entry, plus a
 * MagicIndicator tab bar. Any other mode fetches encouraging phrases and adds a single theme or
 * course fragment. The WeChat, moments and save buttons store shareChannel and call dispatchShare,
 * which asks the fragment for the current shareType to capture itself. The fragment's onBitmap
 * callback sends the bitmap to ScreenshotUtils.sharePhoto, and the ScreenshotUtils listener's
 * onDismiss hides loading and finishes the activity. screenType is assigned only inside
 * isVerticaleScreen, so that method must run before initLocalData reads it.
 */
package com.yp.velbevo.my.activity

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import adapter.ShareFragmentAdapter
import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.google.gson.reflect.TypeToken
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.yp.lib_common.R
import com.yp.lib_common.http.Action
import com.yp.lib_common.http.OnResponseListener
import com.yp.lib_common.http.ServerModel
import com.yp.lib_common.http.Urls
import com.yp.velbevo.base.BaseViewBindingActivity
import com.yp.velbevo.databinding.ActivityShareBinding
import com.yp.velbevo.databinding.LayoutShareFragmentBinding
import com.yp.velbevo.databinding.LayoutShareMoreFragmentBinding
import com.yp.velbevo.databinding.LayoutShareTabIndicatorBinding
import com.yp.velbevo.my.bean.EncouragePhrasesBean
import com.yp.velbevo.my.bean.ShareConfigBean
import com.yp.velbevo.my.fragment.ShareAllDataFragment
import com.yp.velbevo.my.fragment.ShareCalorieFragment
import com.yp.velbevo.my.fragment.ShareCourseFragment
import com.yp.velbevo.my.fragment.ShareDIYFragment
import com.yp.velbevo.my.fragment.ShareDeviceFragment
import com.yp.velbevo.my.fragment.ShareDistanceFragment
import com.yp.velbevo.my.fragment.ShareSimpleDataFragment
import com.yp.velbevo.my.fragment.ShareThemeFragment
import com.yp.velbevo.utils.ScreenshotUtils
import listener.ShareListener
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import viewmodel.ShareViewModel

class ShareActivity : BaseViewBindingActivity<ActivityShareBinding>() {


    /**
     * Assigned only by the stub's inflate listener in setupMoreStub; initFragments and
     * initIndicator read it, and they run only from the config response that setupMoreStub
     * requests.
     */
    lateinit var layoutShareMoreFragmentBinding: LayoutShareMoreFragmentBinding
    /**
     * Assigned only by the stub's inflate listener in setupShareStub; addThemeOrCourseFragment
     * reads it after the phrases response that setupShareStub requests.
     */
    lateinit var layoutShareFragmentBinding: LayoutShareFragmentBinding

    /**
     * These values are matched against each config entry's shareType and against shareType in
     * dispatchShare. shareTypeCourse is only set locally in course mode and never becomes a pager
     * page.
     */
    private val shareTypeDevice = 1
    private val shareTypeKaluli = 2
    private val shareTypeDistance = 3
    private val shareTypeDiy = 4
    private val shareTypeData = 5
    private val shareTypeAllData = 7
    private val shareTypeCourse = 8


    /**
     * 分享配置 被分享的类型
     */
    private var shareConfigBean: ShareConfigBean? = null
    /**
     * Set from the phrases response and handed as JSON to the theme or course fragment.
     */
    private var encouragePhrasesBean: EncouragePhrasesBean? = null

    /**
     * 0：为 更多分享
     * 1：为 主题分享
     * 其他：为 课程分享
     */
    private var screenType = 0

    /**
     * 1：微信好友
     * 2: 微信朋友圈
     * 4: 保存照片
     */
    private var shareChannel = 0

    /**
     * 被分享的类型
     */
    private var shareType: Int = 0

    /**
     * Created in initLocalData and passed to every sharePhoto call. It stays null until then.
     */
    private var wxApi: IWXAPI? = null

    /**
     * These references let dispatchShare reach the fragment for the current shareType. If the
     * config lists one type twice, the later fragment overwrites the earlier one, so only the last
     * is captured.
     */
    var deviceFragment: ShareDeviceFragment? = null
    var calorieFragment: ShareCalorieFragment? = null
    var distanceFragment: ShareDistanceFragment? = null
    var diyFragment: ShareDIYFragment? = null
    var simpleDataFragment: ShareSimpleDataFragment? = null
    var allDataFragment: ShareAllDataFragment? = null
    var themeFragment: ShareThemeFragment? = null
    var courseFragment: ShareCourseFragment? = null

    /**
     * Read from intent EXTRA_2. It goes out under EXTRA_2 in theme and course bundles but under
     * EXTRA_1 in pager bundles.
     */
    private var sourceTag = ""
    private var themeTag = ""

    private val viewModel: ShareViewModel by viewModels()

    /**
     * Java callers see this accessor as getShareViewModel.
     */
    @JvmName("getShareViewModel")
    fun getViewModel() = viewModel

    fun getShareConfigBean() = shareConfigBean

    /**
     * Keeps only the six paged types, in config order. initFragments builds a fragment for exactly
     * these types, so index n here is page n and tab n. Adding a type in one place but not the
     * other would misalign titles, shareType and backgrounds.
     */
    private fun pagedShareConfig() = shareConfigBean?.shareConfig?.filter {
        it.shareType in listOf(shareTypeDevice, shareTypeKaluli, shareTypeDistance,
                shareTypeDiy, shareTypeData, shareTypeAllData)
    }

    fun setShareConfigBean(shareConfigBean: ShareConfigBean?) {
        this.shareConfigBean = shareConfigBean
    }

    fun getShareChannel() = shareChannel

    fun setShareType(shareType: Int) {
        this.shareType = shareType
    }

    fun setEncouragePhrases(encouragePhrasesBean: EncouragePhrasesBean?) {
        this.encouragePhrasesBean = encouragePhrasesBean
    }

    /**
     * The channel is stored before dispatching because the fragments' onBitmap callbacks read
     * shareChannel when the bitmap arrives, not when the button is pressed.
     */
    override fun initListener() {

        binding.llShareWeixin.setOnClickListener {
            shareChannel = 1
            dispatchShare()

        }

        binding.llShareWeixinFriend.setOnClickListener {
            shareChannel = 2
            dispatchShare()
        }


        binding.llShareSavePhoto.setOnClickListener {
            shareChannel = 4
            dispatchShare()
        }

        // Clearing the shared listener means ScreenshotUtils no longer holds this activity's
        // listener object once it finishes.
        binding.tvShareCancel.setOnClickListener {
            ScreenshotUtils.shareListener = null
            finish()
        }

    }

    /**
     * screenType was already set by isVerticaleScreen. Mode 0 inflates the pager layout; any other
     * value inflates the single-fragment layout, and only mode 1 also reads EXTRA_3 as the theme
     * tag.
     */
    override fun initLocalData() {
        sourceTag = intent.getStringExtra("EXTRA_2") ?: ""
        when (screenType) {
            0 -> setupMoreStub()
            else -> {
                if (screenType == 1) {
                    themeTag = intent.getStringExtra("EXTRA_3") ?: ""
                }
                setupShareStub()
            }
        }

        // This WeChat API handle is reused for every share channel through sharePhoto.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false)

        // onDismiss hides the loading shown in dispatchShare, clears the shared listener and
        // closes the screen, so each completed or dismissed share ends the activity.
        ScreenshotUtils.setShareListener(object : ShareListener {
            override fun onDismiss() {
                hideLoading()
                ScreenshotUtils.shareListener = null
                finish()
            }

            override fun onBitmap(bitmap: Bitmap?) {
                super.onBitmap(bitmap)

            }

        })

        viewModel.bitmapLiveData.observe(this) {
            // 仅订阅，不做处理
        }
    }

    override fun initView() {

    }

    /**
     * Reads EXTRA_1 (default 0) and stores it in screenType as a side effect. It returns true
     * unless the value is 1, so only theme mode is not vertical. For example, EXTRA_1 = 2 gives
     * screenType 2 and true.
     */
    override fun isVerticaleScreen() = intent.getIntExtra("EXTRA_1", 0).apply {
        screenType = this
    } != 1

    override fun loadViewLayout(): ActivityShareBinding {
        return ActivityShareBinding.inflate(LayoutInflater.from(this))
    }

    /**
     * The listener is registered before inflate so the binding is assigned during inflation. A
     * ViewStub can be inflated only once, so the isInitialized check sends later calls to show
     * llOne instead of inflating again.
     */
    fun setupMoreStub() {
        binding.stubShareMoreFragment.setOnInflateListener { stub, inflated ->
            layoutShareMoreFragmentBinding = LayoutShareMoreFragmentBinding.bind(inflated)
        }

        if (!this::layoutShareMoreFragmentBinding.isInitialized) {
            binding.stubShareMoreFragment.inflate()
        } else {
            layoutShareMoreFragmentBinding.llOne.visibility = View.VISIBLE
        }
        gainShareConfigList()
    }

    /**
     * Same once-only stub guard as setupMoreStub; later calls just show the fragment container
     * again.
     */
    fun setupShareStub() {
        binding.stubShareFragment.setOnInflateListener { stub, inflated ->
            layoutShareFragmentBinding = LayoutShareFragmentBinding.bind(inflated)
        }

        if (!this::layoutShareFragmentBinding.isInitialized) {
            binding.stubShareFragment.inflate()
        } else {
            layoutShareFragmentBinding.fragmentContainerView.visibility = View.VISIBLE
        }
        gainEncouragePhrases()
    }


    fun gainShareConfigList() {
        val serverModelType = object : TypeToken<ServerModel<ShareConfigBean>>() {}.type
        Action.get(url = Urls.SHARE_CONFIG, type = serverModelType, listener = object : OnResponseListener {
            override fun onError(model: ServerModel<*>?) {
                super.onError(model)
            }

            override fun onFail() {
                super.onFail()
            }

            override fun onSuccess(model: ServerModel<*>?) {
                // The as? cast gives null when data is missing or of another type.
                // initPagesAndIndicator still runs, leaving an empty pager and a tab count of 0.
                setShareConfigBean(model?.data as? ShareConfigBean)
                initPagesAndIndicator()
            }

        })
    }

    /**
     * 鼓励的词语
     */
    fun gainEncouragePhrases() {
        val serverModelType = object : TypeToken<ServerModel<EncouragePhrasesBean>>() {}.type
        Action.get(url = Urls.ENCOURAGE_PHRASES, type = serverModelType, listener = object : OnResponseListener {
            override fun onError(model: ServerModel<*>?) {
                super.onError(model)
            }

            override fun onFail() {
                super.onFail()
            }

            override fun onSuccess(model: ServerModel<*>?) {
                // A null result is still stored, and the fragment is added regardless. Its EXTRA_3
                // is then the JSON form of null.
                setEncouragePhrases(model?.data as? EncouragePhrasesBean)
                addThemeOrCourseFragment()
            }

        })
    }

    /**
     * Adds one fragment into the single-fragment stub's container. The bundle carries EXTRA_1
     * screenType, EXTRA_2 sourceTag and EXTRA_3 phrases JSON, so the keys mean different things
     * here than in initFragments.
     */
    fun addThemeOrCourseFragment() {
        val fragmentManager = supportFragmentManager
        val commitTransaction = fragmentManager.beginTransaction()
        commitTransaction.setReorderingAllowed(true)
        val bundle = bundleOf(
                "EXTRA_1" to screenType,
                "EXTRA_2" to sourceTag,
                "EXTRA_3" to GsonUtils.toJson(encouragePhrasesBean))

        // 判断主题还是课程的
        when (screenType) {
            // Theme mode adds EXTRA_4 themeTag and hides the share button row. shareType stays at
            // its default 0 here.
            1 -> {
                val themeFragment = ShareThemeFragment()
                bundle.putString("EXTRA_4", themeTag)
                themeFragment.arguments = bundle
                commitTransaction.add(layoutShareFragmentBinding.fragmentContainerView.id, themeFragment)
                this.themeFragment = themeFragment
                binding.llShareList.visibility = View.GONE
            }

            else -> {
                // Course mode fixes shareType to 8 so dispatchShare routes to courseFragment. Its
                // onBitmap callback forwards the capture to sharePhoto with the current channel.
                shareType = shareTypeCourse
                val courseFragment = ShareCourseFragment()
                courseFragment.setCallback(object : ShareListener {
                    override fun onDismiss() {
                        super.onDismiss()
                    }

                    override fun onBitmap(bitmap: Bitmap) {
                        super.onBitmap(bitmap)
                        ScreenshotUtils.sharePhoto(shareChannel, bitmap, this@ShareActivity, wxApi)
                    }

                })
                courseFragment.arguments = bundle
                commitTransaction.add(layoutShareFragmentBinding.fragmentContainerView.id, courseFragment)
                this.courseFragment = courseFragment
            }
        }

        // The transaction runs after an asynchronous response, possibly after state has been
        // saved. A plain commit would then throw IllegalStateException; this call does not throw,
        // but the fragment may be missing after state restore.
        commitTransaction.commitAllowingStateLoss()


    }


    fun initPagesAndIndicator() {
        initFragments()
        initIndicator()
    }


    /**
     * Builds the pager fragments from shareConfig. Each fragment gets EXTRA_1 sourceTag, EXTRA_2
     * its own entry JSON, EXTRA_3 brand descriptions JSON and EXTRA_4 incentives JSON.
     */
    fun initFragments() {
        val fragmentList = ArrayList<Fragment>()
        shareConfigBean?.apply {
            // return@apply leaves only the apply block, so an empty adapter is still set below.
            if (shareConfig.isNullOrEmpty()) {
                return@apply
            }
            val brandDescListJson =
                    GsonUtils.toJson(brandDescList)// 因为每个都用，所以序列化一次
            val incentiveListJson =
                    GsonUtils.toJson(incentiveList)// 因为每个都用，所以序列化一次

            shareConfig.forEachIndexed() { index, shareBean ->
                val shareBeanJson = GsonUtils.toJson(shareBean) // 因为每个都用，所以序列化一次，存到Bundle里
                val shareFragmentBundle = bundleOf("EXTRA_1" to sourceTag,
                        "EXTRA_2" to shareBeanJson,
                        "EXTRA_3" to brandDescListJson,
                        "EXTRA_4" to incentiveListJson)
                // Entries whose type is not one of the six branches, such as 8, add no page. This
                // keeps fragmentList index-aligned with pagedShareConfig.
                when (shareBean.shareType) {

                    shareTypeDevice -> {
                        val fragment = ShareDeviceFragment()
                        fragment.setCallback(object : ShareListener {
                            override fun onDismiss() {
                                super.onDismiss()
                            }

                            override fun onBitmap(bitmap: Bitmap) {
                                super.onBitmap(bitmap)
                                ScreenshotUtils.sharePhoto(shareChannel, bitmap, this@ShareActivity, wxApi)
                            }

                        })
                        fragment.arguments = shareFragmentBundle
                        fragmentList.add(fragment)
                        deviceFragment = fragment
                    }

                    shareTypeKaluli -> {
                        val fragment = ShareCalorieFragment()
                        fragment.setCallback(object : ShareListener {
                            override fun onDismiss() {
                                super.onDismiss()
                            }

                            override fun onBitmap(bitmap: Bitmap) {
                                super.onBitmap(bitmap)
                                ScreenshotUtils.sharePhoto(shareChannel, bitmap, this@ShareActivity, wxApi)
                            }

                        })
                        fragment.arguments = shareFragmentBundle
                        fragmentList.add(fragment)
                        calorieFragment = fragment
                    }

                    shareTypeDistance -> {
                        val fragment = ShareDistanceFragment()
                        fragment.setCallback(object : ShareListener {
                            override fun onDismiss() {
                                super.onDismiss()
                            }

                            override fun onBitmap(bitmap: Bitmap) {
                                super.onBitmap(bitmap)
                                ScreenshotUtils.sharePhoto(shareChannel, bitmap, this@ShareActivity, wxApi)
                            }

                        })
                        fragment.arguments = shareFragmentBundle
                        fragmentList.add(fragment)
                        distanceFragment = fragment
                    }

                    shareTypeDiy -> {
                        val fragment = ShareDIYFragment()
                        fragment.callback = object : ShareListener {
                            override fun onDismiss() {
                                super.onDismiss()
                            }

                            override fun onBitmap(bitmap: Bitmap) {
                                super.onBitmap(bitmap)
                                ScreenshotUtils.sharePhoto(shareChannel, bitmap, this@ShareActivity, wxApi)
                            }

                        }
                        fragment.arguments = shareFragmentBundle
                        fragmentList.add(fragment)
                        diyFragment = fragment
                    }

                    shareTypeData -> {
                        val fragment = ShareSimpleDataFragment()
                        fragment.setCallback(object : ShareListener {
                            override fun onDismiss() {
                                super.onDismiss()
                            }

                            override fun onBitmap(bitmap: Bitmap) {
                                super.onBitmap(bitmap)
                                ScreenshotUtils.sharePhoto(shareChannel, bitmap, this@ShareActivity, wxApi)
                            }

                        })
                        fragment.arguments = shareFragmentBundle
                        fragmentList.add(fragment)
                        simpleDataFragment = fragment
                    }

                    shareTypeAllData -> {
                        val fragment = ShareAllDataFragment()
                        fragment.setCallback(object : ShareListener {
                            override fun onDismiss() {
                                super.onDismiss()
                            }

                            override fun onBitmap(bitmap: Bitmap) {
                                super.onBitmap(bitmap)
                                ScreenshotUtils.sharePhoto(shareChannel, bitmap, this@ShareActivity, wxApi)
                            }

                        })
                        fragment.arguments = shareFragmentBundle
                        fragmentList.add(fragment)
                        allDataFragment = fragment
                    }

                }

            }
        }

        // The adapter is set even when fragmentList is empty, in which case the pager shows no
        // pages.
        val adapter = ShareFragmentAdapter(supportFragmentManager, lifecycle, fragmentList)
        layoutShareMoreFragmentBinding.viewPager.setAdapter(adapter)
    }

    /**
     * Builds a scrollable tab bar whose titles come from pagedShareConfig, then drives it by
     * forwarding ViewPager2 callbacks, since the navigator is not attached to the pager in any
     * other way.
     */
    private fun initIndicator() {
        //手指滑动viewPager，导航器随之滑动
        val commonNavigator = CommonNavigator(this)
        commonNavigator.isAdjustMode = false
        commonNavigator.isEnablePivotScroll = true
        commonNavigator.setAdapter(object : CommonNavigatorAdapter() {

            override fun getCount(): Int {
                // A null or empty shareConfig gives 0 tabs. Otherwise the count is the filtered
                // size, which equals the page count.
                if (shareConfigBean?.shareConfig.isNullOrEmpty()) {
                    return 0
                }
                return pagedShareConfig()?.size ?: 0
            }

            // No separate indicator line is drawn; the selected tab is marked by showing
            // ivTabSelect in its own layout.
            override fun getIndicator(context: Context): IPagerIndicator? {
                return null
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val commonPagerTitleView = CommonPagerTitleView(context)
                // load custom layout
                val customLayout = LayoutShareTabIndicatorBinding.inflate(LayoutInflater.from(context))
                // Uses the same filtered list as the pager, so tab index and page index name the
                // same entry.
                customLayout.tvTabName.text = pagedShareConfig()?.get(index)?.shareTypeName
                customLayout.ivTabSelect.background = ContextCompat.getDrawable(this@ShareActivity,
                        R.drawable.ic_share_indecator_select)
                commonPagerTitleView.setContentView(customLayout.root)
                commonPagerTitleView.onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener {
                    override fun onSelected(index: Int, totalCount: Int) {
                        customLayout.ivTabSelect.visibility = View.VISIBLE
                        customLayout.tvTabName.setTextColor(ContextCompat.getColor(context,
                                com.just.agentweb.R.color.white))
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        customLayout.ivTabSelect.visibility = View.INVISIBLE
                        customLayout.tvTabName.setTextColor(ContextCompat.getColor(context,
                                R.color.color_CCFFFFFF))
                    }

                    // Text size moves between 18 for the selected tab and 16 for the others. At
                    // leavePercent 0.5 the leaving tab is 17, and at enterPercent 0.5 the entering
                    // tab is also 17.
                    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
                        customLayout.tvTabName.textSize = 18 - 2 * leavePercent
                    }

                    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
                        customLayout.tvTabName.textSize = 16 + 2 * enterPercent
                    }
                }
                // The tab index equals the pager index, so a tap jumps straight to that page.
                commonPagerTitleView.setOnClickListener { view ->
                    layoutShareMoreFragmentBinding.viewPager.currentItem = index
                }
                return commonPagerTitleView
            }
        })

        layoutShareMoreFragmentBinding.magicIndicator.navigator = commonNavigator
        // Each ViewPager2 event is passed to magicIndicator so the tabs follow swipes. Without
        // this, the tabs would not move when the page is swiped.
        layoutShareMoreFragmentBinding.viewPager.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                layoutShareMoreFragmentBinding.magicIndicator.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(position: Int,
                                        positionOffset: Float,
                                        positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)

                layoutShareMoreFragmentBinding.magicIndicator.onPageScrolled(position,
                        positionOffset, positionOffsetPixels)
            }

            // The selected page decides which fragment dispatchShare captures. A position with no
            // matching entry sets shareType to 0, and dispatchShare then starts nothing.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // viewpager2 切换位置之后，获取当前Type
                this@ShareActivity.setShareType(pagedShareConfig()?.getOrNull(position)?.shareType ?: 0)

                layoutShareMoreFragmentBinding.magicIndicator.onPageSelected(position)

                // viewpager2 切换位置之后，替换图片
                val requestOptions = DrawableCrossFadeFactory.Builder(1000).setCrossFadeEnabled(true).build()

                // Swaps the screen background to the selected entry's bgPicUrl with a 1000 ms
                // cross-fade.
                Glide.with(this@ShareActivity)
                        .load(pagedShareConfig()?.getOrNull(position)?.bgPicUrl)
                        .transition(DrawableTransitionOptions.with(requestOptions))
                        .into(binding.ivShareBg)
            }
        })
    }


    override fun click(view: View) {

    }


    /**
     * The loading shown here is hidden in the ScreenshotUtils listener's onDismiss, which also
     * finishes the activity. shareType 0, before any page is selected or in theme mode, matches no
     * branch, so no capture starts; then, as with a missing fragment, the loading is hidden at once.
     */
    fun dispatchShare() {
        showLoading()
        // Each branch yields null when its fragment field was never set, because the ?. call is
        // skipped. Otherwise the bitmap returns through that fragment's onBitmap callback, which
        // passes it to sharePhoto with the stored shareChannel.
        val started = when (shareType) {
            shareTypeDevice -> {
                deviceFragment?.shareScreenshot()
            }

            shareTypeKaluli -> {
                calorieFragment?.shareScreenshot()
            }

            shareTypeDistance -> {
                distanceFragment?.shareScreenshot()
            }

            shareTypeDiy -> {
                // The DIY fragment is started through captureScreenshot, while every other branch
                // uses shareScreenshot.
                diyFragment?.captureScreenshot()
            }

            shareTypeData -> {
                simpleDataFragment?.shareScreenshot()
            }

            shareTypeAllData -> {
                allDataFragment?.shareScreenshot()
            }

            shareTypeCourse -> {
                courseFragment?.shareScreenshot()
            }

            else -> null
        }
        if (started == null) {
            hideLoading()
        }
    }


}
